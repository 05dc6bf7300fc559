/*
 * A single non-final static int constant named for a dialog style.
 */
package com.module.libraryarch;

public final class R$style {
    public static int Dialog = 2132148537;
}

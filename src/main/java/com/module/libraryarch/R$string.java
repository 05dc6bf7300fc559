/*
 * A single non-final static int constant named for a share string.
 */
package com.module.libraryarch;

public final class R$string {
    public static int library_base_share = 2132082981;
}

/*
 * A single non-final static int constant named for a dimension.
 */
package com.module.libraryarch;

public final class R$dimen {
    public static int sp_30 = 2131166755;
}

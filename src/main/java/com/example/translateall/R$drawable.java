/*
 * Resource ids of the two translate_all drawables, as non-final static ints.
 */
package com.example.translateall;

public final class R$drawable {
    public static int translate_all_ic_downloaded = 2131231747;
    public static int translate_all_ic_search = 2131231748;
}

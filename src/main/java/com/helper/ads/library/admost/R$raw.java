/*
 * Holds the generated resource ID of the raw resource named keep.
 */
package com.helper.ads.library.admost;

public final class R$raw {
    public static int keep = 2132017162;
}

/*
 * Maps eight names to int values starting with 0x7f14, rising with gaps; for example, no field
 * holds 0x7f140001.
 */
package com.melrodex.translatear.translate;

public final class R$raw {
    public static int aboutlibraries = 0x7f140000;
    public static int bg_lottie = 0x7f140002;
    public static int loading_onb = 0x7f140038;
    public static int loading_processbar = 0x7f140039;
    public static int lottie_listening = 0x7f14003b;
    public static int lottie_scanning = 0x7f14003c;
    public static int lottie_splash = 0x7f14003d;
    public static int lottie_splash_loading = 0x7f14003e;
}

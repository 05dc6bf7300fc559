/*
 * Holds the numeric resource ids of the module's colours as public static, non-final int fields
 * that code passes to colour lookups.
 */
package com.example.translateall;

public final class R$color {
    public static int app_tlt_background = 2131099727;
    public static int app_tlt_btn_blue = 2131099728;
    public static int black = 2131099737;
    public static int blue_200 = 2131099738;
    public static int purple_500 = 2131100551;
    public static int purple_700 = 2131100552;
    public static int teal_200 = 2131100580;
    public static int teal_700 = 2131100581;
    public static int white = 2131100601;
}

/*
 * Generated color resource IDs used by the core library. The fields are static but not final, so
 * each read goes to the field at runtime and no value is inlined into calling code.
 */
package com.helper.ads.library.core;

public final class R$color {
    public static int colorBrown = 2131099758;
    public static int colorGreen = 2131099759;
    public static int colorYellow = 2131099762;
    public static int decline_color = 2131099778;
    public static int header_color = 2131099835;
    public static int helper_ad_back = 2131099836;
    public static int helper_ad_gray = 2131099837;
    public static int helper_ad_gray_dark = 2131099838;
    public static int snackbar_background_color = 2131100568;
    public static int snackbar_button_color = 2131100569;
    public static int snackbar_button_tint = 2131100570;
    public static int snackbar_text_color = 2131100571;
    public static int white = 2131100601;
}

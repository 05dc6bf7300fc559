/*
 * Generated font resource IDs for one family in nine weights, from thin to black.
 */
package com.helper.ads.library.core;

public final class R$font {
    public static int account_black = 2131296256;
    public static int account_bold = 2131296257;
    public static int account_extra_bold = 2131296258;
    public static int account_extra_light = 2131296259;
    public static int account_light = 2131296260;
    public static int account_medium = 2131296261;
    public static int account_regular = 2131296262;
    public static int account_semi_bold = 2131296263;
    public static int account_thin = 2131296264;
}

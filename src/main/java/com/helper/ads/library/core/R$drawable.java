/*
 * Generated drawable resource IDs for the core library's ad borders, buttons, icons and no-Wi-Fi
 * dialog art.
 */
package com.helper.ads.library.core;

public final class R$drawable {
    public static int ad_ic_1 = 2131230854;
    public static int ad_ic_2 = 2131230855;
    public static int ads_border_ad = 2131230867;
    public static int ads_border_ad_2 = 2131230868;
    public static int baseline_settings_24 = 2131231061;
    public static int bg_full_radius = 2131231071;
    public static int border = 2131231089;
    public static int border_ad = 2131231090;
    public static int border_gray = 2131231092;
    public static int btn_default = 2131231106;
    public static int btn_large = 2131231151;
    public static int core_lb_bg_no_wifi = 2131231215;
    public static int core_lb_ic_nowifi = 2131231216;
    public static int core_lb_ok_messenger = 2131231217;
    public static int ic_admob = 2131231349;
    public static int round_clear_24 = 2131231647;
}

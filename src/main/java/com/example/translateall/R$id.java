/*
 * Holds the numeric view and menu-item ids of the module's layouts, navigation and menus as public
 * static int fields. The fields are not final, so they are not compile-time constants and cannot
 * serve as switch case labels. The values rise in the listed order but with gaps, so no id can be
 * worked out by offset from another.
 */
package com.example.translateall;

public final class R$id {
    public static int ad_container = 2131427458;
    /**
     * Shares its name with R$layout.app_bar_main, but the two are different resource kinds with
     * different values, so they cannot be swapped for one another.
     */
    public static int app_bar_main = 2131427534;
    public static int banner_container_bottom = 2131427563;
    public static int bottom_navigation_view = 2131427576;
    public static int btn_cancel = 2131427589;
    public static int btn_delete = 2131427592;
    public static int btn_no = 2131427615;
    public static int btn_select = 2131427618;
    public static int btn_select_container = 2131427619;
    public static int btn_yes = 2131427640;
    public static int card_download_state = 2131427652;
    public static int container = 2131427698;
    public static int cv_container = 2131427726;
    public static int drawer_layout = 2131427767;
    public static int et_search_language = 2131427804;
    public static int ib_tab_btn = 2131427900;
    public static int imageView = 2131427911;
    public static int img_download_state = 2131427929;
    public static int ivCountry = 2131427984;
    public static int ivState = 2131427985;
    public static int iv_arrow = 2131427986;
    public static int iv_btn_change_direction = 2131427987;
    public static int iv_delete_ic = 2131427994;
    public static int iv_divider = 2131427995;
    public static int iv_user_ic = 2131428007;
    public static int left_lang_selection = 2131428022;
    public static int list = 2131428043;
    public static int ll_container = 2131428067;
    public static int ll_rate = 2131428077;
    public static int ll_share = 2131428079;
    /**
     * Names a view; the raw animation resource with the same name is R$raw.lottie_download_state,
     * which has a different value.
     */
    public static int lottie_download_state = 2131428093;
    public static int main_banner_container = 2131428100;
    /**
     * As an id this differs from R$navigation.mobile_navigation, the navigation graph resource;
     * each must be passed where its own kind is expected.
     */
    public static int mobile_navigation = 2131428136;
    /**
     * Two separate nav host ids follow, one for the content_main layout and one for the
     * translate-all main content.
     */
    public static int nav_host_fragment_content_main = 2131428179;
    public static int nav_host_fragment_content_translate_all_main = 2131428180;
    public static int nav_view = 2131428181;
    public static int navigation_chat = 2131428190;
    public static int navigation_chat_translate = 2131428191;
    public static int navigation_conversation = 2131428192;
    public static int navigation_favorite = 2131428194;
    public static int navigation_history = 2131428196;
    public static int navigation_messaging = 2131428197;
    public static int navigation_translate = 2131428203;
    public static int right_lang_selection = 2131428345;
    public static int rl_lang_row_container = 2131428352;
    public static int row_progress = 2131428362;
    public static int rv_language = 2131428368;
    public static int switcher_download_state = 2131428491;
    public static int textView2 = 2131428518;
    public static int toChatNav = 2131428546;
    public static int tvCountry = 2131428571;
    public static int tv_message = 2131428577;
    public static int tv_rate = 2131428578;
    public static int tv_share = 2131428579;
    public static int tv_tab_title = 2131428581;
    public static int tv_title = 2131428583;
    public static int txt_download_state = 2131428599;
    public static int txt_title = 2131428619;
}

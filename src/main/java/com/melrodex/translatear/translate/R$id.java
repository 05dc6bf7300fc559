/*
 * Gives int values to view and navigation identifier names as public static fields of a final
 * class with no methods. Every value starts with 0x7f0b and each field's value is greater than the
 * one before, so every name maps to a distinct number. Because the fields are not final, code that
 * branches on these values cannot use them as switch case labels and needs an if-else chain, and
 * each read happens at run time instead of being copied into the calling class.
 */
package com.melrodex.translatear.translate;

public final class R$id {
    /**
     * This field has its own value, 0x7f0b0072, equal to neither navigation_camera_text
     * (0x7f0b035d) nor navigation_preview (0x7f0b0367) below.
     */
    public static int action_navigation_camera_text_to_navigation_preview = 0x7f0b0072;
    /**
     * ad_container (0x7f0b0082) and ads_container (0x7f0b009d) differ by one letter and hold
     * separate values; layout_ads below is a third.
     */
    public static int ad_container = 0x7f0b0082;
    public static int ad_icon = 0x7f0b0087;
    public static int ad_image = 0x7f0b0088;
    public static int ad_marker = 0x7f0b008a;
    public static int ads_container = 0x7f0b009d;
    public static int animationView = 0x7f0b00c5;
    public static int appbar = 0x7f0b00d4;
    public static int btn_download = 0x7f0b010a;
    public static int btn_exit = 0x7f0b010c;
    public static int btn_gallery = 0x7f0b010e;
    public static int btn_guide = 0x7f0b0111;
    /**
     * The ten btn_new_ fields take consecutive values 0x7f0b0112 through 0x7f0b011b, in the
     * alphabetical order of their suffixes.
     */
    public static int btn_new_chat = 0x7f0b0112;
    public static int btn_new_classic = 0x7f0b0113;
    public static int btn_new_conversation = 0x7f0b0114;
    public static int btn_new_emoji = 0x7f0b0115;
    public static int btn_new_keyboard = 0x7f0b0116;
    public static int btn_new_object = 0x7f0b0117;
    public static int btn_new_phrasebook = 0x7f0b0118;
    public static int btn_new_speak = 0x7f0b0119;
    public static int btn_new_text = 0x7f0b011a;
    public static int btn_new_voice = 0x7f0b011b;
    public static int btn_next = 0x7f0b011c;
    /**
     * btn_no and btn_yes here (0x7f0b011f, 0x7f0b0138) differ from the fields of the same names in
     * R$drawable.
     */
    public static int btn_no = 0x7f0b011f;
    public static int btn_screenshot = 0x7f0b0121;
    public static int btn_yes = 0x7f0b0138;
    public static int canvas_view = 0x7f0b0142;
    public static int card_view = 0x7f0b0146;
    public static int card_view_source = 0x7f0b0147;
    public static int card_view_target = 0x7f0b0148;
    /**
     * Names mix camelCase (closeButton, fragmentNavHost, tvCountry and others) with snake_case,
     * and Java names are case-sensitive, so each must be written exactly as declared.
     */
    public static int closeButton = 0x7f0b015c;
    public static int drawer_layout = 0x7f0b01b7;
    public static int et_source = 0x7f0b01dd;
    public static int et_translate_big = 0x7f0b01de;
    public static int et_translate_small = 0x7f0b01df;
    public static int fl_container = 0x7f0b01fd;
    /**
     * fragmentNavHost (0x7f0b0209) and nav_host (0x7f0b0350) are two separate values.
     */
    public static int fragmentNavHost = 0x7f0b0209;
    public static int imageView = 0x7f0b0247;
    public static int img_bg = 0x7f0b024c;
    public static int img_bottom = 0x7f0b024e;
    public static int img_camera_toggle = 0x7f0b024f;
    public static int img_change_direction = 0x7f0b0250;
    public static int img_chat_ic = 0x7f0b0252;
    public static int img_checkmark = 0x7f0b0253;
    public static int img_classic_ic = 0x7f0b0254;
    public static int img_consent = 0x7f0b0256;
    public static int img_conv_ic = 0x7f0b0257;
    public static int img_drawer_ic = 0x7f0b025a;
    public static int img_emoji_ic = 0x7f0b025b;
    public static int img_ic_exit = 0x7f0b0261;
    public static int img_keyboard_ic = 0x7f0b0264;
    public static int img_license = 0x7f0b0267;
    public static int img_notif = 0x7f0b0269;
    public static int img_object_ic = 0x7f0b026a;
    public static int img_phrasebook_ic = 0x7f0b026b;
    public static int img_rate = 0x7f0b026c;
    public static int img_screenshot = 0x7f0b026d;
    public static int img_share = 0x7f0b026e;
    public static int img_speak_ic = 0x7f0b026f;
    public static int img_splash = 0x7f0b0270;
    public static int img_take_photo = 0x7f0b0272;
    public static int img_text_ic = 0x7f0b0273;
    public static int img_voice_ic = 0x7f0b027a;
    public static int include_appbar = 0x7f0b027c;
    public static int iv_arrow = 0x7f0b0292;
    public static int iv_clear_btn = 0x7f0b0296;
    public static int iv_delete_ic = 0x7f0b029a;
    public static int layout_ads = 0x7f0b02b1;
    public static int layout_exit = 0x7f0b02b3;
    public static int left_lang_selection = 0x7f0b02b6;
    public static int line = 0x7f0b02c2;
    public static int line_3 = 0x7f0b02c7;
    public static int line_4 = 0x7f0b02c8;
    public static int line_5 = 0x7f0b02c9;
    /**
     * llProgressBar, progressBar and progress_bar hold three distinct values (0x7f0b02cf,
     * 0x7f0b03d7, 0x7f0b03d9); progressBar and progress_bar differ only in case and an underscore,
     * and R$layout.progressbar is a fourth, unrelated value.
     */
    public static int llProgressBar = 0x7f0b02cf;
    public static int ll_bookmarks = 0x7f0b02d0;
    public static int ll_btn_bookmark = 0x7f0b02d1;
    public static int ll_btn_camera = 0x7f0b02d2;
    public static int ll_btn_copy = 0x7f0b02d3;
    public static int ll_btn_copy_target = 0x7f0b02d4;
    public static int ll_btn_delete = 0x7f0b02d5;
    public static int ll_btn_save = 0x7f0b02d6;
    public static int ll_btn_settings = 0x7f0b02d7;
    public static int ll_btn_share = 0x7f0b02d8;
    public static int ll_btn_tag = 0x7f0b02d9;
    public static int ll_btn_voice = 0x7f0b02da;
    public static int ll_btn_voice_target = 0x7f0b02db;
    public static int ll_btn_voice_wait = 0x7f0b02dc;
    public static int ll_c1 = 0x7f0b02dd;
    public static int ll_c2 = 0x7f0b02de;
    public static int ll_c3 = 0x7f0b02df;
    public static int ll_change_direction = 0x7f0b02e0;
    public static int ll_chat = 0x7f0b02e1;
    public static int ll_classic = 0x7f0b02e2;
    public static int ll_container = 0x7f0b02e3;
    public static int ll_container_1 = 0x7f0b02e4;
    public static int ll_container_2 = 0x7f0b02e5;
    public static int ll_conversation = 0x7f0b02e8;
    public static int ll_emoji = 0x7f0b02e9;
    public static int ll_keyboard = 0x7f0b02ea;
    public static int ll_object = 0x7f0b02eb;
    public static int ll_phrasebook = 0x7f0b02ec;
    public static int ll_settings = 0x7f0b02ee;
    public static int ll_speak = 0x7f0b02f0;
    public static int ll_tag_bottom = 0x7f0b02f1;
    public static int ll_text = 0x7f0b02f2;
    public static int ll_toolbar = 0x7f0b02f3;
    public static int ll_voice = 0x7f0b02f4;
    public static int loading = 0x7f0b02f7;
    public static int lottie = 0x7f0b02fc;
    /**
     * lottie_scanning here is 0x7f0b02ff, while R$raw.lottie_scanning is 0x7f14003c; the two share
     * only the name.
     */
    public static int lottie_scanning = 0x7f0b02ff;
    public static int main_layout = 0x7f0b0305;
    public static int native_small_layout = 0x7f0b034d;
    public static int nav_host = 0x7f0b0350;
    public static int nav_view = 0x7f0b0355;
    /**
     * The navigation_ fields run from 0x7f0b035c to 0x7f0b036c but are not contiguous: no field
     * holds 0x7f0b035f or 0x7f0b0362 to 0x7f0b0365.
     */
    public static int navigation_bookmarks = 0x7f0b035c;
    public static int navigation_camera_text = 0x7f0b035d;
    public static int navigation_chat = 0x7f0b035e;
    public static int navigation_conversation = 0x7f0b0360;
    public static int navigation_everything = 0x7f0b0361;
    public static int navigation_object = 0x7f0b0366;
    public static int navigation_preview = 0x7f0b0367;
    public static int navigation_settings = 0x7f0b0368;
    public static int navigation_speak = 0x7f0b0369;
    public static int navigation_text = 0x7f0b036a;
    public static int navigation_translate = 0x7f0b036b;
    public static int navigation_voice = 0x7f0b036c;
    /**
     * notification__sub_title has a double underscore, so a search for notification_sub will not
     * find it; its value is 0x7f0b0385, separate from notification_title at 0x7f0b0389.
     */
    public static int notification__sub_title = 0x7f0b0385;
    public static int notification_title = 0x7f0b0389;
    public static int onboarding_img = 0x7f0b0394;
    public static int pbText = 0x7f0b03b2;
    public static int progressBar = 0x7f0b03d7;
    public static int progress_bar = 0x7f0b03d9;
    public static int recycler_view = 0x7f0b03f1;
    public static int right_lang_selection = 0x7f0b03f9;
    public static int rl_container = 0x7f0b03fe;
    public static int rl_lang_row_container = 0x7f0b0400;
    public static int rl_text = 0x7f0b0404;
    public static int rl_text_fragment = 0x7f0b0405;
    public static int rl_voice_fragment = 0x7f0b0406;
    public static int scrollView = 0x7f0b041e;
    public static int skip = 0x7f0b0454;
    public static int speak_translate = 0x7f0b0464;
    public static int switch_notification = 0x7f0b048a;
    public static int tagLayout = 0x7f0b0490;
    public static int text = 0x7f0b049f;
    public static int text_body = 0x7f0b04a9;
    public static int text_headline = 0x7f0b04aa;
    public static int thumbnail = 0x7f0b04ba;
    public static int title = 0x7f0b04bd;
    public static int toChatNav = 0x7f0b04c2;
    public static int toPhotoNav = 0x7f0b04c3;
    public static int toolbar = 0x7f0b04c5;
    public static int toolbar_img = 0x7f0b04c6;
    public static int toolbar_text = 0x7f0b04c7;
    public static int top_barrier = 0x7f0b04cc;
    public static int tvCountry = 0x7f0b04db;
    public static int tv_title = 0x7f0b04e7;
    public static int tv_translate = 0x7f0b04e8;
    public static int txt_appbar_title = 0x7f0b04ef;
    public static int txt_appcentrict = 0x7f0b04f0;
    public static int txt_consent = 0x7f0b04f4;
    /**
     * txt_lang_source and txt_lang_target are adjacent values, but txt_source (0x7f0b0506) and
     * txt_target (0x7f0b050a) below are not, so pairing ids by arithmetic does not hold across
     * this class.
     */
    public static int txt_lang_source = 0x7f0b04fb;
    public static int txt_lang_target = 0x7f0b04fc;
    public static int txt_leave = 0x7f0b04fe;
    public static int txt_license = 0x7f0b04ff;
    public static int txt_loading = 0x7f0b0500;
    public static int txt_notif = 0x7f0b0501;
    public static int txt_rate = 0x7f0b0503;
    public static int txt_share = 0x7f0b0505;
    public static int txt_source = 0x7f0b0506;
    public static int txt_status = 0x7f0b0507;
    public static int txt_subtitle = 0x7f0b0508;
    public static int txt_target = 0x7f0b050a;
    public static int txt_title = 0x7f0b050b;
    public static int txt_title_2 = 0x7f0b050c;
    public static int txtapp_title = 0x7f0b050f;
    public static int viewfinder = 0x7f0b052a;
    public static int voice_fragment_container = 0x7f0b052e;
    /**
     * voice_translate holds the largest value in this class, 0x7f0b052f, which is 2131428655 in
     * decimal (0x7f0b0000 is 2131427328, plus 0x52f, which is 1327).
     */
    public static int voice_translate = 0x7f0b052f;
}

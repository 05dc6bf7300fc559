/*
 * Maps drawable names to int values held in public static fields of a final class that declares no
 * methods. Because the fields are not final, they are not compile-time constants: each read
 * fetches the field at run time, any code can reassign them, and the names cannot be used as
 * switch case labels or annotation values. Every value starts with 0x7f08 and each field's value
 * is greater than the one before it, so no two fields share a value.
 */
package com.melrodex.translatear.translate;

public final class R$drawable {
    public static int ad = 0x7f08007a;
    public static int ai_local_bg_exit_dailog_bottom = 0x7f080099;
    public static int ai_local_bg_no_button = 0x7f08009a;
    public static int ai_translate_btn_arrow_grey = 0x7f08009c;
    public static int ai_translate_btn_arrow_white = 0x7f08009d;
    public static int ai_translate_btn_gallery = 0x7f08009e;
    public static int ai_translate_ic_license = 0x7f08009f;
    /**
     * app_icon_splash (0x7f0800a6) is one of several splash-named fields here, with bg_splash,
     * ic_splash, img_splash and splash_app_icon, and each has its own value, so using one name in
     * place of another compiles but selects a different entry.
     */
    public static int app_icon_splash = 0x7f0800a6;
    public static int ar_translate_notif_icon = 0x7f08014a;
    /**
     * arrow_back (0x7f08014b) and ic_arrow_back (0x7f080276) are separate fields with different
     * values despite the similar names.
     */
    public static int arrow_back = 0x7f08014b;
    public static int bg_exit_dialog = 0x7f08015c;
    public static int bg_exit_dialog_item = 0x7f08015d;
    public static int bg_exit_popup = 0x7f08015e;
    public static int bg_gotoapp = 0x7f080160;
    public static int bg_menu = 0x7f080161;
    public static int bg_onboarding1 = 0x7f080162;
    public static int bg_onboarding3 = 0x7f080163;
    public static int bg_onresume = 0x7f080164;
    public static int bg_splash = 0x7f080166;
    public static int bg_survey = 0x7f080167;
    public static int bg_survey_selected = 0x7f080168;
    public static int bg_text_exit = 0x7f080169;
    public static int border_color = 0x7f080173;
    public static int btn_bottom_darkblue = 0x7f08017b;
    public static int btn_bottom_darkblue_small = 0x7f08017c;
    public static int btn_bottom_pink = 0x7f08017d;
    public static int btn_home_chat = 0x7f080183;
    public static int btn_home_chat_translate = 0x7f080184;
    public static int btn_home_classic = 0x7f080185;
    public static int btn_home_everything = 0x7f080186;
    public static int btn_home_keyboard_translate = 0x7f080187;
    public static int btn_home_light = 0x7f080188;
    public static int btn_home_object = 0x7f080189;
    public static int btn_home_photo_translate = 0x7f08018a;
    public static int btn_home_speak = 0x7f08018b;
    public static int btn_home_text = 0x7f08018c;
    public static int btn_home_voice = 0x7f08018d;
    public static int btn_install = 0x7f08018e;
    public static int btn_menu = 0x7f0801b0;
    public static int btn_menu_bookmarks = 0x7f0801b1;
    public static int btn_menu_settings = 0x7f0801b2;
    /**
     * btn_no here (0x7f0801b3) and R$id.btn_no (0x7f0b011f) share a name but not a value, and
     * btn_yes below pairs with R$id.btn_yes the same way; both sides are plain ints, so the
     * compiler cannot tell them apart and only the class prefix in the source shows which is
     * meant.
     */
    public static int btn_no = 0x7f0801b3;
    public static int btn_notif_off = 0x7f0801b4;
    public static int btn_notif_on = 0x7f0801b5;
    public static int btn_onboarding_cta = 0x7f0801b6;
    public static int btn_rectangle = 0x7f0801bb;
    public static int btn_rounded = 0x7f0801bc;
    public static int btn_small_darkblue = 0x7f0801bd;
    public static int btn_small_light = 0x7f0801be;
    public static int btn_small_orange = 0x7f0801bf;
    public static int btn_small_purple = 0x7f0801c0;
    public static int btn_tap = 0x7f0801c1;
    public static int btn_xsmall_darkblue = 0x7f0801c2;
    public static int btn_yes = 0x7f0801c3;
    /**
     * The four calculator banner fields take consecutive values 0x7f0801ca to 0x7f0801cd in the
     * order 1_2, 2_2, 3_2, 4_2, and the guitar, hd_cam_pro, math_solver, memory_lingo,
     * offline_maps and piano series below each follow the same pattern of four consecutive values;
     * nothing in this class enforces that pattern.
     */
    public static int calculator_banner_1_2 = 0x7f0801ca;
    public static int calculator_banner_2_2 = 0x7f0801cb;
    public static int calculator_banner_3_2 = 0x7f0801cc;
    public static int calculator_banner_4_2 = 0x7f0801cd;
    public static int cube_outline = 0x7f0801f5;
    public static int driver_ic_grid = 0x7f080203;
    public static int driveric_speaking = 0x7f080207;
    public static int driveric_text = 0x7f080208;
    public static int driveric_voice_pink = 0x7f080209;
    public static int ellipse14 = 0x7f080210;
    /**
     * Unlike the other banner series, the guitar names end in _3 rather than _2 and must be
     * referenced with that exact suffix.
     */
    public static int guitar_banner_1_3 = 0x7f080261;
    public static int guitar_banner_2_3 = 0x7f080262;
    public static int guitar_banner_3_3 = 0x7f080263;
    public static int guitar_banner_4_3 = 0x7f080264;
    public static int hd_cam_pro_banner_1_2 = 0x7f080267;
    public static int hd_cam_pro_banner_2_2 = 0x7f080268;
    public static int hd_cam_pro_banner_3_2 = 0x7f080269;
    public static int hd_cam_pro_banner_4_2 = 0x7f08026a;
    public static int home_bg = 0x7f080270;
    public static int ic_ad_preference = 0x7f080274;
    public static int ic_arrow_back = 0x7f080276;
    public static int ic_arrow_down = 0x7f080278;
    public static int ic_bookmark_selected = 0x7f08027b;
    public static int ic_bookmark_unselected = 0x7f08027c;
    public static int ic_camera_rotate = 0x7f080283;
    public static int ic_change = 0x7f080284;
    public static int ic_chat_translate = 0x7f080285;
    public static int ic_close = 0x7f080288;
    public static int ic_copy = 0x7f080289;
    public static int ic_download = 0x7f08028c;
    public static int ic_exit_dialog = 0x7f08028d;
    public static int ic_home_chat_translate = 0x7f08028f;
    public static int ic_home_classic = 0x7f080290;
    public static int ic_home_conversation = 0x7f080291;
    public static int ic_home_emoji_with_sound = 0x7f080292;
    public static int ic_home_everything = 0x7f080293;
    public static int ic_home_object = 0x7f080294;
    public static int ic_home_phrase_book = 0x7f080295;
    public static int ic_home_speak = 0x7f080296;
    public static int ic_home_text = 0x7f080297;
    public static int ic_home_voice = 0x7f080298;
    /**
     * ic_keyboard, ic_keyboard_large and ic_keyboard_small are 0x7f080299, 0x7f08029b and
     * 0x7f08029c; no field here holds 0x7f08029a, so even related names cannot be assumed to have
     * contiguous values.
     */
    public static int ic_keyboard = 0x7f080299;
    public static int ic_keyboard_large = 0x7f08029b;
    public static int ic_keyboard_small = 0x7f08029c;
    public static int ic_microphone = 0x7f0802a2;
    public static int ic_notif = 0x7f0802a7;
    public static int ic_photo_translate = 0x7f0802a9;
    public static int ic_plus = 0x7f0802ab;
    public static int ic_plus_group = 0x7f0802ac;
    public static int ic_plus_s = 0x7f0802ad;
    public static int ic_rate = 0x7f0802ae;
    public static int ic_screenshot = 0x7f0802af;
    public static int ic_search = 0x7f0802b0;
    public static int ic_settings = 0x7f0802b3;
    public static int ic_share = 0x7f0802b4;
    public static int ic_sound = 0x7f0802b5;
    public static int ic_splash = 0x7f0802b6;
    /**
     * ic_stop_recort must be referenced with exactly this spelling.
     */
    public static int ic_stop_recort = 0x7f0802b7;
    public static int ic_trash = 0x7f0802b8;
    public static int image = 0x7f0802c1;
    public static int image11 = 0x7f0802c2;
    /**
     * The three onboarding mockup fields take consecutive values 0x7f0802c3 to 0x7f0802c5, while
     * bg_onboarding1 and bg_onboarding3 above have no bg_onboarding2 between them in this class.
     */
    public static int image_mockup_onboarding1 = 0x7f0802c3;
    public static int image_mockup_onboarding2 = 0x7f0802c4;
    public static int image_mockup_onboarding3 = 0x7f0802c5;
    public static int img_one_million = 0x7f0802cf;
    /**
     * img_splash here (0x7f0802d1) is a different value from R$id.img_splash (0x7f0b0270).
     */
    public static int img_splash = 0x7f0802d1;
    public static int math_solver_banner_1_2 = 0x7f080323;
    public static int math_solver_banner_2_2 = 0x7f080324;
    public static int math_solver_banner_3_2 = 0x7f080325;
    public static int math_solver_banner_4_2 = 0x7f080326;
    public static int memory_lingo_banner_1_2 = 0x7f08032a;
    public static int memory_lingo_banner_2_2 = 0x7f08032b;
    public static int memory_lingo_banner_3_2 = 0x7f08032c;
    public static int memory_lingo_banner_4_2 = 0x7f08032d;
    public static int offline_maps_banner_1_2 = 0x7f080383;
    public static int offline_maps_banner_2_2 = 0x7f080384;
    public static int offline_maps_banner_3_2 = 0x7f080385;
    public static int offline_maps_banner_4_2 = 0x7f080386;
    public static int piano_banner_1_2 = 0x7f08038e;
    public static int piano_banner_2_2 = 0x7f08038f;
    public static int piano_banner_3_2 = 0x7f080390;
    public static int piano_banner_4_2 = 0x7f080391;
    public static int rounded_bg = 0x7f0803a1;
    public static int rounded_edittext_25_transparent = 0x7f0803a2;
    public static int rounded_edittext_80_transparent = 0x7f0803a3;
    public static int rounded_layout = 0x7f0803a4;
    public static int splash_app_icon = 0x7f0803b6;
    /**
     * trr_checkmark holds the highest value in this class, 0x7f080438, which is 2131231800 in
     * decimal (0x7f080000 is 2131230720, plus 0x438, which is 1080), the form it takes when
     * printed as a plain int.
     */
    public static int trr_checkmark = 0x7f080438;
}

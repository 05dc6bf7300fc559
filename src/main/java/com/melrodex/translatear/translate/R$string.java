/*
 * Maps string names to int values in public static fields of a final class with no methods; the
 * fields hold these ints, not text. Every value starts with 0x7f15 and rises from each field to
 * the next, so every name has its own number. Because the fields are not final, reads happen at
 * run time and the names cannot appear as switch case labels.
 */
package com.melrodex.translatear.translate;

public final class R$string {
    /**
     * app_name, app_name2 and app_name_translate are three separate values, 0x7f15006f to
     * 0x7f150071.
     */
    public static int app_name = 0x7f15006f;
    public static int app_name2 = 0x7f150070;
    public static int app_name_translate = 0x7f150071;
    public static int app_str_bookmarks = 0x7f150072;
    public static int app_str_chat = 0x7f150073;
    public static int app_str_chat_translate = 0x7f150074;
    public static int app_str_classic = 0x7f150075;
    public static int app_str_conversation = 0x7f150076;
    public static int app_str_downloaded = 0x7f150077;
    public static int app_str_downloading = 0x7f150078;
    public static int app_str_emoji = 0x7f150079;
    public static int app_str_emoji_line = 0x7f15007a;
    public static int app_str_everything = 0x7f15007b;
    public static int app_str_home = 0x7f15007c;
    public static int app_str_keyboard = 0x7f15007d;
    public static int app_str_keyboard_translate = 0x7f15007e;
    public static int app_str_obj = 0x7f15007f;
    public static int app_str_photo = 0x7f150080;
    public static int app_str_photo_translate = 0x7f150081;
    public static int app_str_phrasebook = 0x7f150082;
    public static int app_str_phrasebook_line = 0x7f150083;
    public static int app_str_settings = 0x7f150084;
    public static int app_str_speak = 0x7f150085;
    public static int app_str_text = 0x7f150086;
    /**
     * No field holds 0x7f150087, the value between app_str_text and app_str_title_ai.
     */
    public static int app_str_title_ai = 0x7f150088;
    public static int app_str_title_text = 0x7f150089;
    public static int app_str_voice = 0x7f15008a;
    public static int app_str_welcome = 0x7f15008b;
    public static int close = 0x7f1500ac;
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1500ad;
    public static int default_notify_text = 0x7f1500c6;
    public static int default_notify_title = 0x7f1500c7;
    public static int default_web_client_id = 0x7f1500c8;
    public static int exit_desc = 0x7f1500fd;
    public static int fb_token = 0x7f150106;
    public static int fbid = 0x7f150107;
    public static int gcm_defaultSenderId = 0x7f15010a;
    public static int google_api_key = 0x7f15010c;
    public static int google_app_id = 0x7f15010d;
    public static int google_crash_reporting_api_key = 0x7f15010e;
    public static int google_storage_bucket = 0x7f15010f;
    public static int large_text = 0x7f150122;
    /**
     * onboarding_text1 to onboarding_text4 take consecutive values 0x7f1501c0 to 0x7f1501c3, and
     * onboarding_title1 to onboarding_title4 follow at 0x7f1501c4 to 0x7f1501c7.
     */
    public static int onboarding_text1 = 0x7f1501c0;
    public static int onboarding_text2 = 0x7f1501c1;
    public static int onboarding_text3 = 0x7f1501c2;
    public static int onboarding_text4 = 0x7f1501c3;
    public static int onboarding_title1 = 0x7f1501c4;
    public static int onboarding_title2 = 0x7f1501c5;
    public static int onboarding_title3 = 0x7f1501c6;
    public static int onboarding_title4 = 0x7f1501c7;
    public static int please_wait = 0x7f1501da;
    public static int project_id = 0x7f1501e4;
    /**
     * radar_str_exit, radar_str_leave and radar_str_tap are consecutive (0x7f1501e5 to
     * 0x7f1501e7); str_app_leave below is a different value, 0x7f150206.
     */
    public static int radar_str_exit = 0x7f1501e5;
    public static int radar_str_leave = 0x7f1501e6;
    public static int radar_str_tap = 0x7f1501e7;
    public static int saved_as_bookmark = 0x7f1501f2;
    public static int str_app_leave = 0x7f150206;
    public static int str_app_love = 0x7f150207;
    public static int str_app_next = 0x7f150208;
    public static int str_app_notification = 0x7f150209;
    public static int str_app_scanning = 0x7f15020a;
    public static int str_app_title_1 = 0x7f15020b;
    public static int str_app_title_2 = 0x7f15020c;
    /**
     * str_telbelio breaks the alphabetical order of its neighbours, yet its value 0x7f15020d still
     * fits the rising sequence.
     */
    public static int str_telbelio = 0x7f15020d;
    public static int str_btn_no = 0x7f15020f;
    public static int str_btn_yes = 0x7f150210;
    public static int str_checkbox_1 = 0x7f150212;
    public static int str_checkbox_2 = 0x7f150213;
    public static int str_consent = 0x7f150217;
    public static int str_continue = 0x7f150218;
    public static int str_go_to_app = 0x7f150223;
    public static int str_image_to_share_app = 0x7f150225;
    public static int str_license = 0x7f150228;
    public static int str_loading = 0x7f150229;
    /**
     * str_next (0x7f15022b) and str_app_next (0x7f150208) above are distinct values with similar
     * names.
     */
    public static int str_next = 0x7f15022b;
    public static int str_onboard_start = 0x7f150230;
    public static int str_saved_to_gallery = 0x7f150237;
    public static int str_share_app = 0x7f15023a;
    public static int str_subtitle_welcome_back = 0x7f15023e;
    /**
     * The numbered str_title_ fields do not follow their numbers: str_title_10 is 0x7f150240 and
     * str_title_3 is 0x7f150243, so str_title_10 minus str_title_3 is -3, not 7, and a name's
     * number cannot be turned into its value by arithmetic.
     */
    public static int str_title_10 = 0x7f150240;
    public static int str_title_11 = 0x7f150241;
    public static int str_title_12 = 0x7f150242;
    public static int str_title_3 = 0x7f150243;
    public static int str_title_4 = 0x7f150244;
    public static int str_title_5 = 0x7f150245;
    public static int str_title_6 = 0x7f150246;
    public static int str_title_7 = 0x7f150247;
    public static int str_title_8 = 0x7f150248;
    public static int str_title_9 = 0x7f150249;
    public static int str_title_desc = 0x7f15024c;
    public static int str_title_inters = 0x7f15024f;
    /**
     * str_title_sceenshot must be referenced with exactly this spelling.
     */
    public static int str_title_sceenshot = 0x7f150252;
    public static int str_title_welcome_back = 0x7f150255;
    public static int str_tutor_desc = 0x7f150257;
}

/*
 * Maps layout names to int values, each starting with 0x7f0e and rising from one field to the
 * next, in non-final public static fields of a final class with no methods, so readers get the
 * field's current value rather than an inlined constant.
 */
package com.melrodex.translatear.translate;

public final class R$layout {
    public static int activity_consent = 0x7f0e001d;
    public static int activity_main = 0x7f0e001e;
    public static int activity_main_fragment = 0x7f0e001f;
    public static int activity_on_resume = 0x7f0e0021;
    public static int activity_splash = 0x7f0e0024;
    public static int activity_tutorial_main = 0x7f0e0028;
    public static int alertdialog_exit = 0x7f0e0056;
    public static int fragment_bookmark = 0x7f0e0094;
    public static int fragment_camera_text = 0x7f0e0095;
    public static int fragment_exit = 0x7f0e009e;
    public static int fragment_object = 0x7f0e00a5;
    public static int fragment_photo_preview = 0x7f0e00a7;
    public static int fragment_settings = 0x7f0e00aa;
    public static int fragment_speak = 0x7f0e00ab;
    public static int fragment_text_ai = 0x7f0e00ad;
    public static int fragment_voice_ai = 0x7f0e00b0;
    public static int include_appbar_layout = 0x7f0e00b6;
    public static int include_tag_layout = 0x7f0e00b7;
    public static int item_bookmark_layout = 0x7f0e00b8;
    public static int item_fragment_speak = 0x7f0e00ba;
    public static int item_fragment_voice_ai = 0x7f0e00bc;
    public static int lang_selection_title = 0x7f0e00c1;
    public static int native_ad_custom_large = 0x7f0e00ff;
    public static int nav_header_main = 0x7f0e0100;
    /**
     * notification_big_layout and notification_layout are adjacent values, 0x7f0e0103 and
     * 0x7f0e0104.
     */
    public static int notification_big_layout = 0x7f0e0103;
    public static int notification_layout = 0x7f0e0104;
    public static int onboarding_foreground = 0x7f0e0114;
    public static int onboarding_page = 0x7f0e0115;
    /**
     * progressbar here (0x7f0e0126) is unrelated to R$id.progressBar; the names differ only in
     * case.
     */
    public static int progressbar = 0x7f0e0126;
}

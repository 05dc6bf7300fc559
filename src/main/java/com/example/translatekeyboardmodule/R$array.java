/*
 * Holds integer IDs of array resources, which callers hand to Android Resources methods to load
 * each array.
 */
package com.example.translatekeyboardmodule;

/**
 * Fields are static but not final, so reads are not inlined as constants and cannot serve as
 * switch case labels.
 */
public final class R$array {
    public static int com_google_android_gms_fonts_certs = 0x7f030000;
    public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
    public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;
    public static int keyboard_theme_colors = 0x7f030003;
    public static int keyboard_theme_ids = 0x7f030004;
    public static int keyboard_theme_names = 0x7f030005;
    public static int keypress_vibration_durations = 0x7f030006;
    public static int keypress_volumes = 0x7f030007;
    public static int locale_displayed_in_root_locale = 0x7f030008;
    public static int locale_exception_keys = 0x7f030009;
    public static int predefined_layout_display_names = 0x7f03000a;
    public static int predefined_layouts = 0x7f03000b;
}

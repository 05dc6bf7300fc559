/*
 * Holds integer IDs of integer resources; Resources.getInteger returns each configured number,
 * such as a timeout, a grid size or a column limit, letting values vary by device configuration.
 */
package com.example.translatekeyboardmodule;

public final class R$integer {
    public static int abbreviation_marker = 0x7f0c0000;
    /**
     * Default, step, minimum and maximum longpress timeouts are four independent resources;
     * nothing here keeps the default between the bounds or reachable from the minimum in whole
     * steps.
     */
    public static int config_default_longpress_key_timeout = 0x7f0c0006;
    public static int config_delay_in_milliseconds_to_update_shift_state = 0x7f0c0007;
    public static int config_ignore_alt_code_key_timeout = 0x7f0c0008;
    public static int config_key_preview_linger_timeout = 0x7f0c0009;
    public static int config_key_repeat_interval = 0x7f0c000a;
    public static int config_key_repeat_start_timeout = 0x7f0c000b;
    /**
     * Height step, minimum and maximum likewise stand apart, and are distinct from the
     * fraction-valued keyboard heights in R$fraction.
     */
    public static int config_keyboar_height_step = 0x7f0c000c;
    public static int config_keyboard_grid_height = 0x7f0c000d;
    public static int config_keyboard_grid_width = 0x7f0c000e;
    public static int config_language_on_spacebar_final_alpha = 0x7f0c000f;
    public static int config_longpress_shift_lock_timeout = 0x7f0c0010;
    public static int config_longpress_timeout_step = 0x7f0c0011;
    public static int config_max_keyboar_height = 0x7f0c0012;
    public static int config_max_longpress_timeout = 0x7f0c0013;
    public static int config_max_more_keys_column = 0x7f0c0014;
    public static int config_max_vibration_duration = 0x7f0c0015;
    public static int config_min_keyboar_height = 0x7f0c0016;
    public static int config_min_longpress_timeout = 0x7f0c0017;
    public static int config_screen_metrics = 0x7f0c0019;
    public static int config_sliding_key_input_preview_body_ratio = 0x7f0c001a;
    public static int config_sliding_key_input_preview_shadow_ratio = 0x7f0c001b;
    public static int config_touch_noise_threshold_time = 0x7f0c001d;
    public static int sentence_separator = 0x7f0c005d;
}

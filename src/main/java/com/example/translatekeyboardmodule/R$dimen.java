/*
 * Holds integer IDs of dimension resources for keyboard geometry; Resources.getDimension scales
 * the stored unit by display metrics into float pixels, getDimensionPixelOffset truncates that to
 * an int, and getDimensionPixelSize rounds it while keeping any nonzero size at least one pixel.
 */
package com.example.translatekeyboardmodule;

public final class R$dimen {
    public static int button_corner_radius_lxx = 0x7f0702ed;
    public static int button_corner_radius_lxx_system = 0x7f0702ee;
    public static int config_default_keyboard_height = 0x7f0702fa;
    public static int config_key_hint_letter_padding = 0x7f0702fb;
    public static int config_key_hysteresis_distance = 0x7f0702fc;
    public static int config_key_hysteresis_distance_for_sliding_modifier = 0x7f0702fd;
    public static int config_key_preview_height_lxx = 0x7f0702fe;
    public static int config_key_preview_offset_lxx = 0x7f0702ff;
    public static int config_key_preview_width_lxx = 0x7f070300;
    public static int config_key_shifted_letter_hint_padding = 0x7f070301;
    public static int config_keyboard_vertical_correction = 0x7f070302;
    public static int config_language_on_spacebar_horizontal_margin = 0x7f070303;
    /**
     * The more-keys keyboard paddings are absolute dimensions, whereas the main keyboard's
     * paddings are fractions in R$fraction, so the two sets do not scale from the same base.
     */
    public static int config_more_keys_keyboard_bottom_padding = 0x7f070304;
    public static int config_more_keys_keyboard_key_height = 0x7f070305;
    public static int config_more_keys_keyboard_key_horizontal_padding = 0x7f070306;
    public static int config_more_keys_keyboard_left_padding = 0x7f070307;
    public static int config_more_keys_keyboard_right_padding = 0x7f070308;
    public static int config_more_keys_keyboard_slide_allowance = 0x7f070309;
    public static int config_more_keys_keyboard_top_padding = 0x7f07030a;
    public static int config_more_keys_keyboard_vertical_correction = 0x7f07030b;
    public static int config_sliding_key_input_preview_width = 0x7f07030c;
    public static int config_touch_noise_threshold_distance = 0x7f07030d;
}

/*
 * Holds integer IDs of fraction resources; Resources.getFraction(id, base, pbase) multiplies the
 * stored value by base, or by pbase for a parent-relative value written with %p. A fraction of 10%
 * read with base 1080 gives 108, so one ID yields sizes that track whatever length the caller
 * passes.
 */
package com.example.translatekeyboardmodule;

public final class R$fraction {
    public static int config_key_bonus_height_5row = 0x7f0a0000;
    public static int config_key_hint_label_ratio_lxx = 0x7f0a0001;
    public static int config_key_hint_letter_ratio_lxx = 0x7f0a0002;
    public static int config_key_horizontal_gap = 0x7f0a0003;
    public static int config_key_label_ratio_lxx = 0x7f0a0004;
    public static int config_key_large_letter_ratio_lxx = 0x7f0a0005;
    public static int config_key_letter_ratio_5row = 0x7f0a0006;
    public static int config_key_letter_ratio_lxx = 0x7f0a0007;
    public static int config_key_preview_text_ratio = 0x7f0a0008;
    public static int config_key_shifted_letter_hint_ratio_5row = 0x7f0a0009;
    public static int config_key_shifted_letter_hint_ratio_lxx = 0x7f0a000a;
    public static int config_key_vertical_gap = 0x7f0a000b;
    public static int config_key_vertical_gap_5row = 0x7f0a000c;
    public static int config_keyboard_bottom_padding = 0x7f0a000d;
    public static int config_keyboard_left_padding = 0x7f0a000e;
    public static int config_keyboard_right_padding = 0x7f0a000f;
    public static int config_keyboard_top_padding = 0x7f0a0010;
    public static int config_language_on_spacebar_text_ratio = 0x7f0a0011;
    public static int config_max_keyboard_height = 0x7f0a0012;
    /**
     * These min and max heights are separate from the integer resources of similar name in
     * R$integer; changing one does not change the other.
     */
    public static int config_min_keyboard_height = 0x7f0a0013;
}

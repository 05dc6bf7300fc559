/*
 * Holds integer IDs of color resources; Context.getColor or Resources.getColor turns an ID into an
 * ARGB int. The ID itself is not a color, so passing a field here straight to setColor or
 * setTextColor paints with the ID's bits instead of the resource's value.
 */
package com.example.translatekeyboardmodule;

public final class R$color {
    /**
     * Most roles come as a dark, light and system triple with consecutive IDs, e.g.
     * key_background_normal at 0x7f0600c3, 0x7f0600c4 and 0x7f0600c5, so adding a role to one
     * variant and not the others leaves code with no field to name for the rest.
     */
    public static int background_lxx_dark = 0x7f060053;
    public static int background_lxx_light = 0x7f060054;
    public static int background_lxx_system = 0x7f060055;
    /**
     * background_secondary exists only in a system form, with no dark or light field.
     */
    public static int background_secondary_lxx_system = 0x7f060058;
    public static int ic_launcher_background = 0x7f0600c1;
    public static int key_background_normal_lxx_dark = 0x7f0600c3;
    public static int key_background_normal_lxx_light = 0x7f0600c4;
    public static int key_background_normal_lxx_system = 0x7f0600c5;
    public static int key_background_pressed_lxx_dark = 0x7f0600c6;
    public static int key_background_pressed_lxx_light = 0x7f0600c7;
    public static int key_background_pressed_lxx_system = 0x7f0600c8;
    public static int key_functional_text_color_lxx_dark = 0x7f0600c9;
    public static int key_functional_text_color_lxx_light = 0x7f0600ca;
    public static int key_functional_text_color_lxx_system = 0x7f0600cb;
    public static int key_hint_letter_color_lxx_dark = 0x7f0600cc;
    public static int key_hint_letter_color_lxx_light = 0x7f0600cd;
    public static int key_hint_letter_color_lxx_system = 0x7f0600ce;
    public static int key_text_color_lxx_dark = 0x7f0600cf;
    public static int key_text_color_lxx_light = 0x7f0600d0;
    public static int key_text_color_lxx_system = 0x7f0600d1;
    public static int key_text_inactive_color_lxx_dark = 0x7f0600d2;
    public static int key_text_inactive_color_lxx_light = 0x7f0600d3;
    public static int key_text_inactive_color_lxx_system = 0x7f0600d4;
    /**
     * language_on_spacebar_text_color has light and system fields but no dark one.
     */
    public static int language_on_spacebar_text_color_lxx_light = 0x7f0600d5;
    public static int language_on_spacebar_text_color_lxx_system = 0x7f0600d6;
    public static int sliding_key_input_preview_color_lxx_dark = 0x7f060395;
    public static int sliding_key_input_preview_color_lxx_light = 0x7f060396;
    public static int sliding_key_input_preview_color_lxx_system = 0x7f060397;
    /**
     * The translate_keyboard_* colors and white stand outside the theme triples and have one value
     * each.
     */
    public static int translate_keyboard_black = 0x7f0603aa;
    public static int translate_keyboard_gray = 0x7f0603ab;
    public static int translate_keyboard_green = 0x7f0603ac;
    public static int translate_keyboard_light = 0x7f0603ad;
    public static int translate_keyboard_module_green = 0x7f0603ae;
    public static int translate_keyboard_module_green_txt = 0x7f0603af;
    public static int translate_keyboard_module_light_green = 0x7f0603b0;
    public static int translate_keyboard_module_orange = 0x7f0603b1;
    public static int translate_keyboard_module_orange_50 = 0x7f0603b2;
    public static int translate_keyboard_module_txt = 0x7f0603b3;
    public static int white = 0x7f0603b9;
}

/*
 * Holds integer IDs of layout resources; LayoutInflater.inflate or Activity.setContentView builds
 * the view hierarchy described by the layout with that ID.
 */
package com.example.translatekeyboardmodule;

/**
 * IDs rise with alphabetical name order but skip values, so a field's ID cannot be inferred from
 * its neighbours.
 */
public final class R$layout {
    public static int color_dialog = 0x7f0e0074;
    public static int item_translate_keyboard_select_language = 0x7f0e00bf;
    public static int layout_translate_keyboard_select_language = 0x7f0e00c3;
    public static int main_keyboard_frame = 0x7f0e00cd;
    public static int more_keys_keyboard = 0x7f0e00de;
    public static int radio_button_preference_widget = 0x7f0e0127;
    public static int seek_bar_dialog = 0x7f0e012b;
    public static int translate_keyboard_activity_main = 0x7f0e0136;
    public static int translate_keyboard_confirm_dialog = 0x7f0e0137;
    public static int translate_keyboard_gif_dialog = 0x7f0e0138;
    public static int translate_keyboard_permission_dialog = 0x7f0e0139;
    public static int translate_keyboard_usage_dialog = 0x7f0e013a;
}

/*
 * Holds integer IDs of boolean resources; Resources.getBoolean on one returns the flag configured
 * for the current device setup.
 */
package com.example.translatekeyboardmodule;

public final class R$bool {
    public static int config_default_key_preview_popup = 0x7f050002;
    public static int config_default_sound_enabled = 0x7f050003;
    public static int config_default_vibration_enabled = 0x7f050004;
    public static int config_key_selection_by_dragging_finger = 0x7f050005;
    public static int config_show_more_keys_keyboard_at_touched_point = 0x7f050007;
    public static int config_use_fullscreen_mode = 0x7f050008;
}

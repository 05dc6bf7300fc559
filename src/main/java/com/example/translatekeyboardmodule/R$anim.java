/*
 * Maps two animation resource names to integer IDs for Android resource lookups.
 */
package com.example.translatekeyboardmodule;

public final class R$anim {
    public static int key_preview_dismiss_lxx = 0x7f010020;
    public static int language_on_spacebar_fadeout = 0x7f010021;
}

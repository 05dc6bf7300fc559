/*
 * Holds named int values for colors as public static fields of a final class that declares no
 * methods, so no logic runs here and any code can read or reassign them.
 */
package com.melrodex.translatear.translate;

public final class R$color {
    public static int app_blue = 0x7f06003e;
    public static int app_blue_light = 0x7f06003f;
    public static int app_color_classic = 0x7f060040;
    public static int app_color_conversation = 0x7f060041;
    public static int app_color_emoji = 0x7f060042;
    public static int app_color_keyboard = 0x7f060043;
    public static int app_color_object = 0x7f060044;
    public static int app_color_phrasebook = 0x7f060045;
    public static int app_light_green = 0x7f060046;
    public static int app_light_green_2 = 0x7f060047;
    public static int app_light_green_3 = 0x7f060048;
    public static int app_light_pink = 0x7f060049;
    public static int app_light_pink_2 = 0x7f06004a;
    public static int app_light_pink_3 = 0x7f06004b;
    public static int app_orange = 0x7f06004c;
    public static int app_purple = 0x7f06004d;
    public static int app_text_blue = 0x7f06004e;
    /**
     * Values skip numbers between fields: app_text_blue above is 0x7f06004e and black is
     * 0x7f060059, so one color's value cannot be reached by adding an offset to another's.
     */
    public static int black = 0x7f060059;
    public static int color_soft_blue = 0x7f060074;
    public static int main_bg = 0x7f06029b;
    public static int semi_transparent_black = 0x7f060394;
    public static int txt_color_25_transparent = 0x7f0603b4;
    public static int txt_color_80_transparent = 0x7f0603b5;
    public static int white = 0x7f0603b9;
}

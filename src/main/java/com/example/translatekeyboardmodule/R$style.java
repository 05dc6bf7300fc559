/*
 * Holds integer IDs of style resources, applied through Activity.setTheme, a ContextThemeWrapper,
 * or as the defStyleRes argument of obtainStyledAttributes, where the style supplies values for
 * attributes a layout leaves unset.
 */
package com.example.translatekeyboardmodule;

public final class R$style {
    public static int InputView = 0x7f16013b;
    public static int Jost_Bold_700 = 0x7f16013c;
    public static int Jost_Medium_500 = 0x7f16013d;
    /**
     * Keyboard, KeyboardView, MainKeyboardView, MoreKeysKeyboardView and KeyboardIcons each have a
     * base style plus LXX_Dark, LXX_Light and LXX_System variants; MoreKeysKeyboard has only the
     * three variants, and Keyboard, KeyboardView, MainKeyboardView and KeyboardTheme add border
     * variants.
     */
    public static int Keyboard = 0x7f16013e;
    public static int KeyboardIcons = 0x7f160145;
    public static int KeyboardIcons_LXX_Dark = 0x7f160146;
    public static int KeyboardIcons_LXX_Light = 0x7f160147;
    public static int KeyboardIcons_LXX_System = 0x7f160148;
    /**
     * KeyboardTheme has no base entry; its six styles are dark, light and system, each plain and
     * bordered.
     */
    public static int KeyboardTheme_LXX_Dark = 0x7f160149;
    public static int KeyboardTheme_LXX_Dark_Border = 0x7f16014a;
    public static int KeyboardTheme_LXX_Light = 0x7f16014b;
    public static int KeyboardTheme_LXX_Light_Border = 0x7f16014c;
    public static int KeyboardTheme_LXX_System = 0x7f16014d;
    public static int KeyboardTheme_LXX_System_Border = 0x7f16014e;
    public static int KeyboardView = 0x7f16014f;
    public static int KeyboardView_LXX_Dark = 0x7f160150;
    public static int KeyboardView_LXX_Dark_Border = 0x7f160151;
    public static int KeyboardView_LXX_Light = 0x7f160152;
    public static int KeyboardView_LXX_Light_Border = 0x7f160153;
    public static int KeyboardView_LXX_System = 0x7f160154;
    /**
     * The system border variant is SystemBorder here and for Keyboard_ and MainKeyboardView_, but
     * System_Border for KeyboardTheme_, so references must use each exact name.
     */
    public static int KeyboardView_LXX_SystemBorder = 0x7f160155;
    /**
     * Listed after the KeyboardView styles, yet their IDs 0x7f16013f to 0x7f160144 sit between
     * Keyboard and KeyboardIcons, so listing order says nothing about ID order.
     */
    public static int Keyboard_LXX_Dark = 0x7f16013f;
    public static int Keyboard_LXX_Dark_Border = 0x7f160140;
    public static int Keyboard_LXX_Light = 0x7f160141;
    public static int Keyboard_LXX_Light_Border = 0x7f160142;
    public static int Keyboard_LXX_System = 0x7f160143;
    public static int Keyboard_LXX_SystemBorder = 0x7f160144;
    public static int MainKeyboardView = 0x7f160156;
    public static int MainKeyboardView_LXX_Dark = 0x7f160157;
    public static int MainKeyboardView_LXX_Dark_Border = 0x7f160158;
    public static int MainKeyboardView_LXX_Light = 0x7f160159;
    public static int MainKeyboardView_LXX_Light_Border = 0x7f16015a;
    public static int MainKeyboardView_LXX_System = 0x7f16015b;
    public static int MainKeyboardView_LXX_SystemBorder = 0x7f16015c;
    public static int MoreKeysKeyboardView = 0x7f160174;
    public static int MoreKeysKeyboardView_LXX_Dark = 0x7f160175;
    public static int MoreKeysKeyboardView_LXX_Light = 0x7f160176;
    public static int MoreKeysKeyboardView_LXX_System = 0x7f160177;
    public static int MoreKeysKeyboard_LXX_Dark = 0x7f160171;
    public static int MoreKeysKeyboard_LXX_Light = 0x7f160172;
    public static int MoreKeysKeyboard_LXX_System = 0x7f160173;
    public static int MyAlertDialogTheme = 0x7f160178;
    public static int Theme_Transparent = 0x7f1602e7;
    public static int platformDialogTheme = 0x7f1604dc;
    public static int platformSettingsTheme = 0x7f1604dd;
}

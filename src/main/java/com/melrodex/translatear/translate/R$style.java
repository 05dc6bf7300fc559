/*
 * Maps style names to non-final int fields starting with 0x7f16; declaration order is not
 * alphabetical, but values still rise from MelroDex at 0x7f160000 to TopRoundedCardView at
 * 0x7f16035b.
 */
package com.melrodex.translatear.translate;

public final class R$style {
    public static int MelroDex = 0x7f160000;
    public static int MelroDex_Shape = 0x7f160001;
    public static int MelroDex_Shape_Big = 0x7f160002;
    public static int MelroDex_Shape_Medium = 0x7f160003;
    public static int MelroDex_Shape_Small = 0x7f160004;
    public static int AppTheme_AppBarOverlay = 0x7f16001b;
    public static int AppTheme_PopupOverlay = 0x7f16001c;
    public static int CustomCardViewStyle = 0x7f160137;
    public static int ExitDialogTheme = 0x7f16013a;
    public static int RoundedCornersDialog = 0x7f1601a6;
    public static int Theme_MelroDex = 0x7f160275;
    public static int TopRoundedCardView = 0x7f16035b;
}

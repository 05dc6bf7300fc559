/*
 * Holds the ids of the module's theme and style resources, including dialog, splash and app
 * themes, as non-final static ints.
 */
package com.example.translateall;

public final class R$style {
    public static int RoundedCornersDialog = 2132148646;
    public static int SplashTheme = 2132148726;
    public static int Theme_DrawerMenu_AppBarOverlay = 2132148882;
    public static int Theme_DrawerMenu_PopupOverlay = 2132148883;
    public static int Theme_TranslateApp = 2132148965;
    public static int Theme_TranslateApp_NoActionBar = 2132148966;
}

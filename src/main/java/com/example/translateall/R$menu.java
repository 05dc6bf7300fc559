/*
 * Ids of the bottom, drawer and toolbar menu resources.
 */
package com.example.translateall;

public final class R$menu {
    public static int bottom_nav_menu = 2131755009;
    public static int drawer_nav_menu = 2131755011;
    public static int toolbar_nav_menu = 2131755014;
}

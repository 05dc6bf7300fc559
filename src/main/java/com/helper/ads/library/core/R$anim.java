/*
 * Generated resource IDs for the core library's slide animations. The fields are static int, not
 * final, so javac does not inline them.
 */
package com.helper.ads.library.core;

public final class R$anim {
    public static int core_slide_out_bottom = 2130771994;
    public static int nav_slide_in_left = 2130772021;
    public static int nav_slide_in_right = 2130772022;
    public static int nav_slide_out_left = 2130772023;
    public static int nav_slide_out_right = 2130772024;
}

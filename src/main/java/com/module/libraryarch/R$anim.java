/*
 * Int constants for two fade animations, static but not final.
 */
package com.module.libraryarch;

public final class R$anim {
    public static int anim_fade_in = 2130771980;

    public static int anim_fade_out = 2130771981;
}

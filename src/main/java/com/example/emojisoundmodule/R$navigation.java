/*
 * Holds one non-final static int, emoji_sound_nav_graph, for other code to read.
 */
package com.example.emojisoundmodule;

public final class R$navigation {
  public static int emoji_sound_nav_graph = 2131886081;
}

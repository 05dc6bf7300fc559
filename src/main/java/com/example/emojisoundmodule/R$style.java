/*
 * Holds one non-final static int, Theme_EmojiSound, for other code to read.
 */
package com.example.emojisoundmodule;

public final class R$style {
  public static int Theme_EmojiSound = 2132148884;
}

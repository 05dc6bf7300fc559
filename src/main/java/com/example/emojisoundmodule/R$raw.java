/*
 * Holds two non-final static ints, loading_emojisound and temp, for other code to read.
 */
package com.example.emojisoundmodule;

public final class R$raw {
  public static int loading_emojisound = 2132017207;

  public static int temp = 2132017223;
}

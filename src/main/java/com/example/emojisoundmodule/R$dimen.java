/*
 * Holds one non-final static int, fab_margin, for other code to read.
 */
package com.example.emojisoundmodule;

public final class R$dimen {
  public static int fab_margin = 2131166074;
}

/*
 * Static int values keyed by color names, which other code reads as R$color fields. They are not
 * final, so they are not compile-time constants and cannot serve as switch case labels.
 */
package com.example.emojisoundmodule;

public final class R$color {
  public static int color_selected_item = 2131099763;

  public static int emoji_sound_main = 2131099822;

  public static int emoji_sound_toolbar_text_color = 2131099823;

  public static int end_color = 2131099824;

  public static int gallery_picker_header_color = 2131099829;

  public static int gallery_picker_second_header_color = 2131099830;

  public static int gallery_picker_third_header_color = 2131099831;

  public static int green_text = 2131099832;

  public static int grey_second_text = 2131099833;

  public static int grey_text_color = 2131099834;

  /**
   * Values rise with the names but are not contiguous; for example, they jump from 2131099834 to
   * 2131100541 here.
   */
  public static int orange_text = 2131100541;

  public static int red_text = 2131100553;

  public static int start_color = 2131100573;

  public static int text_color = 2131100582;

  public static int text_yellor = 2131100583;
}

/*
 * Non-final static int values, one per layout name, read by other code as R$layout fields. They
 * ascend with the names but are not contiguous; for example, 2131623975 is followed by 2131624059.
 */
package com.example.emojisoundmodule;

public final class R$layout {
  public static int activity_trim = 2131623975;

  public static int custom_emoji_layout = 2131624059;

  public static int custom_emoji_layout_horizontal = 2131624060;

  /**
   * The five emoji_sound_ layouts run consecutively from 2131624077 to 2131624081.
   */
  public static int emoji_sound_activity_main = 2131624077;

  public static int emoji_sound_content_main = 2131624078;

  public static int emoji_sound_fragment_home = 2131624079;

  public static int emoji_sound_fragment_viewall = 2131624080;

  public static int emoji_sound_music_sample = 2131624081;

  public static int fragment_add_voice = 2131624083;

  public static int fragment_create_emoji = 2131624089;

  public static int fragment_edit_video = 2131624091;

  public static int fragment_emoji_gallery_picker = 2131624092;

  public static int fragment_emoji_record_sound = 2131624093;

  public static int fragment_preview = 2131624104;

  public static int fragment_record_edit = 2131624105;

  public static int tab_emoji_layout = 2131624240;
}

/*
 * Non-final static int values, one per string name, read by other code as R$string fields. Because
 * they are not final, they are not constant expressions and cannot be switch case labels.
 */
package com.example.emojisoundmodule;

public final class R$string {
  /**
   * The emoji_sound_ fields run contiguously from 2132082894 here to 2132082935 at
   * emoji_sound_view_all, which is 41 steps across 42 fields.
   */
  public static int emoji_sound_add_your_own_voice = 2132082894;

  public static int emoji_sound_add_your_voice = 2132082895;

  public static int emoji_sound_all_emojis = 2132082896;

  public static int emoji_sound_all_emojis_label_text = 2132082897;

  public static int emoji_sound_click_to_record = 2132082898;

  /**
   * emoji_sound_cont_text and emoji_sound_continue_text are separate fields holding 2132082899 and
   * 2132082900, so picking the wrong name reads the other value.
   */
  public static int emoji_sound_cont_text = 2132082899;

  public static int emoji_sound_continue_text = 2132082900;

  public static int emoji_sound_create_emoji = 2132082901;

  public static int emoji_sound_create_your_emoji_label_text = 2132082902;

  public static int emoji_sound_creating_u_r_emoji = 2132082903;

  public static int emoji_sound_download_text = 2132082904;

  public static int emoji_sound_emoji_sound = 2132082905;

  public static int emoji_sound_emoji_with_sound_start = 2132082906;

  public static int emoji_sound_fragment_add_voice = 2132082907;

  public static int emoji_sound_fragment_edit_video = 2132082908;

  public static int emoji_sound_fragment_emoji_gallery_picker = 2132082909;

  public static int emoji_sound_fragment_emoji_record_sound = 2132082910;

  public static int emoji_sound_fragment_record_edit = 2132082911;

  public static int emoji_sound_gallery_picker_photos_text = 2132082912;

  public static int emoji_sound_gallery_picker_videos_text = 2132082913;

  public static int emoji_sound_home_emoji_sound = 2132082914;

  public static int emoji_sound_home_label_text = 2132082915;

  public static int emoji_sound_initial_timelapse = 2132082916;

  public static int emoji_sound_next = 2132082917;

  public static int emoji_sound_or = 2132082918;

  public static int emoji_sound_please_wait = 2132082919;

  /**
   * emoji_sound_previous (2132082920) and emoji_sound_next (2132082917) are not adjacent, because
   * ordering follows the names.
   */
  public static int emoji_sound_previous = 2132082920;

  public static int emoji_sound_record_and_write_deny = 2132082921;

  public static int emoji_sound_record_voice = 2132082922;

  public static int emoji_sound_recording_text = 2132082923;

  public static int emoji_sound_rule_gallery_picker = 2132082924;

  public static int emoji_sound_save_and_cont_text = 2132082925;

  public static int emoji_sound_second_text = 2132082926;

  public static int emoji_sound_select_videos_or_photos = 2132082927;

  public static int emoji_sound_selected_area_text = 2132082928;

  public static int emoji_sound_share_on_wp = 2132082929;

  public static int emoji_sound_share_text = 2132082930;

  public static int emoji_sound_share_video = 2132082931;

  public static int emoji_sound_there_is_no_sound_record_yet = 2132082932;

  public static int emoji_sound_title_activity_main = 2132082933;

  public static int emoji_sound_video_downloaded = 2132082934;

  public static int emoji_sound_view_all = 2132082935;

  /**
   * The last two fields break the run: 2132083161 here and 2132083341 next, both well above
   * 2132082935.
   */
  public static int please_install_whatsapp = 2132083161;

  public static int whatsapp = 2132083341;
}

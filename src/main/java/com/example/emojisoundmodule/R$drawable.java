/*
 * Non-final static int values, one per drawable name, read by other code as R$drawable fields.
 * Because they are non-final, each can be reassigned at runtime and is read from the field rather
 * than inlined.
 */
package com.example.emojisoundmodule;

public final class R$drawable {
  /**
   * Values run contiguously from 2131231249 here to 2131231295 at the last field, rising by one
   * per field in name order.
   */
  public static int emoji_sound_add_emoji = 2131231249;

  public static int emoji_sound_adding_sound_selector = 2131231250;

  public static int emoji_sound_bg_add_own_voice = 2131231251;

  public static int emoji_sound_bg_big_emoji = 2131231252;

  public static int emoji_sound_bg_close_modal = 2131231253;

  public static int emoji_sound_bg_create_emoji_btn = 2131231254;

  public static int emoji_sound_bg_emoji_item = 2131231255;

  /**
   * The _2 variant holds 2131231256, one above emoji_sound_bg_emoji_item at 2131231255; they are
   * distinct values despite the shared prefix.
   */
  public static int emoji_sound_bg_emoji_item_2 = 2131231256;

  public static int emoji_sound_bg_emoji_item_active = 2131231257;

  public static int emoji_sound_bg_main = 2131231258;

  public static int emoji_sound_bg_modal = 2131231259;

  public static int emoji_sound_bg_music_big = 2131231260;

  public static int emoji_sound_bg_music_edit = 2131231261;

  public static int emoji_sound_bg_recording = 2131231262;

  public static int emoji_sound_bg_right = 2131231263;

  public static int emoji_sound_bg_selected_area = 2131231264;

  public static int emoji_sound_bg_sound_off = 2131231265;

  public static int emoji_sound_bg_sound_on = 2131231266;

  public static int emoji_sound_bg_topbar = 2131231267;

  public static int emoji_sound_bg_view_all = 2131231268;

  public static int emoji_sound_border_list_items = 2131231269;

  public static int emoji_sound_btn_bg_share_whatsapp = 2131231270;

  public static int emoji_sound_btn_download = 2131231271;

  public static int emoji_sound_btn_play_bg = 2131231272;

  public static int emoji_sound_btn_record_voice = 2131231273;

  public static int emoji_sound_btn_share = 2131231274;

  public static int emoji_sound_emoji_sound_text_line = 2131231275;

  public static int emoji_sound_ic_back = 2131231276;

  public static int emoji_sound_ic_done = 2131231277;

  public static int emoji_sound_ic_edit_record = 2131231278;

  public static int emoji_sound_ic_music = 2131231279;

  public static int emoji_sound_ic_no_sound = 2131231280;

  public static int emoji_sound_ic_pause = 2131231281;

  public static int emoji_sound_ic_pause_record = 2131231282;

  public static int emoji_sound_ic_play = 2131231283;

  public static int emoji_sound_ic_play_record = 2131231284;

  public static int emoji_sound_ic_plus_add = 2131231285;

  public static int emoji_sound_ic_record = 2131231286;

  /**
   * emoji_sound_ic_record_2 and emoji_sound_ic_record likewise differ by one: 2131231287 and
   * 2131231286.
   */
  public static int emoji_sound_ic_record_2 = 2131231287;

  public static int emoji_sound_img_allow = 2131231288;

  public static int emoji_sound_img_line_edit = 2131231289;

  public static int emoji_sound_line_section = 2131231290;

  public static int emoji_sound_play_sound_selector = 2131231291;

  /**
   * The field name is spelled emoji_sound_progress_defalut, and references must match that
   * spelling exactly.
   */
  public static int emoji_sound_progress_defalut = 2131231292;

  public static int emoji_sound_selected_hor_background = 2131231293;

  public static int emoji_sound_selector_sound_on = 2131231294;

  /**
   * This is the last and highest value in the class: 2131231295 - 2131231249 = 46, which matches
   * the 47 fields from first to last.
   */
  public static int emoji_sound_white_6dp_radius = 2131231295;
}

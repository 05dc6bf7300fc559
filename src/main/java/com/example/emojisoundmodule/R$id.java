/*
 * Non-final static int values, one per id name, read by other code as R$id fields. Values rise
 * with the names in ASCII order but skip ranges, so neighbouring fields are not always one apart.
 * Because the fields are not final, they are not constant expressions, and code that branches on
 * them needs if-else rather than switch.
 */
package com.example.emojisoundmodule;

public final class R$id {
  /**
   * The action_ fields come first and hold values from 2131427410 up to 2131427448, with gaps such
   * as the one from 2131427434 to 2131427443.
   */
  public static int action_addVoiceFragment_to_emojiRecordSoundFragment = 2131427410;

  public static int action_createEmojiFragment_to_addVoiceFragment = 2131427422;

  public static int action_createEmojiFragment_to_previewFragment = 2131427423;

  public static int action_editVideoFragment_to_addVoiceFragment = 2131427425;

  public static int action_editVideoFragment_to_previewFragment = 2131427426;

  public static int action_emojiGalleryPickerFragment_to_editVideoFragment = 2131427427;

  public static int action_emojiGalleryPickerFragment_to_viewAllFragment = 2131427428;

  public static int action_emojiRecordSoundFragment_to_editVideoFragment = 2131427429;

  public static int action_emojiRecordSoundFragment_to_recordEditFragment = 2131427430;

  public static int action_emojiSoundHomeFragment_to_createEmojiFragment = 2131427431;

  public static int action_emojiSoundHomeFragment_to_editVideoFragment = 2131427432;

  public static int action_emojiSoundHomeFragment_to_emojiGalleryPickerFragment = 2131427433;

  public static int action_emojiSoundHomeFragment_to_viewAllFragment = 2131427434;

  public static int action_recordEditFragment_to_emojiRecordSoundFragment = 2131427443;

  public static int action_viewAllFragment_to_createEmojiFragment = 2131427447;

  public static int action_viewAllFragment_to_editVideoFragment = 2131427448;

  public static int ad_container = 2131427458;

  /**
   * addVoiceFragment (2131427476) comes before add_photo_view (2131427477) because V sorts before
   * the underscore in ASCII; lookups by name must match case exactly.
   */
  public static int addVoiceFragment = 2131427476;

  public static int add_photo_view = 2131427477;

  public static int add_record_btn = 2131427478;

  public static int add_sample_btn = 2131427479;

  public static int add_your_btn = 2131427480;

  public static int back_of_rangebar = 2131427556;

  public static int background_selector = 2131427559;

  public static int close_sound_orig_video = 2131427679;

  public static int createEmojiFragment = 2131427714;

  public static int create_emoji_layout = 2131427715;

  public static int creating_your_emoji = 2131427716;

  /**
   * creaye_your_own_btn is the field's exact spelling and must be used as it is.
   */
  public static int creaye_your_own_btn = 2131427717;

  public static int download_btn = 2131427758;

  public static int duration_of_sample_audio = 2131427769;

  public static int duration_of_sample_text = 2131427770;

  public static int editVideoFragment = 2131427777;

  public static int edit_btn = 2131427778;

  public static int emojiGalleryPickerFragment = 2131427784;

  public static int emojiRecordSoundFragment = 2131427785;

  public static int emojiSoundHomeFragment = 2131427786;

  public static int emoji_image = 2131427787;

  /**
   * emoji_sound_content_main here holds 2131427788, while R$layout.emoji_sound_content_main holds
   * 2131624078, so the class qualifier decides which value is read.
   */
  public static int emoji_sound_content_main = 2131427788;

  public static int gallery_picker_continue_btn = 2131427857;

  public static int gallery_picker_header = 2131427858;

  public static int gallery_picker_photos_recycler = 2131427859;

  public static int gallery_picker_videos_recycler = 2131427860;

  public static int home_image = 2131427889;

  public static int home_page_recyclerview = 2131427890;

  /**
   * Values cross from 2131427971 at information_box_layout to 2131428037 at line_1, a gap of 66.
   */
  public static int information_box_layout = 2131427971;

  public static int line_1 = 2131428037;

  /**
   * line_2 is one above line_1: 2131428038 versus 2131428037.
   */
  public static int line_2 = 2131428038;

  /**
   * loading_lootie keeps this spelling; loading_view, two values higher at 2131428090, is a
   * separate field.
   */
  public static int loading_lootie = 2131428088;

  public static int loading_view = 2131428090;

  public static int mic_img = 2131428133;

  public static int nav_graph = 2131428175;

  public static int nav_host_fragment_content_main = 2131428179;

  public static int no_sound_available_img = 2131428224;

  public static int no_sound_layout = 2131428225;

  public static int or_text = 2131428259;

  public static int photos_text = 2131428280;

  /**
   * play_btn, play_sample_btn and play_sound_btn hold the consecutive values 2131428284,
   * 2131428285 and 2131428286.
   */
  public static int play_btn = 2131428284;

  public static int play_sample_btn = 2131428285;

  public static int play_sound_btn = 2131428286;

  public static int please_wait = 2131428288;

  public static int previewFragment = 2131428297;

  public static int preview_video_view = 2131428298;

  public static int range_background = 2131428327;

  public static int recordEditFragment = 2131428332;

  public static int record_btn = 2131428333;

  public static int recording_layout = 2131428334;

  /**
   * rule_text_galler_picker is spelled this way in the field name.
   */
  public static int rule_text_galler_picker = 2131428364;

  public static int sample_name_text = 2131428371;

  public static int save_and_cont_btn = 2131428372;

  public static int sb_range_1 = 2131428376;

  public static int second_layout_buttons = 2131428399;

  public static int second_show_text = 2131428400;

  public static int seekbar_layout_sound = 2131428415;

  public static int selected_area_text = 2131428419;

  public static int share_btn = 2131428422;

  public static int share_on_wp_btn = 2131428423;

  public static int sound_recycler_view = 2131428447;

  public static int sound_temp_image = 2131428448;

  public static int status_recording = 2131428479;

  public static int tab_icons = 2131428495;

  public static int text_no_record = 2131428526;

  public static int timelapse_recording = 2131428540;

  public static int toolbar = 2131428549;

  /**
   * trim_play_btn and trim_video_view are consecutive, at 2131428569 and 2131428570.
   */
  public static int trim_play_btn = 2131428569;

  public static int trim_video_view = 2131428570;

  public static int video_layout = 2131428634;

  public static int videos_text = 2131428635;

  public static int viewAllFragment = 2131428637;

  public static int view_all_btn = 2131428638;

  public static int view_all_photos_text = 2131428639;

  public static int view_all_recycler = 2131428640;

  /**
   * This is the highest value in the class. The span from 2131427410 to 2131428641 is 1231, far
   * more than the 93 fields, so most values in that range are held by no field of this class.
   */
  public static int view_all_videos_text = 2131428641;
}

/*
 * Holds view ids as public static int fields. They are not final, so they are not compile-time
 * constants: they cannot serve as switch case labels and are read at run time.
 */
package lib.module.conversation;

public final class R$id {
  /**
   * Names here such as btn_send, btn_start, btn_stop, inputBox, message_text_container and
   * messages match the children FragmentConversationBinding requires.
   */
  public static int btn_send = 2131427620;

  public static int btn_speech = 2131427621;

  public static int btn_start = 2131427622;

  public static int btn_start_record = 2131427623;

  public static int btn_start_speech = 2131427624;

  public static int btn_stop = 2131427626;

  public static int card_ll_container = 2131427653;

  public static int card_view_source = 2131427655;

  public static int card_view_target = 2131427656;

  public static int cv_container = 2131427726;

  public static int cv_container_target = 2131427727;

  public static int et_source = 2131427805;

  public static int inputBox = 2131427972;

  public static int iv_clear_btn = 2131427990;

  public static int iv_copy_source_ic = 2131427992;

  public static int iv_copy_target_ic = 2131427993;

  public static int iv_source_copy_ic = 2131428002;

  public static int iv_source_flag = 2131428003;

  public static int iv_target_copy_ic = 2131428005;

  public static int iv_target_flag = 2131428006;

  public static int ll_container = 2131428067;

  public static int message_source_text = 2131428129;

  public static int message_target_text = 2131428130;

  public static int message_text_container = 2131428131;

  public static int messages = 2131428132;

  public static int rl_container = 2131428350;

  public static int rl_text_fragment = 2131428357;

  public static int scrollView = 2131428382;

  public static int textView2 = 2131428518;

  public static int tv_source_language = 2131428580;

  public static int tv_target_language = 2131428582;

  public static int tv_translate = 2131428584;

  /**
   * view_divider and the message_*_text, *_copy_ic, btn_speech and card_view_source names match
   * the children that both message row bindings require.
   */
  public static int view_divider = 2131428642;
}

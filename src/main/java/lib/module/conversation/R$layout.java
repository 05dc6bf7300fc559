/*
 * Holds layout ids as non-final static ints; three names match layouts the binding classes
 * inflate.
 */
package lib.module.conversation;

public final class R$layout {
  public static int conversation_text = 2131624055;

  public static int fragment_conversation = 2131624088;

  public static int message_view_left = 2131624156;

  public static int message_view_right = 2131624157;
}

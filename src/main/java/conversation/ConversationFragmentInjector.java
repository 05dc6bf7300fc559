package conversation;

/**
 * Declares the inject hook for ConversationFragment; the component implements it.
 */
public interface ConversationFragmentInjector {
    void inject(lib.module.conversation.ConversationFragment conversationFragment);
}

package chatapp;

/**
 * Declares the inject hook for ChatMainActivity; the component implements it.
 */
public interface ChatMainActivityInjector {
    void inject(lib.module.chat.ChatMainActivity chatMainActivity);
}

/*
 * Declares the single method that injects dependencies into a ChatFragment.
 */
package lib.module.chat.ui;

public interface ChatFragmentInjector {
    void inject(ChatFragment fragment);
}

/*
 * Declares the single method that injects dependencies into a ChatTranslateFragment.
 */
package lib.module.chat.ui;

public interface ChatTranslateFragmentInjector {
    void inject(ChatTranslateFragment fragment);
}

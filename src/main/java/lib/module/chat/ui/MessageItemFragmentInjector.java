/*
 * Declares the single method that injects dependencies into a MessageItemFragment.
 */
package lib.module.chat.ui;

public interface MessageItemFragmentInjector {
    void inject(MessageItemFragment fragment);
}

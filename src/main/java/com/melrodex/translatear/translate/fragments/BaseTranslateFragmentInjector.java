/*
 * Declares the callback that injects dependencies into a BaseTranslateFragment.
 */
package com.melrodex.translatear.translate.fragments;

public interface BaseTranslateFragmentInjector {
    void inject(BaseTranslateFragment baseTranslateFragment);
}

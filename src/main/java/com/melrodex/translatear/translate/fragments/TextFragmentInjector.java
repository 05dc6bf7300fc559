package com.melrodex.translatear.translate.fragments;

/**
 * Declares the inject hook for TextFragment; implementations supply its dependencies.
 */
public interface TextFragmentInjector {
    void inject(TextFragment textFragment);
}

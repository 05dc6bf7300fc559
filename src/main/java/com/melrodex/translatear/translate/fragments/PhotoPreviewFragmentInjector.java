package com.melrodex.translatear.translate.fragments;

/**
 * generatedComponent() is cast to this type, so the component must implement it.
 */
public interface PhotoPreviewFragmentInjector {
    void inject(PhotoPreviewFragment photoPreviewFragment);
}

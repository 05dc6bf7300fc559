package com.melrodex.translatear.translate.fragments;

/**
 * Declares the inject hook for VoiceFragment; implementations supply its dependencies.
 */
public interface VoiceFragmentInjector {
    void inject(VoiceFragment voiceFragment);
}

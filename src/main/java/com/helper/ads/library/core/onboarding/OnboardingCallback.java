package com.helper.ads.library.core.onboarding;

/**
 * Callback interface to control onboarding flow:
 * - setProgress(progress) - sets progress value
 * - finish() - ends onboarding
 */
public interface OnboardingCallback {
    /**
     * Takes a float progress; this interface enforces no range on it.
     */
    void setProgress(float progress);
    void finish();
}

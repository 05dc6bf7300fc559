package com.helper.ads.library.core.onboarding;

import y8.AdCallback;

/**
 * Immutable pair of a page index and its AdCallback content.
 */
public final class OnboardingStep {
    public final int pageIndex;
    public final AdCallback content;

    public OnboardingStep(int pageIndex, AdCallback content) {
        this.pageIndex = pageIndex;
        this.content = content;
    }

    public int getPageIndex() { return pageIndex; }

    public AdCallback getContent() { return content; }
}

/*
 * Holds one onboarding page: its index and a function that builds a PageTransformer from a View.
 * Both fields are final, are set once in the constructor and are returned unchanged by the
 * getters.
 */
package com.helper.ads.library.core.onboarding;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Immutable pair of a page index and its Function1<View, PageTransformer> content.
 */
public final class OnboardingStep {
    public final int pageIndex;
    public final Function1<View, PageTransformer> content;

    public OnboardingStep(int pageIndex, Function1<View, PageTransformer> content) {
        this.pageIndex = pageIndex;
        this.content = content;
    }

    public int getPageIndex() { return pageIndex; }

    public Function1<View, PageTransformer> getContent() { return content; }
}

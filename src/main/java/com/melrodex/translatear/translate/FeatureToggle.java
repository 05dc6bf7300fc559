/*
 * Always returns true; feeds the TranslateLocalViewModel flag in getViewModelKeys.
 */
package com.melrodex.translatear.translate;

public abstract class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}

/*
 * Declares the ToggleImageButton attribute array and each attribute's index within it.
 */
package com.example.translateall;

public final class R$styleable {
    public static int[] ToggleImageButton = { android.R.attr.checked };
    /**
     * Index of android.R.attr.checked in the ToggleImageButton array.
     */
    public static int ToggleImageButton_android_checked = 0;
}

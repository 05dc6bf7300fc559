/*
 * Styleable data for SubscribeLoading: the array holds the same attribute IDs as R$attr in this
 * package, and each index constant gives that attribute's position in the array, such as index 3
 * for the layout attribute in a TypedArray.
 */
package com.helper.ads.library.core;

public final class R$styleable {
    public static int[] SubscribeLoading = new int[]{2130969901, 2130969902, 2130969903, 2130969904, 2130969905};
    public static int SubscribeLoading_subscribeLoading_backgroundColor = 0;
    public static int SubscribeLoading_subscribeLoading_exitDrawable = 1;
    public static int SubscribeLoading_subscribeLoading_exitTint = 2;
    public static int SubscribeLoading_subscribeLoading_layout = 3;
    public static int SubscribeLoading_subscribeLoading_progressTint = 4;
}

/*
 * Generated attribute IDs for the SubscribeLoading view's styling: background color, exit drawable
 * and tint, layout, and progress tint.
 */
package com.helper.ads.library.core;

public final class R$attr {
    public static int subscribeLoading_backgroundColor = 2130969901;
    public static int subscribeLoading_exitDrawable = 2130969902;
    public static int subscribeLoading_exitTint = 2130969903;
    public static int subscribeLoading_layout = 2130969904;
    public static int subscribeLoading_progressTint = 2130969905;
}

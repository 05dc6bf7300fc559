/*
 * Holds the generated resource ID of the SubscribeStyle style.
 */
package com.helper.ads.library.core;

public final class R$style {
    public static int SubscribeStyle = 2132148727;
}

/*
 * Holds the generated integer resource ID for the Play Core transparent theme.
 */
package com.google.android.play.corecommon;

public final class R$style {
    public static int Theme_PlayCore_Transparent = 2132148964;
}

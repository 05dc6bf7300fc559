/*
 * Holds the ID of one raw resource, readable as a byte stream through Resources.openRawResource.
 */
package com.example.translatekeyboardmodule;

public final class R$raw {
    public static int keyboard = 0x7f14000b;
}

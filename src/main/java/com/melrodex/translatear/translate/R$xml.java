/*
 * Holds two non-final int fields, file_paths and path, with distinct values.
 */
package com.melrodex.translatear.translate;

public final class R$xml {
    public static int file_paths = 0x7f180004;
    public static int path = 0x7f180092;
}

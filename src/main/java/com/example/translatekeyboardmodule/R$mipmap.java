/*
 * Holds integer IDs of two mipmap icon resources, loaded as drawables by ID.
 */
package com.example.translatekeyboardmodule;

public final class R$mipmap {
    public static int ic_launcher = 0x7f110001;
    public static int ic_launcher_foreground = 0x7f110003;
}

/*
 * Maps five launcher names to consecutive int values 0x7f110000 through 0x7f110004; ic_launch and
 * ic_launcher are distinct fields.
 */
package com.melrodex.translatear.translate;

public final class R$mipmap {
    public static int ic_launch = 0x7f110000;
    public static int ic_launcher = 0x7f110001;
    public static int ic_launcher_background = 0x7f110002;
    public static int ic_launcher_foreground = 0x7f110003;
    public static int ic_launcher_round = 0x7f110004;
}

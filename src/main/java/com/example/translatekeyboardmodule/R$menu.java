/*
 * Holds integer IDs of two menu resources, which MenuInflater expands into Menu items.
 */
package com.example.translatekeyboardmodule;

public final class R$menu {
    public static int add_language = 0x7f100000;
    public static int remove_language = 0x7f100005;
}

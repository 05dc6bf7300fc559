/*
 * Holds one non-final int field, nav_graph, set to 0x7f120003.
 */
package com.melrodex.translatear.translate;

public final class R$navigation {
    public static int nav_graph = 0x7f120003;
}

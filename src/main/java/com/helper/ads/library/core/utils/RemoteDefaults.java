/*
 * Keeps process-wide static state: an insertion-ordered set of selected keys and a list of
 * Callback suppliers kept in registration order.
 */
package com.helper.ads.library.core.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RemoteDefaults {
    public static final RemoteDefaults instance = new RemoteDefaults();
    /**
     * LinkedHashSet keeps keys in insertion order and ignores a key added twice.
     */
    public static final Set<String> selected = new LinkedHashSet<>();

    /**
     * Value suppliers asked before the remote value; a null answer passes the key on.
     */
    public interface Callback {
        Boolean getBoolean(String key);

        Long getLong(String key);

        String getString(String key);
    }

    /**
     * Unlike the set, this list keeps duplicates; getCallbacks returns the live list rather than a
     * copy, so changes made through it affect every caller.
     */
    private static final List<Callback> callbacks = new ArrayList<>();

    public Set<String> getSelected() {
        return selected;
    }

    public static List<Callback> getCallbacks() {
        return callbacks;
    }

    public static void addCallback(Callback callback) {
        callbacks.add(callback);
    }
}

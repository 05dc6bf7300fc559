package com.helper.ads.library.core.utils;

import java.util.LinkedHashSet;
import java.util.Set;

public final class RemoteDefaults {
    public static final RemoteDefaults instance = new RemoteDefaults();
    /**
     * Mutable static set shared by all users. It keeps insertion order and drops duplicates.
     */
    public static final Set<String> selected = new LinkedHashSet<>();

    public Set<String> getSelected() {
        return selected;
    }
}

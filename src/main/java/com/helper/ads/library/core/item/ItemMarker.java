package com.helper.ads.library.core.item;

/**
 * Marker interface for list items.
 */
public interface ItemMarker {
}

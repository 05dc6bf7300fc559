/*
 * Callback by which a GalleryObjects item is handed back to its implementer.
 */
package com.example.emojisoundmodule.adapter;

import com.example.emojisoundmodule.viewmodels.GalleryObjects;

public interface GalleryObjectListener {
    void returnGalleryObject(GalleryObjects galleryObject);
}

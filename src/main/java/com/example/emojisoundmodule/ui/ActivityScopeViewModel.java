package com.example.emojisoundmodule.ui;

import androidx.lifecycle.ViewModel;

import com.example.emojisoundmodule.viewmodels.GalleryObjects;

/**
 * Shared by the module's fragments through the activity: the emoji picked in a list, read by the
 * screen that makes a video of it.
 */
public class ActivityScopeViewModel extends ViewModel {
    private GalleryObjects currentGalleryObjects;

    public GalleryObjects getCurrentGalleryObjects() {
        return currentGalleryObjects;
    }

    public void setCurrentGalleryObjects(GalleryObjects currentGalleryObjects) {
        this.currentGalleryObjects = currentGalleryObjects;
    }
}

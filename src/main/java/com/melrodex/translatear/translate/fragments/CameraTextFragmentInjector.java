/*
 * Declares the callback that injects dependencies into a CameraTextFragment.
 */
package com.melrodex.translatear.translate.fragments;

public interface CameraTextFragmentInjector {
    void inject(CameraTextFragment cameraTextFragment);
}

package com.melrodex.translatear.translate.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CameraTextFragment: BaseTranslateFragment already holds the fragment's component; this injects CameraTextFragment through
 * it, once.
 */
public abstract class Hilt_CameraTextFragment extends BaseTranslateFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((CameraTextFragmentInjector) generatedComponent()).inject((CameraTextFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

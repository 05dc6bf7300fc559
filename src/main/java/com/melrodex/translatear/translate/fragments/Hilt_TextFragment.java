package com.melrodex.translatear.translate.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TextFragment: BaseTranslateFragment already holds the fragment's component; this injects TextFragment through
 * it, once.
 */
public abstract class Hilt_TextFragment extends BaseTranslateFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((TextFragmentInjector) generatedComponent()).inject((TextFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

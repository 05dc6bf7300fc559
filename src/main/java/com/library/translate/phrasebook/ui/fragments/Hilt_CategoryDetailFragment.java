package com.library.translate.phrasebook.ui.fragments;

import app.phrase.callbacks.CategoryDetailListener;
import dagger.hilt.internal.UnsafeCasts;
import lib.module.translate.ui.translate.BaseFragment;

/**
 * Hilt base of CategoryDetailFragment: BaseFragment already holds the fragment's component; this injects CategoryDetailFragment through
 * it, once.
 */
public abstract class Hilt_CategoryDetailFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((CategoryDetailListener) generatedComponent()).onCategoryDetail((CategoryDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

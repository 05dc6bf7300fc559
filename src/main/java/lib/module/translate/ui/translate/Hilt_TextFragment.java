package lib.module.translate.ui.translate;

import dagger.hilt.internal.UnsafeCasts;
import translateui.TextFragmentInjector;

/**
 * Hilt base of TextFragment: BaseFragment already holds the fragment's component; this injects TextFragment through
 * it, once.
 */
public abstract class Hilt_TextFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((TextFragmentInjector) generatedComponent()).inject((TextFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

package lib.module.chat.ui;

import dagger.hilt.internal.UnsafeCasts;
import lib.module.translate.ui.translate.BaseFragment;

/**
 * Hilt base of MessageItemFragment: BaseFragment already holds the fragment's component; this injects MessageItemFragment through
 * it, once.
 */
public abstract class Hilt_MessageItemFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((MessageItemFragmentInjector) generatedComponent()).inject((MessageItemFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

package lib.module.chat.ui;

import dagger.hilt.internal.UnsafeCasts;
import lib.module.translate.ui.translate.BaseFragment;

/**
 * Hilt base of ChatFragment: BaseFragment already holds the fragment's component; this injects ChatFragment through
 * it, once.
 */
public abstract class Hilt_ChatFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ChatFragmentInjector) generatedComponent()).inject((ChatFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

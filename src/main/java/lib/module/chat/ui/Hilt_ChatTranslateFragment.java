package lib.module.chat.ui;

import dagger.hilt.internal.UnsafeCasts;
import lib.module.translate.ui.translate.BaseFragment;

/**
 * Hilt base of ChatTranslateFragment: BaseFragment already holds the fragment's component; this injects ChatTranslateFragment through
 * it, once.
 */
public abstract class Hilt_ChatTranslateFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ChatTranslateFragmentInjector) generatedComponent()).inject((ChatTranslateFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

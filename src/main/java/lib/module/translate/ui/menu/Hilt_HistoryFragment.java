package lib.module.translate.ui.menu;

import dagger.hilt.internal.UnsafeCasts;
import lib.module.translate.ui.translate.BaseFragment;
import translatemenu.HistoryFragmentInjector;

/**
 * Hilt base of HistoryFragment: BaseFragment already holds the fragment's component; this injects HistoryFragment through
 * it, once.
 */
public abstract class Hilt_HistoryFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((HistoryFragmentInjector) generatedComponent()).inject((HistoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

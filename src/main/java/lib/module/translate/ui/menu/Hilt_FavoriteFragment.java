package lib.module.translate.ui.menu;

import dagger.hilt.internal.UnsafeCasts;
import lib.module.translate.ui.translate.BaseFragment;
import translatemenu.FavoriteFragmentInjector;

/**
 * Hilt base of FavoriteFragment: BaseFragment already holds the fragment's component; this injects FavoriteFragment through
 * it, once.
 */
public abstract class Hilt_FavoriteFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((FavoriteFragmentInjector) generatedComponent()).inject((FavoriteFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

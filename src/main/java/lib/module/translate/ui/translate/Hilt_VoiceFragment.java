package lib.module.translate.ui.translate;

import dagger.hilt.internal.UnsafeCasts;
import translateui.VoiceFragmentInjector;

/**
 * Hilt base of VoiceFragment: BaseFragment already holds the fragment's component; this injects VoiceFragment through
 * it, once.
 */
public abstract class Hilt_VoiceFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((VoiceFragmentInjector) generatedComponent()).inject((VoiceFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

package activitybinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for doctranslate_activity_doc_translate_main, built by DocTranslateMainActivity after it has looked up the
 * ad strip and the nav host itself.
 */
public final class DoctranslateActivityDocTranslateMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  public DoctranslateActivityDocTranslateMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Gives typed access to the fragment_translate layout: three TabButton children and a ViewPager2
 * under a RelativeLayout root. inflate builds the tree and passes its root to bind. bind resolves
 * btn_camera, btn_text, btn_voice and viewpager in that order and builds the binding only if all
 * four are found.
 */
package lib.module.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import lib.module.translate.R;
import lib.module.translate.ui.translate.views.TabButton;

public final class FragmentTranslateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabButton btnCamera;

  @NonNull
  public final TabButton btnText;

  @NonNull
  public final TabButton btnVoice;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so only bind creates instances, and then only after all four views are non-null.
   */
  private FragmentTranslateBinding(@NonNull RelativeLayout rootView, @NonNull TabButton btnCamera,
      @NonNull TabButton btnText, @NonNull TabButton btnVoice, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnText = btnText;
    this.btnVoice = btnVoice;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned for bind, while the parent
    // still supplies layout params. Attaching is done separately, and needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.fragment_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to its constant. For example, a missing btn_voice
    // leaves id at that constant after the first two lookups succeed.
    missingId: {
      id = R.id.btn_camera;
      TabButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TabButton btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      TabButton btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all four
      // children were found.
      return new FragmentTranslateBinding((RelativeLayout) rootView, btnCamera, btnText, btnVoice,
          viewpager);
    }
    // Turns the failing id into its resource name so the NullPointerException message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

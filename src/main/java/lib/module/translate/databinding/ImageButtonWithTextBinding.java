/*
 * Gives typed access to the image_button_with_text layout: an ImageButton and a TextView inside a
 * FrameLayout root. inflate builds the tree and passes the root to bind. bind requires both
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package lib.module.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.translate.R;

public final class ImageButtonWithTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibTabBtn;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Private, so instances come only from bind, after both views are checked for null.
   */
  private ImageButtonWithTextBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibTabBtn, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ibTabBtn = ibTabBtn;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so bind receives the FrameLayout root rather
    // than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.image_button_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonWithTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ib_tab_btn is checked first, so if both ids were missing only ib_tab_btn would be named.
    missingId: {
      id = R.id.ib_tab_btn;
      ImageButton ibTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibTabBtn == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ImageButtonWithTextBinding((FrameLayout) rootView, ibTabBtn, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_include_right_bottom layout: four ImageView children under a
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind resolves
 * iv_copy_ic, iv_delete_ic, iv_favorite_ic and iv_speech_ic in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package lib.module.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.translate.R;

public final class ItemIncludeRightBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopyIc;

  @NonNull
  public final ImageView ivDeleteIc;

  @NonNull
  public final ImageView ivFavoriteIc;

  @NonNull
  public final ImageView ivSpeechIc;

  /**
   * Private, so only bind builds instances, and only after all four views are non-null.
   */
  private ItemIncludeRightBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCopyIc, @NonNull ImageView ivDeleteIc, @NonNull ImageView ivFavoriteIc,
      @NonNull ImageView ivSpeechIc) {
    this.rootView = rootView;
    this.ivCopyIc = ivCopyIc;
    this.ivDeleteIc = ivDeleteIc;
    this.ivFavoriteIc = ivFavoriteIc;
    this.ivSpeechIc = ivSpeechIc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncludeRightBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeRightBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets this layout's LinearLayout root. The parent
    // only supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_include_right_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeRightBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // FragmentTextBinding looks up the same four id constants. Each binding searches only beneath
    // the root it is given, so the two resolve separate views when bound to separate trees.
    missingId: {
      id = R.id.iv_copy_ic;
      ImageView ivCopyIc = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyIc == null) {
        break missingId;
      }

      id = R.id.iv_delete_ic;
      ImageView ivDeleteIc = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIc == null) {
        break missingId;
      }

      id = R.id.iv_favorite_ic;
      ImageView ivFavoriteIc = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteIc == null) {
        break missingId;
      }

      id = R.id.iv_speech_ic;
      ImageView ivSpeechIc = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeechIc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top-level view is not a LinearLayout.
      return new ItemIncludeRightBottomBinding((LinearLayout) rootView, ivCopyIc, ivDeleteIc,
          ivFavoriteIc, ivSpeechIc);
    }
    // Example: with iv_favorite_ic absent, the first two lookups succeed and id holds the
    // iv_favorite_ic constant, so the NullPointerException message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_lang layout: a CardView, two ImageViews, a ProgressBar and a
 * TextView under a RelativeLayout root, which is also exposed as rlLangRowContainer. inflate
 * builds the tree and passes the root to bind. bind looks up each child by id and builds the
 * binding only when all are found; the first missing one causes a NullPointerException naming its
 * id.
 */
package lib.module.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.translate.R;

public final class ItemLangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivState;

  /**
   * Not found by a lookup: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlLangRowContainer;

  @NonNull
  public final ProgressBar rowProgress;

  @NonNull
  public final TextView tvCountry;

  /**
   * Private, so bind is the only caller, and every argument is non-null by then.
   */
  private ItemLangBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvContainer,
      @NonNull ImageView ivCountry, @NonNull ImageView ivState,
      @NonNull RelativeLayout rlLangRowContainer, @NonNull ProgressBar rowProgress,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivCountry = ivCountry;
    this.ivState = ivState;
    this.rlLangRowContainer = rlLangRowContainer;
    this.rowProgress = rowProgress;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's RelativeLayout root for
    // bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order cv_container, ivCountry, ivState, row_progress, tvCountry. Example:
    // a missing row_progress leaves id at that constant after three successful lookups.
    missingId: {
      id = R.id.cv_container;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // No lookup is done here, so id is unchanged. A root that is not a RelativeLayout fails here
      // with ClassCastException, before row_progress and tvCountry are looked up.
      RelativeLayout rlLangRowContainer = (RelativeLayout) rootView;

      id = R.id.row_progress;
      ProgressBar rowProgress = ViewBindings.findChildViewById(rootView, id);
      if (rowProgress == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, as rootView and as
      // rlLangRowContainer.
      return new ItemLangBinding((RelativeLayout) rootView, cvContainer, ivCountry, ivState,
          rlLangRowContainer, rowProgress, tvCountry);
    }
    // Converts the failing id into its resource name for the NullPointerException message, so the
    // log shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

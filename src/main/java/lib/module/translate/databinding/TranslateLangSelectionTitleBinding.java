/*
 * Binds the translate_lang_selection_title layout. inflate builds the view tree and passes its
 * root to bind, which finds the card, the two images and the text view by id and wraps them with
 * the root. The root serves twice, as getRoot's view and as rlLangRowContainer.
 */
package lib.module.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.translate.R;

public final class TranslateLangSelectionTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCountry;

  /**
   * Same object as rootView, because bind takes it from the root by cast rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rlLangRowContainer;

  @NonNull
  public final TextView tvCountry;

  private TranslateLangSelectionTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvContainer, @NonNull ImageView ivArrow, @NonNull ImageView ivCountry,
      @NonNull RelativeLayout rlLangRowContainer, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivArrow = ivArrow;
    this.ivCountry = ivCountry;
    this.rlLangRowContainer = rlLangRowContainer;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateLangSelectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateLangSelectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false and the view is added by hand, so bind receives the layout's root
    // rather than parent. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.translate_lang_selection_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateLangSelectionTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cv_container;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout instead of looking up a child. It throws
      // ClassCastException for a root of another type and can never send control to the missing-id
      // error.
      RelativeLayout rlLangRowContainer = (RelativeLayout) rootView;

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new TranslateLangSelectionTitleBinding((RelativeLayout) rootView, cvContainer, ivArrow,
          ivCountry, rlLangRowContainer, tvCountry);
    }
    // id is the one whose lookup failed. Ids are tried as cv_container, iv_arrow, ivCountry,
    // tvCountry, so with both iv_arrow and tvCountry absent the message names iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

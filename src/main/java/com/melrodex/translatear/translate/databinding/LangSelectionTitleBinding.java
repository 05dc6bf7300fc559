/*
 * Binds the lang_selection_title layout, a RelativeLayout row with an arrow image and a country
 * text. inflate builds the row and hands its root to bind. bind finds the two children by id, uses
 * the root itself as rlLangRowContainer, and returns the binding or throws naming the absent view.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;

public final class LangSelectionTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlLangRowContainer;

  @NonNull
  public final TextView tvCountry;

  private LangSelectionTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlLangRowContainer, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rlLangRowContainer = rlLangRowContainer;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LangSelectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LangSelectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the row root is returned, then adds it to parent only on
    // request. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.lang_selection_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LangSelectionTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only iv_arrow and tvCountry are searched for. Whichever is first found missing is left in
    // id.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The row container is the root itself, so it needs no id and cannot be missing. It is the
      // same object as rootView.
      RelativeLayout rlLangRowContainer = (RelativeLayout) rootView;

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new LangSelectionTitleBinding((RelativeLayout) rootView, ivArrow, rlLangRowContainer,
          tvCountry);
    }
    // Converts the missing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

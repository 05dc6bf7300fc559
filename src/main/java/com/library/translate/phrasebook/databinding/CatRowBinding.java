/*
 * Binds the cat_row layout to typed fields: a RelativeLayout root holding an ImageView and two
 * TextViews. inflate creates the view and hands it to bind. bind finds each child by id once and
 * throws a NullPointerException naming the first one missing.
 */
package com.library.translate.phrasebook.databinding;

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

import com.library.translate.phrasebook.R;

public final class CatRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVoice;

  /**
   * rl is not a separate child: bind stores the root here, so rl and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView txtCatTitle;

  @NonNull
  public final TextView txtCatTrasnlatedTitle;

  private CatRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgVoice,
      @NonNull RelativeLayout rl, @NonNull TextView txtCatTitle,
      @NonNull TextView txtCatTrasnlatedTitle) {
    this.rootView = rootView;
    this.imgVoice = imgVoice;
    this.rl = rl;
    this.txtCatTitle = txtCatTitle;
    this.txtCatTrasnlatedTitle = txtCatTrasnlatedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below only when attachToParent is
    // true, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.cat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      // The root is taken directly because child lookups skip the root itself. This cast sits
      // after the img_voice lookup, so a missing img_voice is reported first. A non-RelativeLayout
      // root with img_voice present fails here with a ClassCastException.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.txt_cat_title;
      TextView txtCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCatTitle == null) {
        break missingId;
      }

      id = R.id.txt_cat_trasnlated_title;
      TextView txtCatTrasnlatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCatTrasnlatedTitle == null) {
        break missingId;
      }

      return new CatRowBinding((RelativeLayout) rootView, imgVoice, rl, txtCatTitle,
          txtCatTrasnlatedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

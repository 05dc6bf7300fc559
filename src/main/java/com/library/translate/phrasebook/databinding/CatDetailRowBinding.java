/*
 * Binds the cat_detail_row layout, whose root is a CardView, to six typed child references: three
 * ImageViews, a RelativeLayout and two TextViews. inflate builds the view tree and passes it to
 * bind, and bind can also take a view inflated elsewhere. Each child is found by id once, so
 * callers read fields instead of searching again. A missing child stops construction with a
 * NullPointerException naming its resource.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.translate.phrasebook.R;

public final class CatDetailRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView txtCatTitle;

  @NonNull
  public final TextView txtCatTrasnlatedTitle;

  private CatDetailRowBinding(@NonNull CardView rootView, @NonNull ImageView imgDot,
      @NonNull ImageView imgFav, @NonNull ImageView imgVoice, @NonNull RelativeLayout rl,
      @NonNull TextView txtCatTitle, @NonNull TextView txtCatTrasnlatedTitle) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.imgFav = imgFav;
    this.imgVoice = imgVoice;
    this.rl = rl;
    this.txtCatTitle = txtCatTitle;
    this.txtCatTrasnlatedTitle = txtCatTrasnlatedTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the inflater, and the row is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is decided only by attachToParent. A null parent
    // with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.cat_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatDetailRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are checked in this fixed order, and the first missing one is the one reported.
      // For example, with both img_fav and rl missing, the message names img_fav.
      id = R.id.img_dot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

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

      // The CardView cast runs only after all six children are found, so a wrong root type
      // surfaces as a ClassCastException rather than a missing-view error.
      return new CatDetailRowBinding((CardView) rootView, imgDot, imgFav, imgVoice, rl, txtCatTitle,
          txtCatTrasnlatedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

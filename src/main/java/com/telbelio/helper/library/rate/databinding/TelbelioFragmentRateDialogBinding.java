/*
 * Binds the views of the telbelio_fragment_rate_dialog layout to typed fields so callers reach
 * them without their own lookups. Both inflate overloads produce the root view and pass it to
 * bind. bind looks up each required child by id in a fixed order and builds an instance only when
 * all eight are found. The root must be a RelativeLayout, which getRoot returns unchanged. A
 * missing child instead ends in a NullPointerException that names its resource.
 */
package com.telbelio.helper.library.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbelio.helper.library.rate.R$id;
import com.telbelio.helper.library.rate.R$layout;

public final class TelbelioFragmentRateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView quitBtn;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView thanksTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view;

  /**
   * Private and only called from bind, so every field it sets has already passed a null check
   * there.
   */
  private TelbelioFragmentRateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImg, @NonNull AppCompatButton button, @NonNull ImageView imgView,
      @NonNull ImageView quitBtn, @NonNull RatingBar ratingBar, @NonNull TextView thanksTextView,
      @NonNull TextView titleTextView, @NonNull View view) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.button = button;
    this.imgView = imgView;
    this.quitBtn = quitBtn;
    this.ratingBar = ratingBar;
    this.thanksTextView = thanksTextView;
    this.titleTextView = titleTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelbelioFragmentRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-derived layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelbelioFragmentRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater only uses parent to build layout params. Attaching is
    // done by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R$layout.telbelio_fragment_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelbelioFragmentRateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Checks run in field order and stop at the first null. If both button and view were absent,
    // the message would name only the button's resource.
    missingId: {
      id = R$id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R$id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R$id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R$id.quit_btn;
      ImageView quitBtn = ViewBindings.findChildViewById(rootView, id);
      if (quitBtn == null) {
        break missingId;
      }

      id = R$id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R$id.thanksTextView;
      TextView thanksTextView = ViewBindings.findChildViewById(rootView, id);
      if (thanksTextView == null) {
        break missingId;
      }

      id = R$id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R$id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new TelbelioFragmentRateDialogBinding((RelativeLayout) rootView, bgImg, button,
          imgView, quitBtn, ratingBar, thanksTextView, titleTextView, view);
    }
    // id still holds the id that just failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

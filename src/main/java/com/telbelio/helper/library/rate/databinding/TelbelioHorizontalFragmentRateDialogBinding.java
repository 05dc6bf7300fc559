/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes its eight required child
 * views as typed final fields. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or hand an already inflated root straight to bind. bind
 * resolves every view by id once, so later access needs no lookups. It fails fast, naming the
 * missing id, if the layout lacks any of them.
 */
package com.telbelio.helper.library.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbelio.helper.library.rate.R;

/**
 * Holds typed references to the views of the telbelio_horizontal_fragment_rate_dialog layout,
 * whose root must be a RelativeLayout.
 */
public final class TelbelioHorizontalFragmentRateDialogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the very view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView dontAsk;

  @NonNull
  public final AppCompatImageView horImgAdshelperMinus;

  @NonNull
  public final AppCompatImageView horImgAdshelperPlus;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final AppCompatButton rateAppcenticButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field below
   * was found and is non-null.
   */
  private TelbelioHorizontalFragmentRateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView dontAsk,
      @NonNull AppCompatImageView horImgAdshelperMinus,
      @NonNull AppCompatImageView horImgAdshelperPlus, @NonNull ImageView imgBg,
      @NonNull ImageView imgView, @NonNull AppCompatButton rateAppcenticButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.dontAsk = dontAsk;
    this.horImgAdshelperMinus = horImgAdshelperMinus;
    this.horImgAdshelperPlus = horImgAdshelperPlus;
    this.imgBg = imgBg;
    this.imgView = imgView;
    this.rateAppcenticButton = rateAppcenticButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelbelioHorizontalFragmentRateDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams and
    // the view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelbelioHorizontalFragmentRateDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams; with
    // true, inflate would return the parent instead of the layout root, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.telbelio_horizontal_fragment_rate_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelbelioHorizontalFragmentRateDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path below while id still holds
    // the id that failed. Lookups run in field order, so when several views are absent only the
    // first is reported. A view found under the right id but of another type throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dont_ask;
      TextView dontAsk = ViewBindings.findChildViewById(rootView, id);
      if (dontAsk == null) {
        break missingId;
      }

      id = R.id.hor_img_adshelper_minus;
      AppCompatImageView horImgAdshelperMinus = ViewBindings.findChildViewById(rootView, id);
      if (horImgAdshelperMinus == null) {
        break missingId;
      }

      id = R.id.hor_img_adshelper_plus;
      AppCompatImageView horImgAdshelperPlus = ViewBindings.findChildViewById(rootView, id);
      if (horImgAdshelperPlus == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.rate_appcentic_button;
      AppCompatButton rateAppcenticButton = ViewBindings.findChildViewById(rootView, id);
      if (rateAppcenticButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new TelbelioHorizontalFragmentRateDialogBinding((RelativeLayout) rootView,
          descriptionTextView, dontAsk, horImgAdshelperMinus, horImgAdshelperPlus, imgBg, imgView,
          rateAppcenticButton, titleTextView);
    }
    // Converts the failed integer id into its full resource name, for example package:id/dont_ask
    // when dont_ask is the first absent view, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

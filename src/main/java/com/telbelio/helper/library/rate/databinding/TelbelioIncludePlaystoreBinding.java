/*
 * Binds a small layout with a RelativeLayout root and five required children: two image views, a
 * button, another image view and a title text view. The inflate overloads funnel into bind, which
 * looks each child up once by id. bind builds the binding only when all five are present, and
 * otherwise throws with the missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbelio.helper.library.rate.R;

/**
 * Holds typed references to the views of the telbelio_include_playstore layout, rooted in a
 * RelativeLayout.
 */
public final class TelbelioIncludePlaystoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view instance that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final AppCompatButton btnGo;

  @NonNull
  public final ImageView dontAskRate;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Callable only from bind, which has already checked that all five views exist.
   */
  private TelbelioIncludePlaystoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImg, @NonNull AppCompatButton btnGo, @NonNull ImageView dontAskRate,
      @NonNull ImageView imgView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.btnGo = btnGo;
    this.dontAskRate = dontAskRate;
    this.imgView = imgView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelbelioIncludePlaystoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelbelioIncludePlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.telbelio_include_playstore, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelbelioIncludePlaystoreBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still set to that view's id; later
    // views are not checked.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.btn_go;
      AppCompatButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      // dont_ask_rate is bound as an ImageView here, so the layout must use an ImageView or a
      // subclass for it, or the assignment throws ClassCastException.
      id = R.id.dont_ask_rate;
      ImageView dontAskRate = ViewBindings.findChildViewById(rootView, id);
      if (dontAskRate == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new TelbelioIncludePlaystoreBinding((RelativeLayout) rootView, bgImg, btnGo,
          dontAskRate, imgView, titleTextView);
    }
    // Resolves the missing id to its resource name, for example package:id/btn_go, and throws it
    // as a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

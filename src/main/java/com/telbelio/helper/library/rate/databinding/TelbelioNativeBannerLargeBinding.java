/*
 * Binds a second layout whose views share the ids and types of the smaller banner binding: a
 * LinearLayout root, a ConstraintLayout container, three text views, an icon and a button. Because
 * the ids match, code that fills these fields can work against either binding, yet the two classes
 * share no common type beyond ViewBinding. inflate and bind follow the same path: inflate
 * detached, optionally attach, then resolve each id once.
 */
package com.telbelio.helper.library.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbelio.helper.library.rate.R;

/**
 * Holds typed references to the views of the telbelio_native_banner_large layout; it has the
 * same view ids and types as TelbelioNativeBannerBinding but inflates a different layout.
 */
public final class TelbelioNativeBannerLargeBinding implements ViewBinding {
  /**
   * Root view passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final TextView adMarker;

  @NonNull
  public final Button btnDownlaod;

  @NonNull
  public final ImageView helperAdIcon;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtHeadline;

  /**
   * Only bind builds instances, after confirming each of the six views exists.
   */
  private TelbelioNativeBannerLargeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adContainer, @NonNull TextView adMarker,
      @NonNull Button btnDownlaod, @NonNull ImageView helperAdIcon, @NonNull TextView txtBody,
      @NonNull TextView txtHeadline) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adMarker = adMarker;
    this.btnDownlaod = btnDownlaod;
    this.helperAdIcon = helperAdIcon;
    this.txtBody = txtBody;
    this.txtHeadline = txtHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelbelioNativeBannerLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams and is not attached to any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelbelioNativeBannerLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so it can build LayoutParams; attachToRoot is false so that the returned
    // view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.telbelio_native_banner_large, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelbelioNativeBannerLargeBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control leaves the block with id naming that view. For example, a
    // layout without txt_body reports txt_body even if txt_headline is also missing.
    missingId: {
      id = R.id.ad_container;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_marker;
      TextView adMarker = ViewBindings.findChildViewById(rootView, id);
      if (adMarker == null) {
        break missingId;
      }

      id = R.id.btn_downlaod;
      Button btnDownlaod = ViewBindings.findChildViewById(rootView, id);
      if (btnDownlaod == null) {
        break missingId;
      }

      id = R.id.helper_ad_icon;
      ImageView helperAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (helperAdIcon == null) {
        break missingId;
      }

      id = R.id.txt_body;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_headline;
      TextView txtHeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is anything other than a
      // LinearLayout.
      return new TelbelioNativeBannerLargeBinding((LinearLayout) rootView, adContainer, adMarker,
          btnDownlaod, helperAdIcon, txtBody, txtHeadline);
    }
    // Turns the numeric id into its resource name so the NullPointerException message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alertdialog_exit layout, turning seven required child views into final fields: two
 * buttons, three container layouts and two text views. inflate creates the view tree and forwards
 * its root to bind. bind resolves the ids in field order and builds the binding only when all are
 * present. Any absent view stops the lookup and raises a NullPointerException naming that id, so
 * code holding a binding can use every field without null checks.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;

public final class AlertdialogExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsContainer;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final AppCompatButton btnGuide;

  /**
   * Typed as TextView, so the view carrying the iv_delete_ic id must be a TextView or a subclass.
   * Any other class fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView ivDeleteIc;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final RelativeLayout layoutExit;

  @NonNull
  public final TextView tvTitle;

  private AlertdialogExitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsContainer, @NonNull AppCompatButton btnExit,
      @NonNull AppCompatButton btnGuide, @NonNull TextView ivDeleteIc,
      @NonNull LinearLayout layoutAds, @NonNull RelativeLayout layoutExit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.btnExit = btnExit;
    this.btnGuide = btnGuide;
    this.ivDeleteIc = ivDeleteIc;
    this.layoutAds = layoutAds;
    this.layoutExit = layoutExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alertdialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogExitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The seven checks follow field order, and the first absent view ends the block. Later ids are
    // never looked up, so one missing view is reported at a time.
    missingId: {
      id = R.id.ads_container;
      RelativeLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      AppCompatButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_guide;
      AppCompatButton btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.iv_delete_ic;
      TextView ivDeleteIc = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIc == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_exit;
      RelativeLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so its type is checked last, after all seven children were
      // found.
      return new AlertdialogExitBinding((RelativeLayout) rootView, adsContainer, btnExit, btnGuide,
          ivDeleteIc, layoutAds, layoutExit, tvTitle);
    }
    // Reached only by a break, with id still holding the failing id. For example, id is btn_guide
    // when ads_container and btn_exit were found but btn_guide was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

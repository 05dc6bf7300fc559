/*
 * Binds the eleven required child views of the telbelio_fragment_third layout, including a Lottie
 * animation view, to public final fields. Both inflate overloads inflate the layout and delegate
 * to bind, which is the only caller of the private constructor. bind looks each id up in a fixed
 * order and stops at the first absent one with a NullPointerException naming it. Otherwise it
 * wraps the root, which must be a RelativeLayout and is returned as is by getRoot.
 */
package com.telbelio.helper.library.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telbelio.helper.library.rate.R;

public final class TelbelioFragmentThirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view with this id must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnGoToApp;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgLauncher;

  @NonNull
  public final ImageView imgTutorialPageLastBg;

  /**
   * Held as a plain View, so any view class is accepted for the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout nativeBigLayout;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after each argument has been checked for null, so no field of an
   * instance is ever null.
   */
  private TelbelioFragmentThirdBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnGoToApp,
      @NonNull ImageView img1, @NonNull ImageView imgLauncher,
      @NonNull ImageView imgTutorialPageLastBg, @NonNull View line,
      @NonNull LinearLayout nativeBigLayout, @NonNull LinearLayout rlContainer,
      @NonNull TextView txtAppName, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnGoToApp = btnGoToApp;
    this.img1 = img1;
    this.imgLauncher = imgLauncher;
    this.imgTutorialPageLastBg = imgTutorialPageLastBg;
    this.line = line;
    this.nativeBigLayout = nativeBigLayout;
    this.rlContainer = rlContainer;
    this.txtAppName = txtAppName;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelbelioFragmentThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelbelioFragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting parent supply layout params.
    // addView then attaches only on request, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.telbelio_fragment_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelbelioFragmentThirdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Lookups follow field order. If img_1 and txt_title were both absent, only img_1 would be
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_go_to_app;
      AppCompatButton btnGoToApp = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToApp == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_launcher;
      ImageView imgLauncher = ViewBindings.findChildViewById(rootView, id);
      if (imgLauncher == null) {
        break missingId;
      }

      id = R.id.img_tutorial_page_last_bg;
      ImageView imgTutorialPageLastBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorialPageLastBg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.native_big_layout;
      LinearLayout nativeBigLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeBigLayout == null) {
        break missingId;
      }

      id = R.id.rl_container;
      LinearLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Built only once all eleven lookups passed. The root cast fails with ClassCastException
      // unless the inflated root is a RelativeLayout.
      return new TelbelioFragmentThirdBinding((RelativeLayout) rootView, animationView, btnGoToApp,
          img1, imgLauncher, imgTutorialPageLastBg, line, nativeBigLayout, rlContainer, txtAppName,
          txtSubtitle, txtTitle);
    }
    // id holds the failing lookup's id here, and getResourceName converts it to a resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

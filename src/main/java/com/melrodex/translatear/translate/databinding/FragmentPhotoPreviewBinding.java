/*
 * Binds the fragment_photo_preview layout to final fields: an AppBarLayout with toolbar, image and
 * title, a screenshot ImageView, two LinearLayouts and an included progress bar. inflate builds
 * the layout and delegates to bind, which resolves the eight children in order and wraps the
 * progress bar include in ProgressbarBinding. It then either constructs the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the camera and object layouts, this one has no included app bar; appbar, toolbar,
   * toolbarImg and txtAppbarTitle are looked up directly in this layout.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imgScreenshot;

  @NonNull
  public final LinearLayout llBtnSave;

  @NonNull
  public final LinearLayout llBtnShare;

  /**
   * Nested binding for the llProgressBar include, built by ProgressbarBinding.bind from the
   * include's root view.
   */
  @NonNull
  public final ProgressbarBinding llProgressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView toolbarImg;

  @NonNull
  public final TextView txtAppbarTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentPhotoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView imgScreenshot,
      @NonNull LinearLayout llBtnSave, @NonNull LinearLayout llBtnShare,
      @NonNull ProgressbarBinding llProgressBar, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView toolbarImg, @NonNull TextView txtAppbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgScreenshot = imgScreenshot;
    this.llBtnSave = llBtnSave;
    this.llBtnShare = llBtnShare;
    this.llProgressBar = llProgressBar;
    this.toolbar = toolbar;
    this.toolbarImg = toolbarImg;
    this.txtAppbarTitle = txtAppbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the return value as the layout root while parent still shapes its
    // layout params. The optional addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order here decides which id the exception reports when several views are missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.img_screenshot;
      ImageView imgScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (imgScreenshot == null) {
        break missingId;
      }

      id = R.id.ll_btn_save;
      LinearLayout llBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSave == null) {
        break missingId;
      }

      id = R.id.ll_btn_share;
      LinearLayout llBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (llBtnShare == null) {
        break missingId;
      }

      id = R.id.llProgressBar;
      // Kept as a plain View because only the include's root is handed to ProgressbarBinding.bind,
      // whose result becomes the llProgressBar field.
      View llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }
      ProgressbarBinding binding_llProgressBar = ProgressbarBinding.bind(llProgressBar);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_img;
      ImageView toolbarImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImg == null) {
        break missingId;
      }

      id = R.id.txt_appbar_title;
      TextView txtAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAppbarTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPhotoPreviewBinding((RelativeLayout) rootView, appbar, imgScreenshot,
          llBtnSave, llBtnShare, binding_llProgressBar, toolbar, toolbarImg, txtAppbarTitle);
    }
    // Runs only after a break. For example, a missing ll_btn_share gives a message ending in its
    // package:id/ll_btn_share name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

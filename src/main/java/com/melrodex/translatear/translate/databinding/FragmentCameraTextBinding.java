/*
 * Binds the views of the fragment_camera_text layout to typed final fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through an inflate overload or
 * passes an already inflated root to bind. Both paths end in bind, which finds each required child
 * by id, wraps the two included sub-layouts in their own binding classes, and hands everything to
 * the private constructor. Construction fails with a NullPointerException naming the first absent
 * id, so any returned instance has every field set once and non-null.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrodex.translatear.translate.R;
import com.melrodex.translatear.translate.utils.CanvasView;

public final class FragmentCameraTextBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that type. It is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final RelativeLayout btnScreenshot;

  @NonNull
  public final CanvasView canvasView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgTakePhoto;

  /**
   * Nested binding for the include_appbar include, built by IncludeAppbarLayoutBinding.bind from
   * the included root view.
   */
  @NonNull
  public final IncludeAppbarLayoutBinding includeAppbar;

  @NonNull
  public final ProgressbarBinding llProgressBar;

  @NonNull
  public final RelativeLayout lottieScanning;

  @NonNull
  public final PreviewView viewfinder;

  /**
   * Private, so an instance can be obtained only through bind, after it has found every argument.
   */
  private FragmentCameraTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnGallery,
      @NonNull RelativeLayout btnScreenshot, @NonNull CanvasView canvasView,
      @NonNull ImageView imgBg, @NonNull ImageView imgTakePhoto,
      @NonNull IncludeAppbarLayoutBinding includeAppbar, @NonNull ProgressbarBinding llProgressBar,
      @NonNull RelativeLayout lottieScanning, @NonNull PreviewView viewfinder) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnGallery = btnGallery;
    this.btnScreenshot = btnScreenshot;
    this.canvasView = canvasView;
    this.imgBg = imgBg;
    this.imgTakePhoto = imgTakePhoto;
    this.includeAppbar = includeAppbar;
    this.llProgressBar = llProgressBar;
    this.lottieScanning = lottieScanning;
    this.viewfinder = viewfinder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // while still returning the layout root rather than the parent. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_camera_text, parent, false);
    // When attachToParent is true, parent must be non-null for addView to be reachable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the id whose
    // lookup failed.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_screenshot;
      RelativeLayout btnScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenshot == null) {
        break missingId;
      }

      id = R.id.canvas_view;
      CanvasView canvasView = ViewBindings.findChildViewById(rootView, id);
      if (canvasView == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_take_photo;
      ImageView imgTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgTakePhoto == null) {
        break missingId;
      }

      id = R.id.include_appbar;
      // Fetched as a plain View because only the include's root is needed to build the nested
      // binding.
      View includeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppbar == null) {
        break missingId;
      }
      IncludeAppbarLayoutBinding binding_includeAppbar = IncludeAppbarLayoutBinding.bind(includeAppbar);

      id = R.id.llProgressBar;
      View llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }
      ProgressbarBinding binding_llProgressBar = ProgressbarBinding.bind(llProgressBar);

      id = R.id.lottie_scanning;
      RelativeLayout lottieScanning = ViewBindings.findChildViewById(rootView, id);
      if (lottieScanning == null) {
        break missingId;
      }

      id = R.id.viewfinder;
      PreviewView viewfinder = ViewBindings.findChildViewById(rootView, id);
      if (viewfinder == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent the earliest one is
      // reported. For example, with btn_gallery and viewfinder both absent, the message names
      // btn_gallery.
      return new FragmentCameraTextBinding((RelativeLayout) rootView, animationView, btnGallery,
          btnScreenshot, canvasView, imgBg, imgTakePhoto, binding_includeAppbar, binding_llProgressBar,
          lottieScanning, viewfinder);
    }
    // getResourceName gives the package-qualified package:id/entry form, which is easier to read
    // in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

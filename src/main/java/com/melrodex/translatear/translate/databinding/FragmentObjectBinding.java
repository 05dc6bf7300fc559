/*
 * Binds the fragment_object layout to typed final fields, three of which wrap included sub-layouts
 * in their own binding classes. inflate builds the layout, optionally attaches it, then delegates
 * to bind. bind looks up all eleven children in a fixed order and throws a NullPointerException
 * naming the first absent one; otherwise it hands them to the private constructor. Compared with
 * the camera-text binding, it adds flContainer and tagLayout, drops the gallery button, and types
 * canvasView as GraphicOverlay.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrodex.translatear.translate.R;
import com.melrodex.translatear.translate.utils.GraphicOverlay;

public final class FragmentObjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout btnScreenshot;

  /**
   * Found under the canvas_view id but assigned as GraphicOverlay, so a view of an unrelated class
   * under that id would fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final GraphicOverlay canvasView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgTakePhoto;

  @NonNull
  public final IncludeAppbarLayoutBinding includeAppbar;

  @NonNull
  public final ProgressbarBinding llProgressBar;

  @NonNull
  public final RelativeLayout lottieScanning;

  /**
   * Binding for the tagLayout include, built by IncludeTagLayoutBinding.bind from the include's
   * root view.
   */
  @NonNull
  public final IncludeTagLayoutBinding tagLayout;

  @NonNull
  public final PreviewView viewfinder;

  /**
   * Takes the root and the resolved views in lookup order. It is private, so instances exist only
   * after bind has found each view.
   */
  private FragmentObjectBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout btnScreenshot,
      @NonNull GraphicOverlay canvasView, @NonNull FrameLayout flContainer,
      @NonNull ImageView imgBg, @NonNull ImageView imgTakePhoto,
      @NonNull IncludeAppbarLayoutBinding includeAppbar, @NonNull ProgressbarBinding llProgressBar,
      @NonNull RelativeLayout lottieScanning, @NonNull IncludeTagLayoutBinding tagLayout,
      @NonNull PreviewView viewfinder) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnScreenshot = btnScreenshot;
    this.canvasView = canvasView;
    this.flContainer = flContainer;
    this.imgBg = imgBg;
    this.imgTakePhoto = imgTakePhoto;
    this.includeAppbar = includeAppbar;
    this.llProgressBar = llProgressBar;
    this.lottieScanning = lottieScanning;
    this.tagLayout = tagLayout;
    this.viewfinder = viewfinder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the returned root is unattached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root even when parent is given,
    // and parent only supplies layout params. The addView below attaches it when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObjectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup share the single throw path below, with id
    // recording which lookup failed.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_screenshot;
      RelativeLayout btnScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenshot == null) {
        break missingId;
      }

      id = R.id.canvas_view;
      GraphicOverlay canvasView = ViewBindings.findChildViewById(rootView, id);
      if (canvasView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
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

      id = R.id.tagLayout;
      // Read as a plain View because only the include's root is needed to build the nested binding
      // on the next line.
      View tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }
      IncludeTagLayoutBinding binding_tagLayout = IncludeTagLayoutBinding.bind(tagLayout);

      id = R.id.viewfinder;
      PreviewView viewfinder = ViewBindings.findChildViewById(rootView, id);
      if (viewfinder == null) {
        break missingId;
      }

      // Reached only if all eleven lookups succeed. The root cast assumes the layout's top element
      // is a RelativeLayout.
      return new FragmentObjectBinding((RelativeLayout) rootView, animationView, btnScreenshot,
          canvasView, flContainer, imgBg, imgTakePhoto, binding_includeAppbar, binding_llProgressBar,
          lottieScanning, binding_tagLayout, viewfinder);
    }
    // For example, if lottie_scanning is absent, id still holds R.id.lottie_scanning and the
    // message ends with its package:id/lottie_scanning name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

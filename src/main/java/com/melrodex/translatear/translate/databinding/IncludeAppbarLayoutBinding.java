/*
 * Holds direct references to the views of the include_appbar_layout resource: the toolbar title
 * and image, the camera toggle, and the camera, copy, share and voice button containers. Instances
 * come only from inflate or bind. inflate builds the view tree and passes its root to bind, which
 * finds each required child by id. bind then either returns a binding whose fields are all set or
 * throws. getRoot returns the RelativeLayout that must be on screen for these views to show.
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

public final class IncludeAppbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCameraToggle;

  @NonNull
  public final LinearLayout llBtnCamera;

  @NonNull
  public final LinearLayout llBtnCopy;

  @NonNull
  public final LinearLayout llBtnShare;

  @NonNull
  public final LinearLayout llBtnVoice;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ImageView toolbarImg;

  @NonNull
  public final TextView txtAppbarTitle;

  /**
   * Private so that every instance comes from bind, where each argument was found under the same
   * root view.
   */
  private IncludeAppbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCameraToggle, @NonNull LinearLayout llBtnCamera,
      @NonNull LinearLayout llBtnCopy, @NonNull LinearLayout llBtnShare,
      @NonNull LinearLayout llBtnVoice, @NonNull LinearLayout llToolbar,
      @NonNull ImageView toolbarImg, @NonNull TextView txtAppbarTitle) {
    this.rootView = rootView;
    this.imgCameraToggle = imgCameraToggle;
    this.llBtnCamera = llBtnCamera;
    this.llBtnCopy = llBtnCopy;
    this.llBtnShare = llBtnShare;
    this.llBtnVoice = llBtnVoice;
    this.llToolbar = llToolbar;
    this.toolbarImg = toolbarImg;
    this.txtAppbarTitle = txtAppbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than parent. Passing
    // parent still lets the inflater build layout params for root. Calling with attachToParent
    // true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_appbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppbarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing view
    // in this order. For example, if ll_btn_share is absent, the first three lookups succeed and
    // id ends as R.id.ll_btn_share.
    missingId: {
      id = R.id.img_camera_toggle;
      ImageView imgCameraToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraToggle == null) {
        break missingId;
      }

      id = R.id.ll_btn_camera;
      LinearLayout llBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCamera == null) {
        break missingId;
      }

      id = R.id.ll_btn_copy;
      LinearLayout llBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCopy == null) {
        break missingId;
      }

      id = R.id.ll_btn_share;
      LinearLayout llBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (llBtnShare == null) {
        break missingId;
      }

      id = R.id.ll_btn_voice;
      LinearLayout llBtnVoice = ViewBindings.findChildViewById(rootView, id);
      if (llBtnVoice == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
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

      return new IncludeAppbarLayoutBinding((RelativeLayout) rootView, imgCameraToggle, llBtnCamera,
          llBtnCopy, llBtnShare, llBtnVoice, llToolbar, toolbarImg, txtAppbarTitle);
    }
    // getResourceName returns the full package:id/entry name, so the exception message names the
    // missing view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

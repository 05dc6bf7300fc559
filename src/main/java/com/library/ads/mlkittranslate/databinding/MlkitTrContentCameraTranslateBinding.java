package com.library.ads.mlkittranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.ads.mlkittranslate.R;
import com.library.ads.mlkittranslate.language.ui.camera.OverlayView;

/** Binds mlkit_tr_content_camera_translate: pick or take a photo. */
public final class MlkitTrContentCameraTranslateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final OverlayView overlay;

  @NonNull
  public final Button pickImage;

  @NonNull
  public final LinearLayout scanContainer;

  @NonNull
  public final Button takeImage;

  private MlkitTrContentCameraTranslateBinding(@NonNull ConstraintLayout root, @NonNull OverlayView overlay,
                                               @NonNull Button pickImage, @NonNull LinearLayout scanContainer,
                                               @NonNull Button takeImage) {
    this.root = root;
    this.overlay = overlay;
    this.pickImage = pickImage;
    this.scanContainer = scanContainer;
    this.takeImage = takeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MlkitTrContentCameraTranslateBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mlkit_tr_content_camera_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MlkitTrContentCameraTranslateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.overlay;
      OverlayView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      id = R.id.pick_image;
      Button pickImage = ViewBindings.findChildViewById(rootView, id);
      if (pickImage == null) {
        break missingId;
      }
      id = R.id.scan_container;
      LinearLayout scanContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanContainer == null) {
        break missingId;
      }
      id = R.id.take_image;
      Button takeImage = ViewBindings.findChildViewById(rootView, id);
      if (takeImage == null) {
        break missingId;
      }
      return new MlkitTrContentCameraTranslateBinding((ConstraintLayout) rootView, overlay, pickImage,
          scanContainer, takeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

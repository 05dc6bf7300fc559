package com.library.ads.mlkittranslate.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.ads.mlkittranslate.language.ui.camera.OverlayView;

/** Binds mlkit_tr_content_image_translate; ImageTranslateActivity looks the views up itself. */
public final class MlkitTrContentImageTranslateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final OverlayView overlay;

  @NonNull
  public final LinearLayout scanContainer;

  public MlkitTrContentImageTranslateBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image,
                                             @NonNull OverlayView overlay, @NonNull LinearLayout scanContainer) {
    this.root = root;
    this.image = image;
    this.overlay = overlay;
    this.scanContainer = scanContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

package com.library.ads.mlkittranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.ads.mlkittranslate.R;

/** Binds mlkit_tr_activity_translate: the shared frame of the translate screens. */
public final class MlkitTrActivityTranslateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView speakButton;

  @NonNull
  public final TextView titleView;

  private MlkitTrActivityTranslateBinding(@NonNull ConstraintLayout root, @NonNull ImageView backButton,
                                          @NonNull FrameLayout contentContainer, @NonNull ProgressBar progressBar,
                                          @NonNull ImageView shareButton, @NonNull ImageView speakButton,
                                          @NonNull TextView titleView) {
    this.root = root;
    this.backButton = backButton;
    this.contentContainer = contentContainer;
    this.progressBar = progressBar;
    this.shareButton = shareButton;
    this.speakButton = speakButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MlkitTrActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MlkitTrActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mlkit_tr_activity_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MlkitTrActivityTranslateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      id = R.id.speak_button;
      ImageView speakButton = ViewBindings.findChildViewById(rootView, id);
      if (speakButton == null) {
        break missingId;
      }
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      return new MlkitTrActivityTranslateBinding((ConstraintLayout) rootView, backButton, contentContainer,
          progressBar, shareButton, speakButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

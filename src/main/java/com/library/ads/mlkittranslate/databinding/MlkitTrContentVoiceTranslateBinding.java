package com.library.ads.mlkittranslate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/** Binds mlkit_tr_content_voice_translate; VoiceTranslateActivity looks the views up itself. */
public final class MlkitTrContentVoiceTranslateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final AppCompatTextView input;

  @NonNull
  public final FrameLayout listeningContainer;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final AppCompatTextView partialResult;

  @NonNull
  public final ImageView startListening;

  @NonNull
  public final ImageView stopListening;

  @NonNull
  public final NestedScrollView textContainer;

  @NonNull
  public final AppCompatTextView translated;

  public MlkitTrContentVoiceTranslateBinding(@NonNull ConstraintLayout root, @NonNull ImageView clear,
                                             @NonNull AppCompatTextView input,
                                             @NonNull FrameLayout listeningContainer,
                                             @NonNull CircularProgressIndicator loading,
                                             @NonNull AppCompatTextView partialResult,
                                             @NonNull ImageView startListening, @NonNull ImageView stopListening,
                                             @NonNull NestedScrollView textContainer,
                                             @NonNull AppCompatTextView translated) {
    this.root = root;
    this.clear = clear;
    this.input = input;
    this.listeningContainer = listeningContainer;
    this.loading = loading;
    this.partialResult = partialResult;
    this.startListening = startListening;
    this.stopListening = stopListening;
    this.textContainer = textContainer;
    this.translated = translated;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

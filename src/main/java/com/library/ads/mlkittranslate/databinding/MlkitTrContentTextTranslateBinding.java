package com.library.ads.mlkittranslate.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binds mlkit_tr_content_text_translate; TextTranslateActivity looks the views up itself. */
public final class MlkitTrContentTextTranslateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final ImageView showKeyboard;

  @NonNull
  public final AppCompatTextView translated;

  public MlkitTrContentTextTranslateBinding(@NonNull ConstraintLayout root, @NonNull ImageView clear,
                                            @NonNull AppCompatEditText input, @NonNull ImageView showKeyboard,
                                            @NonNull AppCompatTextView translated) {
    this.root = root;
    this.clear = clear;
    this.input = input;
    this.showKeyboard = showKeyboard;
    this.translated = translated;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}

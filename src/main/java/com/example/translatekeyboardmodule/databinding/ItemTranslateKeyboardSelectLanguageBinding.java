/*
 * Wraps the item_translate_keyboard_select_language layout, whose ConstraintLayout root holds an
 * ImageView and a TextView, so both can be reached as fields. Inflation runs through the
 * three-argument inflate, which always hands the root to bind. bind fails fast with a
 * NullPointerException naming the first child id it cannot find.
 */
package com.example.translatekeyboardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translatekeyboardmodule.R;

public final class ItemTranslateKeyboardSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final TextView txtLanguage;

  private ItemTranslateKeyboardSelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLanguage, @NonNull TextView txtLanguage) {
    this.rootView = rootView;
    this.imgLanguage = imgLanguage;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranslateKeyboardSelectLanguageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the caller gets a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranslateKeyboardSelectLanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root keeps the parent's layout params while the attach decision stays with the caller. A
    // null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_translate_keyboard_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranslateKeyboardSelectLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when both children are missing the error names
      // img_language.
      id = R.id.img_language;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.txt_language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the cast throws ClassCastException for any other root
      // type.
      return new ItemTranslateKeyboardSelectLanguageBinding((ConstraintLayout) rootView, imgLanguage,
          txtLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity-main layout, whose root is a RelativeLayout, and gives typed access to its
 * back image, its native layout and a nested permission-dialog binding. Callers either call
 * inflate, which builds the view tree and passes its root to bind, or call bind on a tree they
 * already hold. bind looks up each required child by id in a fixed order and throws on the first
 * one missing, so a returned binding has every field set.
 */
package com.example.translatekeyboardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translatekeyboardmodule.R;

public final class TranslateKeyboardActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TranslateKeyboardPermissionDialogBinding layoutContent;

  @NonNull
  public final LinearLayout nativeLayout;

  private TranslateKeyboardActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull TranslateKeyboardPermissionDialogBinding layoutContent,
      @NonNull LinearLayout nativeLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutContent = layoutContent;
    this.nativeLayout = nativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateKeyboardActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateKeyboardActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.translate_keyboard_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateKeyboardActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // Binding the include here also checks its six children and requires a LinearLayout root, so
      // a gap inside it throws before native_layout is looked up.
      TranslateKeyboardPermissionDialogBinding binding_layoutContent = TranslateKeyboardPermissionDialogBinding.bind(layoutContent);

      id = R.id.native_layout;
      LinearLayout nativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout == null) {
        break missingId;
      }

      return new TranslateKeyboardActivityMainBinding((RelativeLayout) rootView, imgBack,
          binding_layoutContent, nativeLayout);
    }
    // For example, if img_back is found but layout_content is not, id still holds
    // R.id.layout_content and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the permission-dialog layout, a LinearLayout root with two parallel controls, one to
 * enable the keyboard and one to switch to it. Each control has a ConstraintLayout button, an
 * image and a text. The activity-main binding also calls bind on its included layout_content view
 * to fill its layoutContent field, so this class serves both standalone and nested use. bind
 * checks all six children in a fixed order and throws on the first missing one.
 */
package com.example.translatekeyboardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translatekeyboardmodule.R;

public final class TranslateKeyboardPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in enable/switch pairs: each button container has a matching image and text.
   */
  @NonNull
  public final ConstraintLayout btnEnable;

  @NonNull
  public final ConstraintLayout btnSwitch;

  @NonNull
  public final ImageView imgEnableKeyboard;

  @NonNull
  public final ImageView imgSwitchKeyboard;

  @NonNull
  public final TextView txtEnableKeyboard;

  @NonNull
  public final TextView txtSwitchKeyboard;

  private TranslateKeyboardPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnEnable, @NonNull ConstraintLayout btnSwitch,
      @NonNull ImageView imgEnableKeyboard, @NonNull ImageView imgSwitchKeyboard,
      @NonNull TextView txtEnableKeyboard, @NonNull TextView txtSwitchKeyboard) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.btnSwitch = btnSwitch;
    this.imgEnableKeyboard = imgEnableKeyboard;
    this.imgSwitchKeyboard = imgSwitchKeyboard;
    this.txtEnableKeyboard = txtEnableKeyboard;
    this.txtSwitchKeyboard = txtSwitchKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateKeyboardPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateKeyboardPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root, not parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.translate_keyboard_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateKeyboardPermissionDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order: both buttons, then both images, then both texts; only the
      // first missing id is ever reported.
      id = R.id.btn_enable;
      ConstraintLayout btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      ConstraintLayout btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.img_enable_keyboard;
      ImageView imgEnableKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imgEnableKeyboard == null) {
        break missingId;
      }

      id = R.id.img_switch_keyboard;
      ImageView imgSwitchKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchKeyboard == null) {
        break missingId;
      }

      id = R.id.txt_enable_keyboard;
      TextView txtEnableKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (txtEnableKeyboard == null) {
        break missingId;
      }

      id = R.id.txt_switch_keyboard;
      TextView txtSwitchKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchKeyboard == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and holds for the nested include as well
      // as a standalone inflate.
      return new TranslateKeyboardPermissionDialogBinding((LinearLayout) rootView, btnEnable,
          btnSwitch, imgEnableKeyboard, imgSwitchKeyboard, txtEnableKeyboard, txtSwitchKeyboard);
    }
    // For example, with btn_switch and img_switch_keyboard both missing, id holds R.id.btn_switch
    // here because the lookups stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

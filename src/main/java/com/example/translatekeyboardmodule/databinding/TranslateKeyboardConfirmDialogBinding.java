/*
 * Binds the confirm-dialog layout, a LinearLayout root holding an OK container and its label.
 * inflate builds the view tree and passes its root to bind, which finds btn_ok and then txt_ok.
 * bind returns a binding only when both are present; otherwise it throws with the resource name of
 * the first id not found.
 */
package com.example.translatekeyboardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translatekeyboardmodule.R;

public final class TranslateKeyboardConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The OK control is a ConstraintLayout container rather than a text view; its label is looked up
   * separately as txtOk.
   */
  @NonNull
  public final ConstraintLayout btnOk;

  @NonNull
  public final TextView txtOk;

  private TranslateKeyboardConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnOk, @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateKeyboardConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateKeyboardConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root itself; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.translate_keyboard_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateKeyboardConfirmDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      ConstraintLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new TranslateKeyboardConfirmDialogBinding((LinearLayout) rootView, btnOk, txtOk);
    }
    // getResourceName turns the int id into a package:type/entry name, so with only txt_ok missing
    // the message ends in id/txt_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

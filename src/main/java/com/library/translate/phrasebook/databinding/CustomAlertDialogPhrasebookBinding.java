/*
 * Binds the custom_alert_dialog_phrasebook layout to typed fields: a RelativeLayout root, three
 * ImageViews, an AppCompatButton and a TextView. Callers may inflate it here or pass an inflated
 * view to bind. Either way, every child is looked up by id once and must exist, or bind throws a
 * NullPointerException naming the first one it could not find.
 */
package com.library.translate.phrasebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.translate.phrasebook.R;

public final class CustomAlertDialogPhrasebookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnCancel is an ImageView. findChildViewById returns its result cast to the local's type, so a
   * layout that gives btn_cancel another view class fails with a ClassCastException inside bind.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final AppCompatButton customAlertBtnOk;

  @NonNull
  public final ImageView customAlertTopBg;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView txtCustomAlert;

  private CustomAlertDialogPhrasebookBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCancel, @NonNull AppCompatButton customAlertBtnOk,
      @NonNull ImageView customAlertTopBg, @NonNull ImageView imgTop,
      @NonNull TextView txtCustomAlert) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.customAlertBtnOk = customAlertBtnOk;
    this.customAlertTopBg = customAlertTopBg;
    this.imgTop = imgTop;
    this.txtCustomAlert = txtCustomAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogPhrasebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogPhrasebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view is added at most once, by the check below. A null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_alert_dialog_phrasebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogPhrasebookBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.custom_alert_btn_ok;
      AppCompatButton customAlertBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (customAlertBtnOk == null) {
        break missingId;
      }

      id = R.id.custom_alert_top_bg;
      ImageView customAlertTopBg = ViewBindings.findChildViewById(rootView, id);
      if (customAlertTopBg == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.txt_custom_alert;
      TextView txtCustomAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomAlert == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type only shows after all five children are
      // found.
      return new CustomAlertDialogPhrasebookBinding((RelativeLayout) rootView, btnCancel,
          customAlertBtnOk, customAlertTopBg, imgTop, txtCustomAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

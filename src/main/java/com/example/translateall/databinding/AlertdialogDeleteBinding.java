/*
 * Binds the views of the alertdialog_delete layout: a RelativeLayout root holding two ImageButtons
 * (btn_cancel, btn_delete), their LinearLayout container, an ImageView and a TextView. inflate
 * creates the tree and calls bind. bind looks up five IDs in a fixed order and throws
 * NullPointerException naming the first absent one; otherwise it returns an instance whose fields
 * stay fixed.
 */
package com.example.translateall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translateall.R;

public final class AlertdialogDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final LinearLayout btnSelectContainer;

  /**
   * Bound as an ImageView here, while AlertdialogExitBinding binds the same ID as a TextView.
   */
  @NonNull
  public final ImageView ivDeleteIc;

  @NonNull
  public final TextView tvTitle;

  private AlertdialogDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull ImageButton btnDelete,
      @NonNull LinearLayout btnSelectContainer, @NonNull ImageView ivDeleteIc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnSelectContainer = btnSelectContainer;
    this.ivDeleteIc = ivDeleteIc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true, addView below requires
    // the parent to be non-null.
    View root = inflater.inflate(R.layout.alertdialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The buttons are checked before the container, so if btn_cancel is absent, the error names
      // it even when other IDs are also absent.
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_select_container;
      LinearLayout btnSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectContainer == null) {
        break missingId;
      }

      id = R.id.iv_delete_ic;
      ImageView ivDeleteIc = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root assumes alertdialog_delete has a RelativeLayout at the top; otherwise
      // ClassCastException is thrown.
      return new AlertdialogDeleteBinding((RelativeLayout) rootView, btnCancel, btnDelete,
          btnSelectContainer, ivDeleteIc, tvTitle);
    }
    // id still holds the last looked-up ID, the one that failed, and its resource name becomes
    // part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

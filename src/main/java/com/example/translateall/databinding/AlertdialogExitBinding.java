/*
 * Binds the six views of the alertdialog_exit layout, rooted at a RelativeLayout: yes and no
 * ImageButtons, their LinearLayout container, an ImageView and two TextViews. Each inflate
 * overload inflates the layout and passes the result to bind. bind looks up the IDs in order and
 * throws NullPointerException naming the first one missing.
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

public final class AlertdialogExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnNo;

  @NonNull
  public final LinearLayout btnSelectContainer;

  @NonNull
  public final ImageButton btnYes;

  /**
   * Typed TextView in this layout, unlike AlertdialogDeleteBinding, where the same ID is an
   * ImageView. If the view under this ID is not a TextView, bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivDeleteIc;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final TextView tvTitle;

  private AlertdialogExitBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnNo,
      @NonNull LinearLayout btnSelectContainer, @NonNull ImageButton btnYes,
      @NonNull TextView ivDeleteIc, @NonNull ImageView ivDivider, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnSelectContainer = btnSelectContainer;
    this.btnYes = btnYes;
    this.ivDeleteIc = ivDeleteIc;
    this.ivDivider = ivDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned value the
    // layout's own root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.alertdialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogExitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup sets id first. Leaving the block by break skips the return, so only a failed
    // lookup reaches the throw below.
    missingId: {
      id = R.id.btn_no;
      ImageButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_select_container;
      LinearLayout btnSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectContainer == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      ImageButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_delete_ic;
      TextView ivDeleteIc = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIc == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a RelativeLayout for the
      // cast.
      return new AlertdialogExitBinding((RelativeLayout) rootView, btnNo, btnSelectContainer,
          btnYes, ivDeleteIc, ivDivider, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

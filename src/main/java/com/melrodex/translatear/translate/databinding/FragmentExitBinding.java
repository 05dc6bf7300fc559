/*
 * Binds the fragment_exit layout's two Buttons, two ImageViews and two TextViews to final fields
 * of a RelativeLayout-rooted binding. Both inflate overloads lead into bind, which resolves each
 * child by id and throws at the first one absent. Otherwise it constructs the binding, so any
 * returned instance has all six fields non-null.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;

public final class FragmentExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgIcExit;

  @NonNull
  public final TextView txtLeave;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind, after every view has been found.
   */
  private FragmentExitBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView imgBottom, @NonNull ImageView imgIcExit,
      @NonNull TextView txtLeave, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imgBottom = imgBottom;
    this.imgIcExit = imgIcExit;
    this.txtLeave = txtLeave;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so it returns the layout root. When
    // attachToParent is true the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the view that was not found, and the code after the block turns
    // that id into a message.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_ic_exit;
      ImageView imgIcExit = ViewBindings.findChildViewById(rootView, id);
      if (imgIcExit == null) {
        break missingId;
      }

      id = R.id.txt_leave;
      TextView txtLeave = ViewBindings.findChildViewById(rootView, id);
      if (txtLeave == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind fits only
      // roots of this layout.
      return new FragmentExitBinding((RelativeLayout) rootView, btnNo, btnYes, imgBottom, imgIcExit,
          txtLeave, txtTitle);
    }
    // For example, a missing txt_leave gives the message "Missing required view with ID:" followed
    // by its package:id/txt_leave name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

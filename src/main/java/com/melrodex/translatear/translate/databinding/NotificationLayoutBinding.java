/*
 * Binds the notification_layout tree, a RelativeLayout with title and subtitle text views, to
 * typed fields. Both inflate overloads end in bind. bind finds the subtitle first and the title
 * second, and throws a NullPointerException naming whichever is absent first; otherwise it returns
 * an immutable binding.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationSubTitle;

  @NonNull
  public final TextView notificationTitle;

  private NotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationSubTitle, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationSubTitle = notificationSubTitle;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are ignored and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; attaching is done by hand so the layout root is what
    // gets bound. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits this block with id still set to the view that could not be found.
    missingId: {
      // Uses the double-underscore id notification__sub_title, which the layout must define under
      // that exact name.
      id = R.id.notification__sub_title;
      TextView notificationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubTitle == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException here.
      return new NotificationLayoutBinding((RelativeLayout) rootView, notificationSubTitle,
          notificationTitle);
    }
    // Resolves the numeric id to its resource name so the error message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the notification_big_layout tree, a RelativeLayout with a close button plus title and
 * subtitle text views, to typed fields. inflate builds the tree and hands it to bind. bind
 * resolves closeButton, then the subtitle, then the title. The first absent view ends the search
 * with a NullPointerException that names its resource. Otherwise an immutable binding is returned.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;

public final class NotificationBigLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView notificationSubTitle;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Reached only from bind once all three views are found, so none of the public fields can be
   * null.
   */
  private NotificationBigLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeButton, @NonNull TextView notificationSubTitle,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.notificationSubTitle = notificationSubTitle;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while the inflater's own attach is disabled, so the returned
    // view is always the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_big_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBigLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out leaves the exception below pointing
    // at the missing view.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The subtitle field maps to the id notification__sub_title, with two underscores, and the
      // layout must declare that exact name.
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

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new NotificationBigLayoutBinding((RelativeLayout) rootView, closeButton,
          notificationSubTitle, notificationTitle);
    }
    // Resolves the numeric id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

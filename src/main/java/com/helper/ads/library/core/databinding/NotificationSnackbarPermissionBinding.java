/*
 * Binds the snackbar permission layout, whose LinearLayout root is exposed twice, through getRoot
 * and through the root field, with one required settings ImageView. inflate builds the tree and
 * hands it to bind, which fails with the missing ID's resource name if settings is absent.
 */
package com.helper.ads.library.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.helper.ads.library.core.R;

public final class NotificationSnackbarPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView settings;

  private NotificationSnackbarPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull ImageView settings) {
    this.rootView = rootView;
    this.root = root;
    this.settings = settings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSnackbarPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSnackbarPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_snackbar_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSnackbarPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root field is the same view as rootView, cast to LinearLayout; this cast runs before
      // any lookup, so a wrong root type fails with ClassCastException first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      return new NotificationSnackbarPermissionBinding((LinearLayout) rootView, root, settings);
    }
    // Only reached through the break, with id still set to the settings ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

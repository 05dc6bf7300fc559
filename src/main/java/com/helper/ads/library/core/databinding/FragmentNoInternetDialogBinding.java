/*
 * Binds the no-internet dialog layout, a ConstraintLayout root with an icon, an OK button text, a
 * body text and a header text, to typed fields. inflate creates the tree and passes it to bind;
 * bind resolves each child by ID in a fixed order and throws naming the first one absent, so a
 * binding is only built when all four views exist.
 */
package com.helper.ads.library.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.helper.ads.library.core.R;

public final class FragmentNoInternetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icNoWifiDialog;

  @NonNull
  public final TextView noConnectOkBtn;

  @NonNull
  public final TextView noConnectionBody;

  @NonNull
  public final TextView noConnectionHeader;

  private FragmentNoInternetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icNoWifiDialog, @NonNull TextView noConnectOkBtn,
      @NonNull TextView noConnectionBody, @NonNull TextView noConnectionHeader) {
    this.rootView = rootView;
    this.icNoWifiDialog = icNoWifiDialog;
    this.noConnectOkBtn = noConnectOkBtn;
    this.noConnectionBody = noConnectionBody;
    this.noConnectionHeader = noConnectionHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false defers attaching
    // to the explicit addView below; the returned binding wraps the layout root either way.
    View root = inflater.inflate(R.layout.fragment_no_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoInternetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break it still names the failed view; for
    // example, if the icon exists but no_connect_ok_btn does not, the message names
    // no_connect_ok_btn.
    missingId: {
      id = R.id.ic_no_wifi_dialog;
      ImageView icNoWifiDialog = ViewBindings.findChildViewById(rootView, id);
      if (icNoWifiDialog == null) {
        break missingId;
      }

      id = R.id.no_connect_ok_btn;
      TextView noConnectOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (noConnectOkBtn == null) {
        break missingId;
      }

      id = R.id.no_connection_body;
      TextView noConnectionBody = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionBody == null) {
        break missingId;
      }

      id = R.id.no_connection_header;
      TextView noConnectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionHeader == null) {
        break missingId;
      }

      // rootView is cast without a check; a root of another type throws ClassCastException.
      return new FragmentNoInternetDialogBinding((ConstraintLayout) rootView, icNoWifiDialog,
          noConnectOkBtn, noConnectionBody, noConnectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

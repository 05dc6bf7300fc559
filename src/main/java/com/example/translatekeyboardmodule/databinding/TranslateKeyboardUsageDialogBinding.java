/*
 * Binds the usage-dialog layout, a LinearLayout root with one OK text view. inflate builds the
 * view tree and passes its root to bind, which needs only btn_ok and throws with its resource name
 * when it is absent.
 */
package com.example.translatekeyboardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translatekeyboardmodule.R;

public final class TranslateKeyboardUsageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the confirm dialog, btn_ok here is a TextView; the same R.id.btn_ok is used, and each
   * layout gives it its own view type.
   */
  @NonNull
  public final TextView btnOk;

  private TranslateKeyboardUsageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateKeyboardUsageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateKeyboardUsageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.translate_keyboard_usage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateKeyboardUsageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new TranslateKeyboardUsageDialogBinding((LinearLayout) rootView, btnOk);
    }
    // With a single lookup, id here always holds R.id.btn_ok, so the message always names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

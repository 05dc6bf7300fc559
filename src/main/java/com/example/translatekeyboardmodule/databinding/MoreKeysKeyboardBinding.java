/*
 * Wraps the more_keys_keyboard layout: a LinearLayout root whose only bound child is a
 * MoreKeysKeyboardView. Inflation goes through inflate and then bind. bind returns the binding
 * only if that one child is found; otherwise it throws a NullPointerException carrying the child's
 * resource name.
 */
package com.example.translatekeyboardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translatekeyboardmodule.R;
import com.example.translatekeyboardmodule.keyboard.MoreKeysKeyboardView;

public final class MoreKeysKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoreKeysKeyboardView moreKeysKeyboardView;

  /**
   * Private, so each instance comes from bind with a non-null keyboard view.
   */
  private MoreKeysKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull MoreKeysKeyboardView moreKeysKeyboardView) {
    this.rootView = rootView;
    this.moreKeysKeyboardView = moreKeysKeyboardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreKeysKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller receives an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreKeysKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_keys_keyboard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreKeysKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, a failure here always reports more_keys_keyboard_view.
      id = R.id.more_keys_keyboard_view;
      // The view at this id must be a MoreKeysKeyboardView or a subclass; any other type throws
      // ClassCastException at this assignment.
      MoreKeysKeyboardView moreKeysKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (moreKeysKeyboardView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws after the child was found.
      return new MoreKeysKeyboardBinding((LinearLayout) rootView, moreKeysKeyboardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

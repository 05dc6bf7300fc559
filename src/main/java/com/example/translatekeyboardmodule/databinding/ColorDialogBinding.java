/*
 * Holds typed references to the views of the color_dialog layout: a LinearLayout root, three
 * SeekBar views and one TextView. Either inflate overload reads the layout and passes the
 * resulting root to bind. bind looks up each child by id and builds the binding only when all four
 * are found. Callers can also call bind directly on a view tree inflated elsewhere, as long as
 * that tree's root is a LinearLayout.
 */
package com.example.translatekeyboardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translatekeyboardmodule.R;

public final class ColorDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBarDialogBarBlue;

  @NonNull
  public final SeekBar seekBarDialogBarGreen;

  @NonNull
  public final SeekBar seekBarDialogBarRed;

  @NonNull
  public final TextView seekBarDialogValue;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ColorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar seekBarDialogBarBlue, @NonNull SeekBar seekBarDialogBarGreen,
      @NonNull SeekBar seekBarDialogBarRed, @NonNull TextView seekBarDialogValue) {
    this.rootView = rootView;
    this.seekBarDialogBarBlue = seekBarDialogBarBlue;
    this.seekBarDialogBarGreen = seekBarDialogBarGreen;
    this.seekBarDialogBarRed = seekBarDialogBarRed;
    this.seekBarDialogValue = seekBarDialogValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. The parent
    // is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.color_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.seek_bar_dialog_bar_blue;
      SeekBar seekBarDialogBarBlue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDialogBarBlue == null) {
        break missingId;
      }

      id = R.id.seek_bar_dialog_bar_green;
      SeekBar seekBarDialogBarGreen = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDialogBarGreen == null) {
        break missingId;
      }

      id = R.id.seek_bar_dialog_bar_red;
      SeekBar seekBarDialogBarRed = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDialogBarRed == null) {
        break missingId;
      }

      id = R.id.seek_bar_dialog_value;
      TextView seekBarDialogValue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDialogValue == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all four children exist.
      return new ColorDialogBinding((LinearLayout) rootView, seekBarDialogBarBlue,
          seekBarDialogBarGreen, seekBarDialogBarRed, seekBarDialogValue);
    }
    // Reached only through a break, with id still holding the first lookup that returned null. For
    // example, if the green bar is absent, the blue lookup succeeded, id is
    // R.id.seek_bar_dialog_bar_green, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

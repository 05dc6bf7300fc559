/*
 * Provides typed fields for the seek_bar_dialog layout: a LinearLayout root with one SeekBar and
 * one TextView. Callers inflate through either inflate overload or pass an existing tree to bind.
 * bind looks up the bar first and the value text second, and throws with the first missing id's
 * resource name.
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

public final class SeekBarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBarDialogBar;

  @NonNull
  public final TextView seekBarDialogValue;

  private SeekBarDialogBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBarDialogBar,
      @NonNull TextView seekBarDialogValue) {
    this.rootView = rootView;
    this.seekBarDialogBar = seekBarDialogBar;
    this.seekBarDialogValue = seekBarDialogValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; attaching is left to the step below so bind
    // always receives the dialog's own root.
    View root = inflater.inflate(R.layout.seek_bar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If both children are missing, the error names seek_bar_dialog_bar, because it is checked
      // first.
      id = R.id.seek_bar_dialog_bar;
      SeekBar seekBarDialogBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDialogBar == null) {
        break missingId;
      }

      // The color dialog layout uses this same id name. Each bind searches only beneath its own
      // root, so the two layouts do not interfere.
      id = R.id.seek_bar_dialog_value;
      TextView seekBarDialogValue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDialogValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // both lookups succeed.
      return new SeekBarDialogBinding((LinearLayout) rootView, seekBarDialogBar,
          seekBarDialogValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

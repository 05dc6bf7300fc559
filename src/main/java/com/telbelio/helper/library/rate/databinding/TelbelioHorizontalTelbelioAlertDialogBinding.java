/*
 * Binds the telbelio_horizontal_telbelio_alert_dialog layout, whose RelativeLayout root holds two
 * included sub-layouts, exposing each as a nested binding rather than as raw views. bind finds
 * each include by id and passes that view to the matching binding class's bind. The nested objects
 * therefore wrap views already inside this root. A missing include ends in a NullPointerException
 * naming its resource id.
 */
package com.telbelio.helper.library.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbelio.helper.library.rate.R;

public final class TelbelioHorizontalTelbelioAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view with id include_feedback, not a view itself. Its own fields
   * reach into that included subtree.
   */
  @NonNull
  public final TelbelioIncludeFeedbackBinding includeFeedback;

  @NonNull
  public final TelbelioIncludePlaystoreBinding includePlaystore;

  private TelbelioHorizontalTelbelioAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TelbelioIncludeFeedbackBinding includeFeedback,
      @NonNull TelbelioIncludePlaystoreBinding includePlaystore) {
    this.rootView = rootView;
    this.includeFeedback = includeFeedback;
    this.includePlaystore = includePlaystore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelbelioHorizontalTelbelioAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelbelioHorizontalTelbelioAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.telbelio_horizontal_telbelio_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelbelioHorizontalTelbelioAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // The feedback binding is fully built before include_playstore is looked up. If that nested
    // bind throws, the playstore include is never checked.
    missingId: {
      id = R.id.include_feedback;
      View includeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (includeFeedback == null) {
        break missingId;
      }
      // The include's root is passed to its own binding class. Any exception raised there
      // propagates out of this method without reaching the message below.
      TelbelioIncludeFeedbackBinding binding_includeFeedback = TelbelioIncludeFeedbackBinding.bind(includeFeedback);

      id = R.id.include_playstore;
      View includePlaystore = ViewBindings.findChildViewById(rootView, id);
      if (includePlaystore == null) {
        break missingId;
      }
      TelbelioIncludePlaystoreBinding binding_includePlaystore = TelbelioIncludePlaystoreBinding.bind(includePlaystore);

      // Reached only when both includes were found and bound. The root must be a RelativeLayout
      // for the cast to succeed.
      return new TelbelioHorizontalTelbelioAlertDialogBinding((RelativeLayout) rootView,
          binding_includeFeedback, binding_includePlaystore);
    }
    // id holds whichever include lookup returned null, converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

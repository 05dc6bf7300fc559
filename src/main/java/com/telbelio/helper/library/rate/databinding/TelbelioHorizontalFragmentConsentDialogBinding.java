/*
 * Binds the five required views of the telbelio_horizontal_fragment_consent_dialog layout to
 * public final fields. Both inflate overloads inflate the layout and pass the root to bind. bind
 * checks each id in a fixed order and either builds the object with a RelativeLayout root or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.telbelio.helper.library.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbelio.helper.library.rate.R;

public final class TelbelioHorizontalFragmentConsentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * agreeBtn and disagreeBtn are typed as TextView, not Button, so the views under these ids need
   * only be TextViews for bind to succeed.
   */
  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView concentHeaderText;

  @NonNull
  public final TextView concentText;

  @NonNull
  public final ImageView concentTopImage;

  @NonNull
  public final TextView disagreeBtn;

  /**
   * Only bind calls this, so every field is set to a view that was found and checked for null.
   */
  private TelbelioHorizontalFragmentConsentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreeBtn, @NonNull TextView concentHeaderText,
      @NonNull TextView concentText, @NonNull ImageView concentTopImage,
      @NonNull TextView disagreeBtn) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.concentHeaderText = concentHeaderText;
    this.concentText = concentText;
    this.concentTopImage = concentTopImage;
    this.disagreeBtn = disagreeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelbelioHorizontalFragmentConsentDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached. The caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelbelioHorizontalFragmentConsentDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.telbelio_horizontal_fragment_consent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelbelioHorizontalFragmentConsentDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Order is agree_btn, concent_header_text, concent_text, concent_top_image, disagree_btn. If
    // the first and last are both missing, only agree_btn is reported.
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.concent_header_text;
      TextView concentHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (concentHeaderText == null) {
        break missingId;
      }

      id = R.id.concent_text;
      TextView concentText = ViewBindings.findChildViewById(rootView, id);
      if (concentText == null) {
        break missingId;
      }

      id = R.id.concent_top_image;
      ImageView concentTopImage = ViewBindings.findChildViewById(rootView, id);
      if (concentTopImage == null) {
        break missingId;
      }

      id = R.id.disagree_btn;
      TextView disagreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (disagreeBtn == null) {
        break missingId;
      }

      // All five views exist at this point. The cast throws ClassCastException for a root that is
      // not a RelativeLayout.
      return new TelbelioHorizontalFragmentConsentDialogBinding((RelativeLayout) rootView, agreeBtn,
          concentHeaderText, concentText, concentTopImage, disagreeBtn);
    }
    // id still holds the lookup that failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

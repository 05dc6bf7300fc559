/*
 * Binds a layout with a RelativeLayout root that holds a submit button, a text view, two image
 * views, a RadioGroup and four radio buttons, exposing each as a non-null typed field. Both
 * inflate overloads inflate detached, optionally attach by hand, and then delegate to bind. bind
 * is also the entry point for a root that was inflated elsewhere. It checks all ten ids before any
 * instance exists.
 */
package com.telbelio.helper.library.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbelio.helper.library.rate.R;

/**
 * Holds typed references to the views of the telbelio_include_feedback layout, with a
 * RelativeLayout root, a RadioGroup and four radio buttons.
 */
public final class TelbelioIncludeFeedbackBinding implements ViewBinding {
  /**
   * Private root reference, handed out only by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView dontAsk;

  @NonNull
  public final ImageView feedbackBg;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field here can be null.
   */
  private TelbelioIncludeFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull TextView dontAsk, @NonNull ImageView feedbackBg,
      @NonNull ImageView imgView, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull RadioGroup radioGroup,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dontAsk = dontAsk;
    this.feedbackBg = feedbackBg;
    this.imgView = imgView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioGroup = radioGroup;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelbelioIncludeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelbelioIncludeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root, which bind
    // needs; a non-null parent still provides LayoutParams for that root.
    View root = inflater.inflate(R.layout.telbelio_include_feedback, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so a null parent combined with attachToParent true ends in
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelbelioIncludeFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id set to the first
    // missing view in this order. For example, if btn_submit is present but dont_ask is not, id
    // equals R.id.dont_ask and none of the later ids are checked.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dont_ask;
      TextView dontAsk = ViewBindings.findChildViewById(rootView, id);
      if (dontAsk == null) {
        break missingId;
      }

      id = R.id.feedback_bg;
      ImageView feedbackBg = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBg == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The radio buttons are searched from rootView, not from radioGroup, so bind does not
      // require them to sit inside the group.
      id = R.id.radio_button_1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button_2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_button_3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radio_button_4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new TelbelioIncludeFeedbackBinding((RelativeLayout) rootView, btnSubmit, dontAsk,
          feedbackBg, imgView, radioButton1, radioButton2, radioButton3, radioButton4, radioGroup,
          txtTitle);
    }
    // getResourceName gives a readable package:type/name string for the id that failed; the result
    // is thrown as NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the progressbar layout, a LinearLayout root with a text view and a ProgressBar, to typed
 * fields. The inflate overloads build the tree and pass it to bind. bind resolves pbText and then
 * progressBar by id, and throws a NullPointerException naming the first one missing.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;

public final class ProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pbText;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressbarBinding(@NonNull LinearLayout rootView, @NonNull TextView pbText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.pbText = pbText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is manual and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that was not found, for the exception after this block.
    missingId: {
      id = R.id.pbText;
      TextView pbText = ViewBindings.findChildViewById(rootView, id);
      if (pbText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ProgressbarBinding((LinearLayout) rootView, pbText, progressBar);
    }
    // Converts the id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

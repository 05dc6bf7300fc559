/*
 * Gives direct references to the two text views of the activity_on_resume layout. inflate builds
 * the layout and passes its root to bind. bind finds both views by id and constructs the binding,
 * or throws naming the first view that is absent.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;

public final class ActivityOnResumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private ActivityOnResumeBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding to it happens separately and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_on_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnResumeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // txt_title is checked after txt_subtitle, so if both are missing the error names
      // txt_subtitle.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with ClassCastException, after both
      // lookups have succeeded.
      return new ActivityOnResumeBinding((RelativeLayout) rootView, txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

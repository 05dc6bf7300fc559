/*
 * Wraps the activity_tutorial_main layout, whose binding carries no child views, only its
 * LinearLayout root. inflate builds the layout, and bind wraps the root without any id lookups.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrodex.translatear.translate.R;

public final class ActivityTutorialMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTutorialMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tutorial_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialMainBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only validation bind
    // performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new ActivityTutorialMainBinding((LinearLayout) rootView);
  }
}

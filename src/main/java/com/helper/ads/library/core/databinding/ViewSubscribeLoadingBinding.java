/*
 * Binds a loading layout that exposes only its FrameLayout root and no child views, so bind just
 * checks for null and casts; inflate creates the view and passes it along.
 */
package com.helper.ads.library.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.helper.ads.library.core.R;

public final class ViewSubscribeLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewSubscribeLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscribeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscribeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the layout root,
    // not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.view_subscribe_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscribeLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts without a type check; a root that is not a FrameLayout throws ClassCastException.
    return new ViewSubscribeLoadingBinding((FrameLayout) rootView);
  }
}

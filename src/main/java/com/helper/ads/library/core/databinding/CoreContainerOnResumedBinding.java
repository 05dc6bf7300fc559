/*
 * Binds a layout whose root is itself the on-resumed FrameLayout container, so rootView and
 * onResumedContainer refer to the same view. inflate builds the tree and passes it to bind, which
 * needs no child lookups.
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

public final class CoreContainerOnResumedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout onResumedContainer;

  private CoreContainerOnResumedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout onResumedContainer) {
    this.rootView = rootView;
    this.onResumedContainer = onResumedContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreContainerOnResumedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreContainerOnResumedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.core_container_on_resumed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreContainerOnResumedBinding bind(@NonNull View rootView) {
    // Explicit null check, since bind has no child lookup that would fail first; a root that is
    // not a FrameLayout throws ClassCastException on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout onResumedContainer = (FrameLayout) rootView;

    return new CoreContainerOnResumedBinding((FrameLayout) rootView, onResumedContainer);
  }
}

/*
 * Binds the onboarding layout to typed fields: inflate builds the view tree and hands it to bind,
 * which looks up each required child by ID and fails fast if one is absent. The root is a
 * FrameLayout holding two container frames and a ViewPager2, and a binding is only built when all
 * three are found.
 */
package com.helper.ads.library.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.helper.ads.library.core.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerBack;

  @NonNull
  public final FrameLayout containerFront;

  @NonNull
  public final ViewPager2 pager;

  private ActivityOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerBack, @NonNull FrameLayout containerFront,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.containerBack = containerBack;
    this.containerFront = containerFront;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the root itself, so bind
    // always gets the layout root rather than the parent; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so breaking out of the labeled block reports exactly
    // the child that was missing; lookups run in the order back, front, pager.
    missingId: {
      id = R.id.container_back;
      FrameLayout containerBack = ViewBindings.findChildViewById(rootView, id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.container_front;
      FrameLayout containerFront = ViewBindings.findChildViewById(rootView, id);
      if (containerFront == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((FrameLayout) rootView, containerBack, containerFront,
          pager);
    }
    // Turns the numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

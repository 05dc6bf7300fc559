/*
 * Binds the onboarding_foreground tree to typed fields: a Material next button, a Lottie animation
 * view and a skip text view under a RelativeLayout root. inflate builds the tree and passes it to
 * bind, which looks up btn_next, loading and skip in that order. A missing view raises a
 * NullPointerException naming its id; otherwise the views go to the private constructor as one
 * immutable binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melrodex.translatear.translate.R;
import com.google.android.material.button.MaterialButton;

public final class OnboardingForegroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView skip;

  /**
   * Called only from bind after all three lookups succeed, so the public fields are never null.
   */
  private OnboardingForegroundBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull LottieAnimationView loading,
      @NonNull TextView skip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.loading = loading;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingForegroundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent discards the root's layout_ attributes and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so layout params are generated for the root, while attach stays false so
    // the root, not parent, is returned. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_foreground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingForegroundBinding bind(@NonNull View rootView) {
    int id;
    // A break skips construction and leaves id on the view that was not found, for the exception
    // after the block.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new OnboardingForegroundBinding((RelativeLayout) rootView, btnNext, loading, skip);
    }
    // Looks up the id's resource name; this itself throws if the id is unknown to the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

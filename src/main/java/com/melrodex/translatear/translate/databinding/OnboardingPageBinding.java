/*
 * Gives typed access to the onboarding_page layout: a next button, a Lottie view, an image, a
 * nested RelativeLayout and two text views under a RelativeLayout root. The inflate overloads
 * build the tree and pass it to bind. bind resolves six children by id in a fixed order and
 * constructs an immutable binding, or throws a NullPointerException naming the first id that has
 * no view.
 */
package com.melrodex.translatear.translate.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.melrodex.translatear.translate.R;
import com.google.android.material.button.MaterialButton;

/**
 * Field names mirror the layout ids, so btnNext comes from btn_next and rlText from rl_text.
 */
public final class OnboardingPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ImageView onboardingImg;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, once every lookup has returned a view, so none of the seven fields holds
   * null.
   */
  private OnboardingPageBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull LottieAnimationView lottie, @NonNull ImageView onboardingImg,
      @NonNull RelativeLayout rlText, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.lottie = lottie;
    this.onboardingImg = onboardingImg;
    this.rlText = rlText;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced off builds the root's layout params while returning the
    // root itself. Attaching is done below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnNext, lottie, onboardingImg, rlText, text, title. For example, if
    // onboardingImg is absent, id stays at onboarding_img, rlText and later views are never
    // searched, and the exception names onboarding_img.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.onboarding_img;
      ImageView onboardingImg = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImg == null) {
        break missingId;
      }

      id = R.id.rl_text;
      // rlText is a RelativeLayout found by id beneath the root, distinct from the root
      // RelativeLayout itself.
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new OnboardingPageBinding((RelativeLayout) rootView, btnNext, lottie, onboardingImg,
          rlText, text, title);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the five child views of the activity_splash layout as final fields: an animation view,
 * an image and three text views. Callers normally go through inflate, which builds the layout and
 * calls bind. bind looks each view up by id in a fixed order and constructs the binding only when
 * all five are found. Otherwise it throws with the resource name of the first missing id.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LottieAnimationView, so a view with this id of another class fails at the assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final TextView txtAppcentrict;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtappTitle;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imgSplash,
      @NonNull TextView txtAppcentrict, @NonNull TextView txtLoading,
      @NonNull TextView txtappTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imgSplash = imgSplash;
    this.txtAppcentrict = txtAppcentrict;
    this.txtLoading = txtLoading;
    this.txtappTitle = txtappTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent. addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is updated before every lookup, so after a break it still holds the id that failed. For
    // example, a missing txt_loading leaves id at R.id.txt_loading, while the three views before
    // it were found.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.img_splash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.txt_appcentrict;
      TextView txtAppcentrict = ViewBindings.findChildViewById(rootView, id);
      if (txtAppcentrict == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txtapp_title;
      TextView txtappTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtappTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children exist, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new ActivitySplashBinding((RelativeLayout) rootView, animationView, imgSplash,
          txtAppcentrict, txtLoading, txtappTitle);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.telbelio.helper.library.rate.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telbelio.helper.library.rate.R;

/**
 * Holds typed references to the views of the telbelio_activity_splash layout.
 */
public final class TelbelioActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView img;
  @NonNull
  public final ImageView appIcon;
  @NonNull
  public final TextView appName;
  @NonNull
  public final TextView companyName;
  @NonNull
  public final LottieAnimationView loading;

  private TelbelioActivitySplashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.img = rootView.findViewById(R.id.img);
    this.appIcon = rootView.findViewById(R.id.app_icon);
    this.appName = rootView.findViewById(R.id.app_name);
    this.companyName = rootView.findViewById(R.id.company_name);
    this.loading = rootView.findViewById(R.id.loading);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelbelioActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return new TelbelioActivitySplashBinding(
        (LinearLayout) inflater.inflate(R.layout.telbelio_activity_splash, null, false));
  }
}

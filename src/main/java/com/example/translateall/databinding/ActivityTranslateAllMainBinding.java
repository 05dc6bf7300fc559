/*
 * Wraps the inflated activity_translate_all_main layout, whose root is a DrawerLayout, and gives
 * callers typed references to its views. Callers get an instance from either inflate overload or
 * from bind on an already inflated view. Each inflate overload delegates to bind, which looks up
 * each required view by ID and binds the included app bar through AppBarMainBinding.bind. bind
 * throws if any ID cannot be found. The fields are set once in the private constructor and never
 * reassigned.
 */
package com.example.translateall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translateall.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityTranslateAllMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMain;

  /**
   * Holds the same object as the root, because bind casts the root itself rather than looking up a
   * child for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvShare;

  private ActivityTranslateAllMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarMainBinding appBarMain, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout llRate, @NonNull LinearLayout llShare, @NonNull NavigationView navView,
      @NonNull TextView tvRate, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.llRate = llRate;
    this.llShare = llShare;
    this.navView = navView;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateAllMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateAllMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and attaching
    // happens by hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_translate_all_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateAllMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.app_bar_main;
      // If the app_bar_main include is absent, the block is left here and the exception names
      // app_bar_main.
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // Any failure inside AppBarMainBinding.bind surfaces before the views below are checked, so
      // it takes precedence over a missing ll_rate or nav_view.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new ActivityTranslateAllMainBinding((DrawerLayout) rootView, binding_appBarMain,
          drawerLayout, llRate, llShare, navView, tvRate, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

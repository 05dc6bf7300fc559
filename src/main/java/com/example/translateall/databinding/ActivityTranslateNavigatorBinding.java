/*
 * Wraps the inflated activity_translate_navigator layout, rooted at a CoordinatorLayout, and
 * exposes its views as typed final fields. Either inflate overload creates the view tree and then
 * calls bind. bind finds twelve views by ID in a fixed order, turns the two language-selection
 * includes into TranslateLangSelectionTitleBinding objects, and stops at the first ID that is
 * absent. Many of these IDs (the download-state card, switcher, image, Lottie view and text, the
 * direction button, ll_container and both language selections) are also bound by
 * AppBarMainBinding. This layout has no bottom navigation and adds ad_container, container and
 * nav_host_fragment_content_main.
 */
package com.example.translateall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.translateall.R;
import com.google.android.material.card.MaterialCardView;
import lib.module.translate.databinding.TranslateLangSelectionTitleBinding;

public final class ActivityTranslateNavigatorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final MaterialCardView cardDownloadState;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgDownloadState;

  @NonNull
  public final ImageView ivBtnChangeDirection;

  /**
   * Holds a nested binding object for the left_lang_selection include rather than a plain view.
   */
  @NonNull
  public final TranslateLangSelectionTitleBinding leftLangSelection;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LottieAnimationView lottieDownloadState;

  @NonNull
  public final FrameLayout navHostFragmentContentMain;

  @NonNull
  public final TranslateLangSelectionTitleBinding rightLangSelection;

  @NonNull
  public final ViewSwitcher switcherDownloadState;

  @NonNull
  public final TextView txtDownloadState;

  /**
   * Only bind calls this, after each argument has been found non-null.
   */
  private ActivityTranslateNavigatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull MaterialCardView cardDownloadState,
      @NonNull RelativeLayout container, @NonNull ImageView imgDownloadState,
      @NonNull ImageView ivBtnChangeDirection,
      @NonNull TranslateLangSelectionTitleBinding leftLangSelection,
      @NonNull LinearLayout llContainer, @NonNull LottieAnimationView lottieDownloadState,
      @NonNull FrameLayout navHostFragmentContentMain,
      @NonNull TranslateLangSelectionTitleBinding rightLangSelection,
      @NonNull ViewSwitcher switcherDownloadState, @NonNull TextView txtDownloadState) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cardDownloadState = cardDownloadState;
    this.container = container;
    this.imgDownloadState = imgDownloadState;
    this.ivBtnChangeDirection = ivBtnChangeDirection;
    this.leftLangSelection = leftLangSelection;
    this.llContainer = llContainer;
    this.lottieDownloadState = lottieDownloadState;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
    this.rightLangSelection = rightLangSelection;
    this.switcherDownloadState = switcherDownloadState;
    this.txtDownloadState = txtDownloadState;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_translate_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateNavigatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each step first stores the ID in id, so on failure id still holds the lookup that returned
      // null. For example, if ad_container is absent, the block is left at once and the message
      // ends with the resource name for id/ad_container.
      id = R.id.ad_container;
      // findChildViewById returns a generic type, so if the view with this ID is not a
      // LinearLayout, the assignment throws ClassCastException rather than breaking out.
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.card_download_state;
      MaterialCardView cardDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (cardDownloadState == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_download_state;
      ImageView imgDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadState == null) {
        break missingId;
      }

      id = R.id.iv_btn_change_direction;
      ImageView ivBtnChangeDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnChangeDirection == null) {
        break missingId;
      }

      id = R.id.left_lang_selection;
      // Fetched as a plain View because it is the root of an included layout. It is then bound by
      // TranslateLangSelectionTitleBinding.bind before later IDs are checked.
      View leftLangSelection = ViewBindings.findChildViewById(rootView, id);
      if (leftLangSelection == null) {
        break missingId;
      }
      TranslateLangSelectionTitleBinding binding_leftLangSelection = TranslateLangSelectionTitleBinding.bind(leftLangSelection);

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.lottie_download_state;
      LottieAnimationView lottieDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (lottieDownloadState == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_main;
      FrameLayout navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentMain == null) {
        break missingId;
      }

      id = R.id.right_lang_selection;
      // Same handling as the left selection; both includes use the same binding class but get
      // separate instances.
      View rightLangSelection = ViewBindings.findChildViewById(rootView, id);
      if (rightLangSelection == null) {
        break missingId;
      }
      TranslateLangSelectionTitleBinding binding_rightLangSelection = TranslateLangSelectionTitleBinding.bind(rightLangSelection);

      id = R.id.switcher_download_state;
      ViewSwitcher switcherDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (switcherDownloadState == null) {
        break missingId;
      }

      id = R.id.txt_download_state;
      TextView txtDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadState == null) {
        break missingId;
      }

      // The cast assumes the root of activity_translate_navigator is a CoordinatorLayout; any
      // other root class throws ClassCastException here, after all lookups succeeded.
      return new ActivityTranslateNavigatorBinding((CoordinatorLayout) rootView, adContainer,
          cardDownloadState, container, imgDownloadState, ivBtnChangeDirection,
          binding_leftLangSelection, llContainer, lottieDownloadState, navHostFragmentContentMain,
          binding_rightLangSelection, switcherDownloadState, txtDownloadState);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message shows
    // the readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

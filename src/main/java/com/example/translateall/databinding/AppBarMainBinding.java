/*
 * Binds the views of the app_bar_main layout, rooted at a CoordinatorLayout, and is itself nested
 * inside ActivityTranslateAllMainBinding, whose bind calls AppBarMainBinding.bind on the
 * app_bar_main include. Either inflate overload builds the tree and calls bind. bind looks up ten
 * IDs in order, turns the two language-selection includes into TranslateLangSelectionTitleBinding
 * objects, and throws NullPointerException naming the first absent ID. It exposes a
 * BottomNavigationView plus a group of download-state views (card, switcher, image, Lottie
 * animation, text) that ActivityTranslateNavigatorBinding also binds under the same IDs.
 */
package com.example.translateall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.translateall.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import lib.module.translate.databinding.TranslateLangSelectionTitleBinding;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final MaterialCardView cardDownloadState;

  @NonNull
  public final ImageView imgDownloadState;

  @NonNull
  public final ImageView ivBtnChangeDirection;

  /**
   * A nested binding, not a view; the left and right selections use the same binding class on two
   * separate includes.
   */
  @NonNull
  public final TranslateLangSelectionTitleBinding leftLangSelection;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LottieAnimationView lottieDownloadState;

  @NonNull
  public final TranslateLangSelectionTitleBinding rightLangSelection;

  @NonNull
  public final ViewSwitcher switcherDownloadState;

  @NonNull
  public final TextView txtDownloadState;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull MaterialCardView cardDownloadState, @NonNull ImageView imgDownloadState,
      @NonNull ImageView ivBtnChangeDirection,
      @NonNull TranslateLangSelectionTitleBinding leftLangSelection,
      @NonNull LinearLayout llContainer, @NonNull LottieAnimationView lottieDownloadState,
      @NonNull TranslateLangSelectionTitleBinding rightLangSelection,
      @NonNull ViewSwitcher switcherDownloadState, @NonNull TextView txtDownloadState) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.cardDownloadState = cardDownloadState;
    this.imgDownloadState = imgDownloadState;
    this.ivBtnChangeDirection = ivBtnChangeDirection;
    this.leftLangSelection = leftLangSelection;
    this.llContainer = llContainer;
    this.lottieDownloadState = lottieDownloadState;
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
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When this binding is reached through ActivityTranslateAllMainBinding.bind, this inflate path
    // is not used; only bind runs, on the already inflated include.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bottom_navigation_view;
      // findChildViewById is generic, so a wrong view type under this ID throws ClassCastException
      // at this assignment instead of reaching the missing-ID path.
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.card_download_state;
      MaterialCardView cardDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (cardDownloadState == null) {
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
      // Kept as a plain View and bound through TranslateLangSelectionTitleBinding.bind right
      // after, so any failure from that call happens before ll_container and later IDs are looked
      // up.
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

      id = R.id.right_lang_selection;
      View rightLangSelection = ViewBindings.findChildViewById(rootView, id);
      if (rightLangSelection == null) {
        break missingId;
      }
      // A second instance of the same binding class, independent of the left one.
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

      // All ten lookups succeeded; the cast requires the root of app_bar_main to be a
      // CoordinatorLayout.
      return new AppBarMainBinding((CoordinatorLayout) rootView, bottomNavigationView,
          cardDownloadState, imgDownloadState, ivBtnChangeDirection, binding_leftLangSelection,
          llContainer, lottieDownloadState, binding_rightLangSelection, switcherDownloadState,
          txtDownloadState);
    }
    // For example, if txt_download_state is the only missing view, every earlier lookup succeeds,
    // id ends as R.id.txt_download_state, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

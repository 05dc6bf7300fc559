/*
 * Binds the fragment_detail_phrase layout to typed fields for its RelativeLayout root and ten
 * children: three ImageViews, three TextViews, two RelativeLayouts, a ProgressBar and a
 * RecyclerView. Both inflate overloads build the tree and finish in bind. bind resolves every
 * child by id in one pass and builds the object only once all ten are found. Otherwise it throws a
 * NullPointerException naming the first id it missed.
 */
package com.library.translate.phrasebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.translate.phrasebook.R;

public final class FragmentDetailPhraseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customAppbar;

  @NonNull
  public final ImageView imgIcBack;

  @NonNull
  public final ImageView imgIcFav;

  @NonNull
  public final ImageView imgIcVoice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarinsideText;

  @NonNull
  public final RelativeLayout progressbarContainer;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView txtAppbarCount;

  @NonNull
  public final TextView txtAppbarTitle;

  private FragmentDetailPhraseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customAppbar, @NonNull ImageView imgIcBack,
      @NonNull ImageView imgIcFav, @NonNull ImageView imgIcVoice, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarinsideText, @NonNull RelativeLayout progressbarContainer,
      @NonNull RecyclerView rvItems, @NonNull TextView txtAppbarCount,
      @NonNull TextView txtAppbarTitle) {
    this.rootView = rootView;
    this.customAppbar = customAppbar;
    this.imgIcBack = imgIcBack;
    this.imgIcFav = imgIcFav;
    this.imgIcVoice = imgIcVoice;
    this.progressBar = progressBar;
    this.progressBarinsideText = progressBarinsideText;
    this.progressbarContainer = progressbarContainer;
    this.rvItems = rvItems;
    this.txtAppbarCount = txtAppbarCount;
    this.txtAppbarTitle = txtAppbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container is passed only for layout params, and attaching is left to attachToParent. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_detail_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailPhraseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block. A layout missing both
      // custom_appbar and rv_items therefore reports only custom_appbar.
      id = R.id.custom_appbar;
      // findChildViewById searches the views below the root but not the root itself, so nested
      // children are found. A root that is not a ViewGroup has no children and fails on
      // custom_appbar.
      RelativeLayout customAppbar = ViewBindings.findChildViewById(rootView, id);
      if (customAppbar == null) {
        break missingId;
      }

      id = R.id.img_ic_back;
      ImageView imgIcBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIcBack == null) {
        break missingId;
      }

      id = R.id.img_ic_fav;
      ImageView imgIcFav = ViewBindings.findChildViewById(rootView, id);
      if (imgIcFav == null) {
        break missingId;
      }

      id = R.id.img_ic_voice;
      ImageView imgIcVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgIcVoice == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarinsideText;
      TextView progressBarinsideText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarinsideText == null) {
        break missingId;
      }

      id = R.id.progressbar_container;
      RelativeLayout progressbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressbarContainer == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.txt_appbar_count;
      TextView txtAppbarCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAppbarCount == null) {
        break missingId;
      }

      id = R.id.txt_appbar_title;
      TextView txtAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAppbarTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only here, after all ten lookups. A wrong root type therefore
      // shows as a ClassCastException rather than a missing-view message.
      return new FragmentDetailPhraseBinding((RelativeLayout) rootView, customAppbar, imgIcBack,
          imgIcFav, imgIcVoice, progressBar, progressBarinsideText, progressbarContainer, rvItems,
          txtAppbarCount, txtAppbarTitle);
    }
    // getResourceName turns the failing id into its full resource name, such as a string ending in
    // id/rv_items, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

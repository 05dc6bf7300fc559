/*
 * Binds the views of the fragment_main_phrase layout to typed fields. Both inflate overloads build
 * the layout and hand its root to bind, which looks up nine required child views by id and fails
 * on the first one that is absent. Callers keep the returned object, use getRoot as the fragment's
 * view, and use the public fields to reach the app bar, back and flag icons, progress overlay and
 * item list.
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

/**
 * Each field is assigned once in the private constructor, so instances only come from bind after
 * every view was found.
 */
public final class FragmentMainPhraseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnArrowDown;

  @NonNull
  public final ImageView btnFlag;

  @NonNull
  public final RelativeLayout customAppbar;

  @NonNull
  public final ImageView imgIcBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarinsideText;

  @NonNull
  public final RelativeLayout progressbarContainer;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView txtAppbarTitle;

  private FragmentMainPhraseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnArrowDown, @NonNull ImageView btnFlag,
      @NonNull RelativeLayout customAppbar, @NonNull ImageView imgIcBack,
      @NonNull ProgressBar progressBar, @NonNull TextView progressBarinsideText,
      @NonNull RelativeLayout progressbarContainer, @NonNull RecyclerView rvItems,
      @NonNull TextView txtAppbarTitle) {
    this.rootView = rootView;
    this.btnArrowDown = btnArrowDown;
    this.btnFlag = btnFlag;
    this.customAppbar = customAppbar;
    this.imgIcBack = imgIcBack;
    this.progressBar = progressBar;
    this.progressBarinsideText = progressBarinsideText;
    this.progressbarContainer = progressbarContainer;
    this.rvItems = rvItems;
    this.txtAppbarTitle = txtAppbarTitle;
  }

  /**
   * Returns the same RelativeLayout that bind was given, already cast, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned view is the layout's own
    // root rather than the parent; the parent still supplies layout params, and the root is added
    // afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_main_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPhraseBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a break, it still names the view that was not
    // found.
    int id;
    // Control leaves this block only by a break; a full run returns from inside it.
    missingId: {
      id = R.id.btn_arrow_down;
      ImageView btnArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowDown == null) {
        break missingId;
      }

      id = R.id.btn_flag;
      ImageView btnFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnFlag == null) {
        break missingId;
      }

      id = R.id.custom_appbar;
      RelativeLayout customAppbar = ViewBindings.findChildViewById(rootView, id);
      if (customAppbar == null) {
        break missingId;
      }

      id = R.id.img_ic_back;
      ImageView imgIcBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIcBack == null) {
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

      id = R.id.txt_appbar_title;
      TextView txtAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAppbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a view of another type fails here
      // with ClassCastException.
      return new FragmentMainPhraseBinding((RelativeLayout) rootView, btnArrowDown, btnFlag,
          customAppbar, imgIcBack, progressBar, progressBarinsideText, progressbarContainer,
          rvItems, txtAppbarTitle);
    }
    // Example: if rv_items is absent, id holds R.id.rv_items and the message ends with its full
    // resource name in package:id/rv_items form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

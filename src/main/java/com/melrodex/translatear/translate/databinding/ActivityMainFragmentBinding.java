/*
 * Holds typed references to the views of the activity_main_fragment layout, so callers reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind resolves every required child by id, wraps the three included sub-layouts in their own
 * binding objects, and only then runs the private constructor. All references are final and set
 * once, so a binding always describes one view tree, and a new tree needs a new bind call.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrodex.translatear.translate.R;

public final class ActivityMainFragmentBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the passed view to RelativeLayout, so a
   * layout whose top element has another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FragmentContainerView fragmentNavHost;

  @NonNull
  public final ImageView imgChangeDirection;

  @NonNull
  public final ImageView imgCheckmark;

  /**
   * Binding of the included app bar layout, built by its own bind on the include's root view, so
   * its children are reached through this object's fields.
   */
  @NonNull
  public final IncludeAppbarLayoutBinding includeAppbar;

  /**
   * leftLangSelection and rightLangSelection are two separate instances of the same binding type,
   * one for each included title view.
   */
  @NonNull
  public final LangSelectionTitleBinding leftLangSelection;

  @NonNull
  public final LinearLayout llChangeDirection;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout nativeSmallLayout;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final LangSelectionTitleBinding rightLangSelection;

  @NonNull
  public final TextView txtStatus;

  private ActivityMainFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FragmentContainerView fragmentNavHost,
      @NonNull ImageView imgChangeDirection, @NonNull ImageView imgCheckmark,
      @NonNull IncludeAppbarLayoutBinding includeAppbar,
      @NonNull LangSelectionTitleBinding leftLangSelection,
      @NonNull LinearLayout llChangeDirection, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout nativeSmallLayout, @NonNull RelativeLayout progressBar,
      @NonNull LangSelectionTitleBinding rightLangSelection, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.fragmentNavHost = fragmentNavHost;
    this.imgChangeDirection = imgChangeDirection;
    this.imgCheckmark = imgCheckmark;
    this.includeAppbar = includeAppbar;
    this.leftLangSelection = leftLangSelection;
    this.llChangeDirection = llChangeDirection;
    this.llContainer = llContainer;
    this.nativeSmallLayout = nativeSmallLayout;
    this.progressBar = progressBar;
    this.rightLangSelection = rightLangSelection;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is left to the explicit addView below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order, and id always holds the id being tried. When several views are
    // missing, the message names only the first in this order. Reaching the return means every
    // view was found.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.fragmentNavHost;
      FragmentContainerView fragmentNavHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNavHost == null) {
        break missingId;
      }

      id = R.id.img_change_direction;
      ImageView imgChangeDirection = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeDirection == null) {
        break missingId;
      }

      id = R.id.img_checkmark;
      ImageView imgCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckmark == null) {
        break missingId;
      }

      id = R.id.include_appbar;
      View includeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppbar == null) {
        break missingId;
      }
      // An include is looked up as a plain View and then bound by its own class, whose bind throws
      // in turn if a view inside the include is missing.
      IncludeAppbarLayoutBinding binding_includeAppbar = IncludeAppbarLayoutBinding.bind(includeAppbar);

      id = R.id.left_lang_selection;
      View leftLangSelection = ViewBindings.findChildViewById(rootView, id);
      if (leftLangSelection == null) {
        break missingId;
      }
      LangSelectionTitleBinding binding_leftLangSelection = LangSelectionTitleBinding.bind(leftLangSelection);

      id = R.id.ll_change_direction;
      LinearLayout llChangeDirection = ViewBindings.findChildViewById(rootView, id);
      if (llChangeDirection == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.native_small_layout;
      LinearLayout nativeSmallLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_lang_selection;
      View rightLangSelection = ViewBindings.findChildViewById(rootView, id);
      if (rightLangSelection == null) {
        break missingId;
      }
      LangSelectionTitleBinding binding_rightLangSelection = LangSelectionTitleBinding.bind(rightLangSelection);

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; nothing before it checks the type.
      return new ActivityMainFragmentBinding((RelativeLayout) rootView, animationView,
          fragmentNavHost, imgChangeDirection, imgCheckmark, binding_includeAppbar,
          binding_leftLangSelection, llChangeDirection, llContainer, nativeSmallLayout, progressBar,
          binding_rightLangSelection, txtStatus);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing img_checkmark
    // gives a name ending in id/img_checkmark, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

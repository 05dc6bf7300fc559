/*
 * Holds typed references to the views of the activity_main_phrasebook layout: a RelativeLayout
 * root, a LinearLayout and a FragmentContainerView. Both inflate overloads end in bind. bind looks
 * up each required child by id once and throws with the resource name of the first child it cannot
 * find.
 */
package com.library.translate.phrasebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.translate.phrasebook.R;

public final class ActivityMainPhrasebookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot, because bind passes the root view in for both.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  private ActivityMainPhrasebookBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull LinearLayout nativeContainer,
      @NonNull FragmentContainerView navHostFragmentContentMain) {
    this.rootView = rootView;
    this.main = main;
    this.nativeContainer = nativeContainer;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPhrasebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPhrasebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. The view is
    // added on the next line only when attachToParent is true, and a null parent in that case
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main_phrasebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPhrasebookBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById only searches the views below the root, so the root is cast and used as
      // main directly. A root that is not a RelativeLayout fails here with a ClassCastException,
      // before any lookup.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.native_container;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_main;
      FragmentContainerView navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentMain == null) {
        break missingId;
      }

      return new ActivityMainPhrasebookBinding((RelativeLayout) rootView, main, nativeContainer,
          navHostFragmentContentMain);
    }
    // If both children are missing, only native_container is named, since the block exits on the
    // first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

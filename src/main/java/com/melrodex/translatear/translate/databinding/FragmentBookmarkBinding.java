/*
 * Holds references to the fragment_bookmark layout: a recycler view, a toolbar image and a title
 * text, plus the root itself under a second name. inflate builds the layout and calls bind. bind
 * finds the three children by id and throws with the resource name of the first one that is
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to this field instead of looking up a
   * child, so changes through either field affect one view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView toolbarImg;

  @NonNull
  public final TextView txtAppbarTitle;

  private FragmentBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView toolbarImg, @NonNull TextView txtAppbarTitle) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.toolbarImg = toolbarImg;
    this.txtAppbarTitle = txtAppbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params. It attaches afterwards through addView
    // when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Casting the root first means a root that is not a RelativeLayout fails with
      // ClassCastException before any id is looked up.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_img;
      ImageView toolbarImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImg == null) {
        break missingId;
      }

      id = R.id.txt_appbar_title;
      TextView txtAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAppbarTitle == null) {
        break missingId;
      }

      return new FragmentBookmarkBinding((RelativeLayout) rootView, mainLayout, recyclerView,
          toolbarImg, txtAppbarTitle);
    }
    // Names the first missing view in the order recycler_view, toolbar_img, txt_appbar_title;
    // later ones are not checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

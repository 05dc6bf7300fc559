/*
 * Binds the fragment_favorites_phrase layout to typed fields for its RelativeLayout root and eight
 * children: three ImageViews, two RelativeLayouts, two TextViews and a RecyclerView. Inflating
 * goes through inflate into bind, and bind can also wrap a view that already exists. In both paths
 * every child must be present, since bind either returns a fully filled object or throws.
 */
package com.library.translate.phrasebook.databinding;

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

import com.library.translate.phrasebook.R;

public final class FragmentFavoritesPhraseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customAppbar;

  @NonNull
  public final ImageView imgIcBack;

  @NonNull
  public final ImageView imgIcVoice;

  @NonNull
  public final ImageView imgNoContent;

  @NonNull
  public final RelativeLayout rvEmpty;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView txtAppbarCount;

  @NonNull
  public final TextView txtAppbarTitle;

  private FragmentFavoritesPhraseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customAppbar, @NonNull ImageView imgIcBack,
      @NonNull ImageView imgIcVoice, @NonNull ImageView imgNoContent,
      @NonNull RelativeLayout rvEmpty, @NonNull RecyclerView rvItems,
      @NonNull TextView txtAppbarCount, @NonNull TextView txtAppbarTitle) {
    this.rootView = rootView;
    this.customAppbar = customAppbar;
    this.imgIcBack = imgIcBack;
    this.imgIcVoice = imgIcVoice;
    this.imgNoContent = imgNoContent;
    this.rvEmpty = rvEmpty;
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
  public static FragmentFavoritesPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is unattached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never adds the view. The explicit addView
    // below is the only attach, which avoids adding it twice.
    View root = inflater.inflate(R.layout.fragment_favorites_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesPhraseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so when the block breaks, id is exactly the view
      // that was not found. For example, a layout lacking img_no_content passes the first three
      // checks and stops there.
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

      id = R.id.img_ic_voice;
      ImageView imgIcVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgIcVoice == null) {
        break missingId;
      }

      id = R.id.img_no_content;
      ImageView imgNoContent = ViewBindings.findChildViewById(rootView, id);
      if (imgNoContent == null) {
        break missingId;
      }

      id = R.id.rv_empty;
      RelativeLayout rvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rvEmpty == null) {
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

      // Reached only when all eight lookups succeed. The RelativeLayout cast here is the last
      // check and raises a ClassCastException for a root of another type.
      return new FragmentFavoritesPhraseBinding((RelativeLayout) rootView, customAppbar, imgIcBack,
          imgIcVoice, imgNoContent, rvEmpty, rvItems, txtAppbarCount, txtAppbarTitle);
    }
    // The name from getResourceName is appended to a fixed prefix and thrown as a
    // NullPointerException rather than a more specific exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed references to the emoji_sound_fragment_home views: a RelativeLayout root, two
 * TextView buttons and a RecyclerView. Each inflate overload builds the tree and feeds its root to
 * bind. bind checks the three children in a fixed order and constructs the object only once all
 * are found, so every public field is non-null.
 */
package com.example.emojisoundmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.emojisoundmodule.R;

public final class EmojiSoundFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView creayeYourOwnBtn;

  @NonNull
  public final RecyclerView homePageRecyclerview;

  @NonNull
  public final TextView viewAllBtn;

  private EmojiSoundFragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView creayeYourOwnBtn, @NonNull RecyclerView homePageRecyclerview,
      @NonNull TextView viewAllBtn) {
    this.rootView = rootView;
    this.creayeYourOwnBtn = creayeYourOwnBtn;
    this.homePageRecyclerview = homePageRecyclerview;
    this.viewAllBtn = viewAllBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiSoundFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiSoundFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters during inflation, but the root is attached separately.
    // With attachToParent true, parent may not be null.
    View root = inflater.inflate(R.layout.emoji_sound_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiSoundFragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in order: creaye_your_own_btn, home_page_recyclerview, view_all_btn. For example,
    // if only the last is missing, the first two lookups succeed, id ends as view_all_btn and the
    // exception names it.
    missingId: {
      id = R.id.creaye_your_own_btn;
      // The found view is assigned as a TextView, so a view of another type under this id throws
      // ClassCastException.
      TextView creayeYourOwnBtn = ViewBindings.findChildViewById(rootView, id);
      if (creayeYourOwnBtn == null) {
        break missingId;
      }

      id = R.id.home_page_recyclerview;
      RecyclerView homePageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homePageRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_all_btn;
      TextView viewAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBtn == null) {
        break missingId;
      }

      return new EmojiSoundFragmentHomeBinding((RelativeLayout) rootView, creayeYourOwnBtn,
          homePageRecyclerview, viewAllBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the emoji_sound_fragment_viewall layout, whose RelativeLayout root holds a single required
 * RecyclerView, view_all_recycler. The inflate overloads create the views and end in bind, which
 * locates the RecyclerView and returns the object only when it exists.
 */
package com.example.emojisoundmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.emojisoundmodule.R;

public final class EmojiSoundFragmentViewallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView viewAllRecycler;

  private EmojiSoundFragmentViewallBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView viewAllRecycler) {
    this.rootView = rootView;
    this.viewAllRecycler = viewAllRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiSoundFragmentViewallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiSoundFragmentViewallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. A true attachToParent leads to parent.addView, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.emoji_sound_fragment_viewall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiSoundFragmentViewallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view_all_recycler exits the block with id set to it, and the thrown
    // NullPointerException gives its resource name. A root that is not a RelativeLayout fails at
    // the cast instead.
    missingId: {
      id = R.id.view_all_recycler;
      RecyclerView viewAllRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRecycler == null) {
        break missingId;
      }

      return new EmojiSoundFragmentViewallBinding((RelativeLayout) rootView, viewAllRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the single emoji_image ImageView of the tab_emoji_layout layout, whose root is a
 * RelativeLayout. inflate inflates the layout and passes the root to bind, which throws
 * NullPointerException naming emoji_image if that child is absent.
 */
package com.example.emojisoundmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.emojisoundmodule.R;

public final class TabEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emojiImage;

  private TabEmojiLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emojiImage) {
    this.rootView = rootView;
    this.emojiImage = emojiImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Has only one lookup, so a failure always names R.id.emoji_image.
   */
  @NonNull
  public static TabEmojiLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emoji_image;
      ImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a RelativeLayout.
      return new TabEmojiLayoutBinding((RelativeLayout) rootView, emojiImage);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @NonNull
  public static TabEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, reaches bind. It then adds the root
    // to the parent only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

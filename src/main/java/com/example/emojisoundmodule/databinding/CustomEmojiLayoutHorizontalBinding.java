/*
 * Gives typed access to the custom_emoji_layout_horizontal view tree: a RelativeLayout root, a
 * nested background_selector RelativeLayout and an emoji_image ImageView. The inflate overloads
 * produce the tree and delegate to bind. bind looks up both children and only then builds the
 * object, so an instance always holds non-null views.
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

public final class CustomEmojiLayoutHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backgroundSelector;

  @NonNull
  public final ImageView emojiImage;

  private CustomEmojiLayoutHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundSelector, @NonNull ImageView emojiImage) {
    this.rootView = rootView;
    this.backgroundSelector = backgroundSelector;
    this.emojiImage = emojiImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEmojiLayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEmojiLayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_emoji_layout_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEmojiLayoutHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order: background_selector, then emoji_image. The first one missing breaks
    // out with id still set to it, and the exception names that resource. For example, when both
    // are absent the message names background_selector.
    missingId: {
      id = R.id.background_selector;
      RelativeLayout backgroundSelector = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSelector == null) {
        break missingId;
      }

      id = R.id.emoji_image;
      ImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      return new CustomEmojiLayoutHorizontalBinding((RelativeLayout) rootView, backgroundSelector,
          emojiImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

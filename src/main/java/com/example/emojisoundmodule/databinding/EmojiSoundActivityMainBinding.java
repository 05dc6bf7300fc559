/*
 * Binds the emoji_sound_activity_main layout: a CoordinatorLayout root holding a Toolbar and an
 * included block, which is itself wrapped by EmojiSoundContentMainBinding. inflate creates the
 * views and calls bind. bind finds the included view, binds it into its own nested object, then
 * finds the toolbar. Any missing required view stops construction with a NullPointerException that
 * names it.
 */
package com.example.emojisoundmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.emojisoundmodule.R;

public final class EmojiSoundActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmojiSoundContentMainBinding emojiSoundContentMain;

  @NonNull
  public final Toolbar toolbar;

  private EmojiSoundActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmojiSoundContentMainBinding emojiSoundContentMain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emojiSoundContentMain = emojiSoundContentMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiSoundActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiSoundActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A true attachToParent makes the code call
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.emoji_sound_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiSoundActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.emoji_sound_content_main;
      View emojiSoundContentMain = ViewBindings.findChildViewById(rootView, id);
      if (emojiSoundContentMain == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup. A missing ad_container inside the included
      // layout therefore throws from there first, even if the toolbar is also absent.
      EmojiSoundContentMainBinding binding_emojiSoundContentMain = EmojiSoundContentMainBinding.bind(emojiSoundContentMain);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EmojiSoundActivityMainBinding((CoordinatorLayout) rootView,
          binding_emojiSoundContentMain, toolbar);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

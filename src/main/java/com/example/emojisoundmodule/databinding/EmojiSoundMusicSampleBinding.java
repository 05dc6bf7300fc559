/*
 * Binds the emoji_sound_music_sample layout: a RelativeLayout root with an ImageView add button,
 * two TextViews for name and duration, and a MaterialCheckBox play control. The inflate overloads
 * build the views and defer to bind, which resolves all four children before constructing the
 * object. Construction is private, so every instance comes from bind with all fields non-null.
 */
package com.example.emojisoundmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.emojisoundmodule.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class EmojiSoundMusicSampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addSampleBtn;

  @NonNull
  public final TextView durationOfSampleText;

  @NonNull
  public final MaterialCheckBox playSampleBtn;

  @NonNull
  public final TextView sampleNameText;

  private EmojiSoundMusicSampleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addSampleBtn, @NonNull TextView durationOfSampleText,
      @NonNull MaterialCheckBox playSampleBtn, @NonNull TextView sampleNameText) {
    this.rootView = rootView;
    this.addSampleBtn = addSampleBtn;
    this.durationOfSampleText = durationOfSampleText;
    this.playSampleBtn = playSampleBtn;
    this.sampleNameText = sampleNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiSoundMusicSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiSoundMusicSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment happens only through parent.addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.emoji_sound_music_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiSoundMusicSampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is add_sample_btn, duration_of_sample_text, play_sample_btn, sample_name_text.
    // The first null result breaks out, so with the last two both absent the error names
    // play_sample_btn.
    missingId: {
      id = R.id.add_sample_btn;
      ImageView addSampleBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSampleBtn == null) {
        break missingId;
      }

      id = R.id.duration_of_sample_text;
      TextView durationOfSampleText = ViewBindings.findChildViewById(rootView, id);
      if (durationOfSampleText == null) {
        break missingId;
      }

      id = R.id.play_sample_btn;
      // Assigned as MaterialCheckBox, so the view under this id must be that class or a subclass,
      // or a ClassCastException follows.
      MaterialCheckBox playSampleBtn = ViewBindings.findChildViewById(rootView, id);
      if (playSampleBtn == null) {
        break missingId;
      }

      id = R.id.sample_name_text;
      TextView sampleNameText = ViewBindings.findChildViewById(rootView, id);
      if (sampleNameText == null) {
        break missingId;
      }

      return new EmojiSoundMusicSampleBinding((RelativeLayout) rootView, addSampleBtn,
          durationOfSampleText, playSampleBtn, sampleNameText);
    }
    // id still holds the identifier that failed, and its full resource name is attached to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to eight required children of the fragment_add_voice layout under its
 * RelativeLayout root: TextViews, ImageViews, a nested RelativeLayout and a RecyclerView. The
 * inflate overloads create the tree and call bind. bind looks each child up in a fixed order and
 * constructs the object only after all eight succeed. Because construction is private, any
 * instance has every field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.emojisoundmodule.R;

public final class FragmentAddVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addRecordBtn;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView noSoundAvailableImg;

  @NonNull
  public final RelativeLayout noSoundLayout;

  @NonNull
  public final TextView orText;

  @NonNull
  public final RecyclerView soundRecyclerView;

  @NonNull
  public final TextView textNoRecord;

  private FragmentAddVoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView addRecordBtn,
      @NonNull ImageView line1, @NonNull ImageView line2, @NonNull ImageView noSoundAvailableImg,
      @NonNull RelativeLayout noSoundLayout, @NonNull TextView orText,
      @NonNull RecyclerView soundRecyclerView, @NonNull TextView textNoRecord) {
    this.rootView = rootView;
    this.addRecordBtn = addRecordBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.noSoundAvailableImg = noSoundAvailableImg;
    this.noSoundLayout = noSoundLayout;
    this.orText = orText;
    this.soundRecyclerView = soundRecyclerView;
    this.textNoRecord = textNoRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent's layout parameters apply. Attaching is
    // done afterwards and fails with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is add_record_btn, line_1, line_2, no_sound_available_img, no_sound_layout, or_text,
    // sound_recycler_view, text_no_record. For example, if or_text and text_no_record are both
    // missing, five lookups pass, the sixth breaks out and the message names or_text.
    missingId: {
      id = R.id.add_record_btn;
      TextView addRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (addRecordBtn == null) {
        break missingId;
      }

      id = R.id.line_1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.no_sound_available_img;
      ImageView noSoundAvailableImg = ViewBindings.findChildViewById(rootView, id);
      if (noSoundAvailableImg == null) {
        break missingId;
      }

      id = R.id.no_sound_layout;
      // no_sound_layout is typed RelativeLayout here, so a different view class under that id
      // fails at this assignment rather than at the null check.
      RelativeLayout noSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSoundLayout == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.sound_recycler_view;
      // sound_recycler_view must resolve to a RecyclerView. The binding exposes it unchanged and
      // does not set an adapter or layout manager.
      RecyclerView soundRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (soundRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_no_record;
      TextView textNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (textNoRecord == null) {
        break missingId;
      }

      return new FragmentAddVoiceBinding((RelativeLayout) rootView, addRecordBtn, line1, line2,
          noSoundAvailableImg, noSoundLayout, orText, soundRecyclerView, textNoRecord);
    }
    // Only reached through a break, and id names whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

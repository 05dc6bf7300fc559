/*
 * Binds the views of the fragment_emoji_record_sound layout to ten typed final fields. A caller
 * builds the tree through inflate or passes an existing root to bind. bind looks up each child by
 * id in a fixed order, keeping in id the one it is seeking, and creates the binding only when all
 * are found. The first missing view stops the search and is reported by name in a
 * NullPointerException. After construction, the binding only exposes the views; it changes none of
 * them.
 */
package com.example.emojisoundmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.emojisoundmodule.R;

/**
 * Mixes ImageView, TextView, layout and Chronometer fields; each is non-null once an instance
 * exists, because bind checks every lookup before construction.
 */
public final class FragmentEmojiRecordSoundBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; any other root type makes bind fail with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView durationOfSampleAudio;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final ImageView micImg;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final RelativeLayout recordingLayout;

  @NonNull
  public final TextView saveAndContBtn;

  @NonNull
  public final LinearLayout secondLayoutButtons;

  @NonNull
  public final TextView statusRecording;

  /**
   * Platform Chronometer found under R.id.timelapse_recording. Starting, stopping and setting its
   * base are all left to callers.
   */
  @NonNull
  public final Chronometer timelapseRecording;

  /**
   * Private, so instances come only from bind. The parameter order is the alphabetical order of
   * the ids, matching the lookups, and four parameters are ImageView, so a reordering mistake
   * would still compile.
   */
  private FragmentEmojiRecordSoundBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView durationOfSampleAudio, @NonNull ImageView editBtn,
      @NonNull ImageView micImg, @NonNull ImageView playBtn, @NonNull ImageView recordBtn,
      @NonNull RelativeLayout recordingLayout, @NonNull TextView saveAndContBtn,
      @NonNull LinearLayout secondLayoutButtons, @NonNull TextView statusRecording,
      @NonNull Chronometer timelapseRecording) {
    this.rootView = rootView;
    this.durationOfSampleAudio = durationOfSampleAudio;
    this.editBtn = editBtn;
    this.micImg = micImg;
    this.playBtn = playBtn;
    this.recordBtn = recordBtn;
    this.recordingLayout = recordingLayout;
    this.saveAndContBtn = saveAndContBtn;
    this.secondLayoutButtons = secondLayoutButtons;
    this.statusRecording = statusRecording;
    this.timelapseRecording = timelapseRecording;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiRecordSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is free for the caller
    // to add anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiRecordSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater a container from which to build layout parameters, while false
    // keeps the root detached until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_emoji_record_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks whether the root was attached or not.
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiRecordSoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.duration_of_sample_audio;
      // The lookup is generic, so the typed assignment also requires the view under this id to be
      // a TextView; a view of another class throws ClassCastException instead of breaking out.
      TextView durationOfSampleAudio = ViewBindings.findChildViewById(rootView, id);
      if (durationOfSampleAudio == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.mic_img;
      ImageView micImg = ViewBindings.findChildViewById(rootView, id);
      if (micImg == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.record_btn;
      ImageView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.recording_layout;
      RelativeLayout recordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingLayout == null) {
        break missingId;
      }

      id = R.id.save_and_cont_btn;
      TextView saveAndContBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAndContBtn == null) {
        break missingId;
      }

      id = R.id.second_layout_buttons;
      LinearLayout secondLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (secondLayoutButtons == null) {
        break missingId;
      }

      id = R.id.status_recording;
      TextView statusRecording = ViewBindings.findChildViewById(rootView, id);
      if (statusRecording == null) {
        break missingId;
      }

      id = R.id.timelapse_recording;
      // Last lookup; once it succeeds, all ten views are known to exist.
      Chronometer timelapseRecording = ViewBindings.findChildViewById(rootView, id);
      if (timelapseRecording == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a missing child is reported before a wrong
      // root type would be.
      return new FragmentEmojiRecordSoundBinding((RelativeLayout) rootView, durationOfSampleAudio,
          editBtn, micImg, playBtn, recordBtn, recordingLayout, saveAndContBtn, secondLayoutButtons,
          statusRecording, timelapseRecording);
    }
    // Example: if edit_btn is absent, duration_of_sample_audio is found, id is set to
    // R.id.edit_btn, and the block exits there. The message is the fixed prefix joined to that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

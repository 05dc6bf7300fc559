/*
 * Binds the nine views of the fragment_record_edit layout to typed, non-null fields under a
 * RelativeLayout root. These include two nested RelativeLayouts, two image views, four text views
 * and a RangeSeekBar from the com.jaygoo.widget library. inflate inflates the layout and hands its
 * root to bind, and bind either returns a full binding or throws for the first missing id.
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
import com.jaygoo.widget.RangeSeekBar;

public final class FragmentRecordEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout informationBoxLayout;

  @NonNull
  public final ImageView playSoundBtn;

  @NonNull
  public final TextView ruleTextGallerPicker;

  @NonNull
  public final TextView saveAndContBtn;

  @NonNull
  public final RangeSeekBar sbRange1;

  @NonNull
  public final TextView secondShowText;

  @NonNull
  public final RelativeLayout seekbarLayoutSound;

  @NonNull
  public final TextView selectedAreaText;

  @NonNull
  public final ImageView soundTempImage;

  /**
   * Private constructor; the only caller is bind, after every view has been found. The fields keep
   * exactly these references for the binding's lifetime.
   */
  private FragmentRecordEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout informationBoxLayout, @NonNull ImageView playSoundBtn,
      @NonNull TextView ruleTextGallerPicker, @NonNull TextView saveAndContBtn,
      @NonNull RangeSeekBar sbRange1, @NonNull TextView secondShowText,
      @NonNull RelativeLayout seekbarLayoutSound, @NonNull TextView selectedAreaText,
      @NonNull ImageView soundTempImage) {
    this.rootView = rootView;
    this.informationBoxLayout = informationBoxLayout;
    this.playSoundBtn = playSoundBtn;
    this.ruleTextGallerPicker = ruleTextGallerPicker;
    this.saveAndContBtn = saveAndContBtn;
    this.sbRange1 = sbRange1;
    this.secondShowText = secondShowText;
    this.seekbarLayoutSound = seekbarLayoutSound;
    this.selectedAreaText = selectedAreaText;
    this.soundTempImage = soundTempImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the ids in the order of the fields, from information_box_layout to sound_temp_image,
   * and stops at the first one not found. Suppose play_sound_btn is absent: id holds
   * R.id.play_sound_btn, and the later ids are never looked up. The root passed in must be a
   * RelativeLayout for the cast on success.
   */
  @NonNull
  public static FragmentRecordEditBinding bind(@NonNull View rootView) {
    // The id of the first missing view is left in "id" when the block is left early.
    int id;
    missingId: {
      id = R.id.information_box_layout;
      RelativeLayout informationBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationBoxLayout == null) {
        break missingId;
      }

      id = R.id.play_sound_btn;
      ImageView playSoundBtn = ViewBindings.findChildViewById(rootView, id);
      if (playSoundBtn == null) {
        break missingId;
      }

      id = R.id.rule_text_galler_picker;
      TextView ruleTextGallerPicker = ViewBindings.findChildViewById(rootView, id);
      if (ruleTextGallerPicker == null) {
        break missingId;
      }

      id = R.id.save_and_cont_btn;
      TextView saveAndContBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAndContBtn == null) {
        break missingId;
      }

      // The found view is assigned to a RangeSeekBar variable, so the view under this id must be
      // that library type.
      id = R.id.sb_range_1;
      RangeSeekBar sbRange1 = ViewBindings.findChildViewById(rootView, id);
      if (sbRange1 == null) {
        break missingId;
      }

      id = R.id.second_show_text;
      TextView secondShowText = ViewBindings.findChildViewById(rootView, id);
      if (secondShowText == null) {
        break missingId;
      }

      id = R.id.seekbar_layout_sound;
      RelativeLayout seekbarLayoutSound = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayoutSound == null) {
        break missingId;
      }

      id = R.id.selected_area_text;
      TextView selectedAreaText = ViewBindings.findChildViewById(rootView, id);
      if (selectedAreaText == null) {
        break missingId;
      }

      id = R.id.sound_temp_image;
      ImageView soundTempImage = ViewBindings.findChildViewById(rootView, id);
      if (soundTempImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so no constructor argument is null.
      return new FragmentRecordEditBinding((RelativeLayout) rootView, informationBoxLayout,
          playSoundBtn, ruleTextGallerPicker, saveAndContBtn, sbRange1, secondShowText,
          seekbarLayoutSound, selectedAreaText, soundTempImage);
    }
    // Runs only after a break out of the labelled block, when id names the view that was missing.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @NonNull
  public static FragmentRecordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the RelativeLayout root
    // that bind casts, never the parent. Attaching, when requested, is done afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_record_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

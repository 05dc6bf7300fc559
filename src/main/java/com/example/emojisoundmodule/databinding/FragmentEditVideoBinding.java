/*
 * Binds the views of the fragment_edit_video layout to eighteen typed final fields plus the root.
 * A caller either inflates the layout through inflate or passes an existing root to bind. bind
 * resolves every child by id in one fixed order and constructs the binding only when none is
 * missing. A missing view ends the lookup at once, with a NullPointerException that names it. The
 * finished object only holds references; it adds no listeners and changes no view state.
 */
package com.example.emojisoundmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.emojisoundmodule.R;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Fields, constructor parameters and lookups in bind all follow one order, sorted by id name. A
 * view added to the layout needs a field, a parameter, a lookup and an argument in the matching
 * place.
 */
public final class FragmentEditVideoBinding implements ViewBinding {
  /**
   * Top of the tree; it must be a RelativeLayout, because bind casts the root to that type without
   * checking.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addPhotoView;

  @NonNull
  public final TextView addYourBtn;

  @NonNull
  public final ImageView backOfRangebar;

  @NonNull
  public final ImageView closeSoundOrigVideo;

  @NonNull
  public final TextView creatingYourEmoji;

  @NonNull
  public final RelativeLayout informationBoxLayout;

  /**
   * Lottie animation view found under R.id.loading_lootie. A view with that id but of another
   * class causes a ClassCastException in bind.
   */
  @NonNull
  public final LottieAnimationView loadingLootie;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final TextView pleaseWait;

  @NonNull
  public final RelativeLayout rangeBackground;

  @NonNull
  public final TextView ruleTextGallerPicker;

  @NonNull
  public final TextView saveAndContBtn;

  /**
   * Range bar from the com.jaygoo.widget library, found under R.id.sb_range_1.
   */
  @NonNull
  public final RangeSeekBar sbRange1;

  @NonNull
  public final TextView secondShowText;

  @NonNull
  public final TextView selectedAreaText;

  @NonNull
  public final ImageView trimPlayBtn;

  /**
   * Platform VideoView found under R.id.trim_video_view. The binding only holds it; it sets no
   * video source and starts no playback.
   */
  @NonNull
  public final VideoView trimVideoView;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Private, so the only way to get an instance is through bind. The call there passes nineteen
   * arguments by position, and many are TextView or ImageView, so a misordered argument would
   * compile and bind the wrong view to a field.
   */
  private FragmentEditVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addPhotoView, @NonNull TextView addYourBtn,
      @NonNull ImageView backOfRangebar, @NonNull ImageView closeSoundOrigVideo,
      @NonNull TextView creatingYourEmoji, @NonNull RelativeLayout informationBoxLayout,
      @NonNull LottieAnimationView loadingLootie, @NonNull RelativeLayout loadingView,
      @NonNull TextView pleaseWait, @NonNull RelativeLayout rangeBackground,
      @NonNull TextView ruleTextGallerPicker, @NonNull TextView saveAndContBtn,
      @NonNull RangeSeekBar sbRange1, @NonNull TextView secondShowText,
      @NonNull TextView selectedAreaText, @NonNull ImageView trimPlayBtn,
      @NonNull VideoView trimVideoView, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.addPhotoView = addPhotoView;
    this.addYourBtn = addYourBtn;
    this.backOfRangebar = backOfRangebar;
    this.closeSoundOrigVideo = closeSoundOrigVideo;
    this.creatingYourEmoji = creatingYourEmoji;
    this.informationBoxLayout = informationBoxLayout;
    this.loadingLootie = loadingLootie;
    this.loadingView = loadingView;
    this.pleaseWait = pleaseWait;
    this.rangeBackground = rangeBackground;
    this.ruleTextGallerPicker = ruleTextGallerPicker;
    this.saveAndContBtn = saveAndContBtn;
    this.sbRange1 = sbRange1;
    this.secondShowText = secondShowText;
    this.selectedAreaText = selectedAreaText;
    this.trimPlayBtn = trimPlayBtn;
    this.trimVideoView = trimVideoView;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root for that container without adding
    // it. Attaching happens only below, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_edit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind runs on it and can still throw if the layout
    // lacks any required view.
    return bind(root);
  }

  @NonNull
  public static FragmentEditVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so at any break id names exactly the view that was
      // not found.
      id = R.id.add_photo_view;
      ImageView addPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoView == null) {
        break missingId;
      }

      id = R.id.add_your_btn;
      TextView addYourBtn = ViewBindings.findChildViewById(rootView, id);
      if (addYourBtn == null) {
        break missingId;
      }

      id = R.id.back_of_rangebar;
      ImageView backOfRangebar = ViewBindings.findChildViewById(rootView, id);
      if (backOfRangebar == null) {
        break missingId;
      }

      id = R.id.close_sound_orig_video;
      ImageView closeSoundOrigVideo = ViewBindings.findChildViewById(rootView, id);
      if (closeSoundOrigVideo == null) {
        break missingId;
      }

      id = R.id.creating_your_emoji;
      TextView creatingYourEmoji = ViewBindings.findChildViewById(rootView, id);
      if (creatingYourEmoji == null) {
        break missingId;
      }

      id = R.id.information_box_layout;
      RelativeLayout informationBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationBoxLayout == null) {
        break missingId;
      }

      id = R.id.loading_lootie;
      LottieAnimationView loadingLootie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLootie == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.please_wait;
      TextView pleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWait == null) {
        break missingId;
      }

      id = R.id.range_background;
      RelativeLayout rangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (rangeBackground == null) {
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

      id = R.id.sb_range_1;
      // The typed assignment casts the result of the generic lookup, so the view under this id
      // must be a RangeSeekBar or a subclass of it.
      RangeSeekBar sbRange1 = ViewBindings.findChildViewById(rootView, id);
      if (sbRange1 == null) {
        break missingId;
      }

      id = R.id.second_show_text;
      TextView secondShowText = ViewBindings.findChildViewById(rootView, id);
      if (secondShowText == null) {
        break missingId;
      }

      id = R.id.selected_area_text;
      TextView selectedAreaText = ViewBindings.findChildViewById(rootView, id);
      if (selectedAreaText == null) {
        break missingId;
      }

      id = R.id.trim_play_btn;
      ImageView trimPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (trimPlayBtn == null) {
        break missingId;
      }

      id = R.id.trim_video_view;
      VideoView trimVideoView = ViewBindings.findChildViewById(rootView, id);
      if (trimVideoView == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups return non-null views, which makes every @NonNull
      // field hold true.
      return new FragmentEditVideoBinding((RelativeLayout) rootView, addPhotoView, addYourBtn,
          backOfRangebar, closeSoundOrigVideo, creatingYourEmoji, informationBoxLayout,
          loadingLootie, loadingView, pleaseWait, rangeBackground, ruleTextGallerPicker,
          saveAndContBtn, sbRange1, secondShowText, selectedAreaText, trimPlayBtn, trimVideoView,
          videoLayout);
    }
    // Example: if sb_range_1 is absent, the twelve lookups before it succeed, id holds
    // R.id.sb_range_1 at the break, and getResourceName yields its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

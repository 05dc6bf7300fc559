/*
 * Binds the views of the fragment_emoji_gallery_picker layout to eight typed final fields. The
 * inflate methods create the layout's views and then call bind; bind can also be given a root that
 * already exists. bind finds each child by id in a fixed order and returns a binding only when all
 * eight are present. If one is missing it throws, naming the first missing id.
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

/**
 * Holds two RecyclerView and six TextView references under one RelativeLayout root. The binding
 * sets no adapter or layout manager on the recyclers.
 */
public final class FragmentEmojiGalleryPickerBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to RelativeLayout; a root of another type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView galleryPickerContinueBtn;

  @NonNull
  public final TextView galleryPickerHeader;

  /**
   * RecyclerView under R.id.gallery_picker_photos_recycler. Its sibling below is a separate view
   * found by its own id, so neither field ever holds the other's view.
   */
  @NonNull
  public final RecyclerView galleryPickerPhotosRecycler;

  @NonNull
  public final RecyclerView galleryPickerVideosRecycler;

  @NonNull
  public final TextView photosText;

  @NonNull
  public final TextView videosText;

  @NonNull
  public final TextView viewAllPhotosText;

  @NonNull
  public final TextView viewAllVideosText;

  /**
   * Private; bind is the only caller, and it passes arguments in the same order as the fields. Six
   * of the eight are TextView, so a swap among them would compile but bind the wrong view.
   */
  private FragmentEmojiGalleryPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView galleryPickerContinueBtn, @NonNull TextView galleryPickerHeader,
      @NonNull RecyclerView galleryPickerPhotosRecycler,
      @NonNull RecyclerView galleryPickerVideosRecycler, @NonNull TextView photosText,
      @NonNull TextView videosText, @NonNull TextView viewAllPhotosText,
      @NonNull TextView viewAllVideosText) {
    this.rootView = rootView;
    this.galleryPickerContinueBtn = galleryPickerContinueBtn;
    this.galleryPickerHeader = galleryPickerHeader;
    this.galleryPickerPhotosRecycler = galleryPickerPhotosRecycler;
    this.galleryPickerVideosRecycler = galleryPickerVideosRecycler;
    this.photosText = photosText;
    this.videosText = videosText;
    this.viewAllPhotosText = viewAllPhotosText;
    this.viewAllVideosText = viewAllVideosText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiGalleryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to create layout parameters; the root is never attached
    // here, so the addView below is the single place where it is.
    View root = inflater.inflate(R.layout.fragment_emoji_gallery_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh root just as it checks one supplied by a caller.
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiGalleryPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gallery_picker_continue_btn;
      // A null result means no view with this id is below the root; the break then leaves id set
      // to this lookup's id.
      TextView galleryPickerContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryPickerContinueBtn == null) {
        break missingId;
      }

      id = R.id.gallery_picker_header;
      TextView galleryPickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (galleryPickerHeader == null) {
        break missingId;
      }

      id = R.id.gallery_picker_photos_recycler;
      RecyclerView galleryPickerPhotosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (galleryPickerPhotosRecycler == null) {
        break missingId;
      }

      id = R.id.gallery_picker_videos_recycler;
      RecyclerView galleryPickerVideosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (galleryPickerVideosRecycler == null) {
        break missingId;
      }

      id = R.id.photos_text;
      TextView photosText = ViewBindings.findChildViewById(rootView, id);
      if (photosText == null) {
        break missingId;
      }

      id = R.id.videos_text;
      TextView videosText = ViewBindings.findChildViewById(rootView, id);
      if (videosText == null) {
        break missingId;
      }

      id = R.id.view_all_photos_text;
      TextView viewAllPhotosText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllPhotosText == null) {
        break missingId;
      }

      id = R.id.view_all_videos_text;
      TextView viewAllVideosText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllVideosText == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed.
      return new FragmentEmojiGalleryPickerBinding((RelativeLayout) rootView,
          galleryPickerContinueBtn, galleryPickerHeader, galleryPickerPhotosRecycler,
          galleryPickerVideosRecycler, photosText, videosText, viewAllPhotosText, viewAllVideosText);
    }
    // Example: if view_all_photos_text and view_all_videos_text are both absent, the first six
    // lookups succeed and the seventh breaks. id then holds R.id.view_all_photos_text, and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the emoji_sound_fragment_preview layout to typed, non-null fields: three text
 * views and a video view under a ConstraintLayout root. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child id and either builds the binding or throws
 * naming the first id it could not find.
 */
package com.example.emojisoundmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.emojisoundmodule.R;

public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final VideoView previewVideoView;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView shareOnWpBtn;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked each
   * argument for null.
   */
  private FragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadBtn, @NonNull VideoView previewVideoView,
      @NonNull TextView shareBtn, @NonNull TextView shareOnWpBtn) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.previewVideoView = previewVideoView;
    this.shareBtn = shareBtn;
    this.shareOnWpBtn = shareOnWpBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the ids in a fixed order: download, video, share, then share-on-WhatsApp. If the
   * download id and the video id are both absent, the error names only the download id. The root
   * must itself be a ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // The id of the first missing view is left in "id" when the block is left early.
    int id;
    missingId: {
      id = R.id.download_btn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.preview_video_view;
      VideoView previewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_on_wp_btn;
      TextView shareOnWpBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareOnWpBtn == null) {
        break missingId;
      }

      return new FragmentPreviewBinding((ConstraintLayout) rootView, downloadBtn, previewVideoView,
          shareBtn, shareOnWpBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so
    // the failure names the missing view rather than a bare number.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent whose layout params it could apply to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent, when given, still supplies layout params, and
    // the root is added to it by hand below. Passing attachToParent as true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.emoji_sound_fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

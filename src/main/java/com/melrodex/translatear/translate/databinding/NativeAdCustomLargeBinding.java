/*
 * Wraps the native_ad_custom_large layout so callers reach its views through typed fields instead
 * of repeated findViewById calls. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up eight child views by id in a fixed order and passes them to the private
 * constructor, which produces an immutable instance. bind also works alone on a tree inflated
 * elsewhere. If any child is absent, bind throws before anything is constructed, and the message
 * names the first id it could not find.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class NativeAdCustomLargeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the RelativeLayout that bind casts the
   * root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final ShapeableImageView adIcon;

  @NonNull
  public final ShapeableImageView adImage;

  @NonNull
  public final TextView adMarker;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final Barrier topBarrier;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each public
   * field is set exactly once and never holds null.
   */
  private NativeAdCustomLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout adContainer, @NonNull ShapeableImageView adIcon,
      @NonNull ShapeableImageView adImage, @NonNull TextView adMarker,
      @NonNull TextView btnDownload, @NonNull TextView textBody, @NonNull TextView textHeadline,
      @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adMarker = adMarker;
    this.btnDownload = btnDownload;
    this.textBody = textBody;
    this.textHeadline = textHeadline;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdCustomLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the LayoutInflater ignores the root element's layout_ attributes and
    // returns a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdCustomLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from parent and still return the layout root itself. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.native_ad_custom_large, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdCustomLargeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still identifies the view that
    // was missing.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception.
    // Lookups stop at the first absent view, so ids after it are never checked.
    missingId: {
      id = R.id.ad_container;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ShapeableImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ShapeableImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_marker;
      TextView adMarker = ViewBindings.findChildViewById(rootView, id);
      if (adMarker == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.text_headline;
      TextView textHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all eight children were found.
      return new NativeAdCustomLargeBinding((RelativeLayout) rootView, adContainer, adIcon, adImage,
          adMarker, btnDownload, textBody, textHeadline, topBarrier);
    }
    // Converts the numeric id to its full resource name, in the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one bookmark entry laid out by item_bookmark_layout. It exposes a card, a thumbnail, the
 * source and target texts with their language labels, a divider and a delete button container.
 * inflate creates the tree, with or without a parent, and hands the root to bind. bind finds all
 * eight children by id and returns a binding with every field set, or throws naming the absent
 * view. The fields are final and set once, so a binding stays tied to the tree it was built from.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;

public final class ItemBookmarkLayoutBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. It must be a RelativeLayout, since bind casts it without a
   * check.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtnDelete;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView txtLangSource;

  @NonNull
  public final TextView txtLangTarget;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtTarget;

  private ItemBookmarkLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull View line, @NonNull LinearLayout llBtnDelete, @NonNull ImageView thumbnail,
      @NonNull TextView txtLangSource, @NonNull TextView txtLangTarget,
      @NonNull TextView txtSource, @NonNull TextView txtTarget) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.line = line;
    this.llBtnDelete = llBtnDelete;
    this.thumbnail = thumbnail;
    this.txtLangSource = txtLangSource;
    this.txtLangTarget = txtLangTarget;
    this.txtSource = txtSource;
    this.txtTarget = txtTarget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation gives the root no layout params from a container. The caller sets or
    // inherits them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than through inflate, so the returned root
    // is the item view even when attached. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bookmark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so on a break it holds the view that was not found. For
    // example, with thumbnail missing, card_view, line and ll_btn_delete succeed, the fourth
    // lookup breaks, and id is R.id.thumbnail.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_btn_delete;
      LinearLayout llBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (llBtnDelete == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.txt_lang_source;
      TextView txtLangSource = ViewBindings.findChildViewById(rootView, id);
      if (txtLangSource == null) {
        break missingId;
      }

      id = R.id.txt_lang_target;
      TextView txtLangTarget = ViewBindings.findChildViewById(rootView, id);
      if (txtLangTarget == null) {
        break missingId;
      }

      id = R.id.txt_source;
      TextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txt_target;
      TextView txtTarget = ViewBindings.findChildViewById(rootView, id);
      if (txtTarget == null) {
        break missingId;
      }

      return new ItemBookmarkLayoutBinding((RelativeLayout) rootView, cardView, line, llBtnDelete,
          thumbnail, txtLangSource, txtLangTarget, txtSource, txtTarget);
    }
    // The message carries the full package:id/entry resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the layout_translate_keyboard_select_language view tree: a
 * ConstraintLayout root containing an ImageView, a RecyclerView and a TextView. inflate reads the
 * layout and passes the root to bind. bind resolves the three children in order and returns a
 * binding only if all are present; otherwise it throws, naming the first missing id.
 */
package com.example.translatekeyboardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translatekeyboardmodule.R;

public final class LayoutTranslateKeyboardSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtDescription;

  /**
   * Private, so every instance holds three non-null children checked by bind.
   */
  private LayoutTranslateKeyboardSelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView recycler,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recycler = recycler;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTranslateKeyboardSelectLanguageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTranslateKeyboardSelectLanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_translate_keyboard_select_language, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so a null parent is acceptable only while
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTranslateKeyboardSelectLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Stops at the first missing child, so later ids are never checked. With img_close present
      // and recycler absent, the message reports recycler even if txt_description is also absent.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The view found at recycler must be a RecyclerView or a subclass; otherwise the typed
      // assignment throws ClassCastException rather than the missing-view error.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws here after all
      // three lookups succeed.
      return new LayoutTranslateKeyboardSelectLanguageBinding((ConstraintLayout) rootView, imgClose,
          recycler, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

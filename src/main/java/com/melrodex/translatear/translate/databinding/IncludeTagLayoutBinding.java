/*
 * Binds the include_tag_layout resource. It gives typed access to the source and target texts, a
 * divider view, the bottom bar, and the copy, voice, delete and tag button containers for both
 * sides. inflate creates the tree from the layout and passes its root to bind. bind looks up each
 * of the ten children by id and builds an immutable binding, or throws naming the first view it
 * could not find. Callers keep the binding and read its public final fields; getRoot gives the
 * view to add to a parent.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;

public final class IncludeTagLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts it to RelativeLayout,
   * so a different root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtnCopy;

  @NonNull
  public final LinearLayout llBtnCopyTarget;

  @NonNull
  public final LinearLayout llBtnDelete;

  @NonNull
  public final LinearLayout llBtnTag;

  @NonNull
  public final LinearLayout llBtnVoice;

  @NonNull
  public final LinearLayout llBtnVoiceTarget;

  @NonNull
  public final LinearLayout llTagBottom;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtTarget;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so none of these fields
   * is ever null.
   */
  private IncludeTagLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull LinearLayout llBtnCopy, @NonNull LinearLayout llBtnCopyTarget,
      @NonNull LinearLayout llBtnDelete, @NonNull LinearLayout llBtnTag,
      @NonNull LinearLayout llBtnVoice, @NonNull LinearLayout llBtnVoiceTarget,
      @NonNull LinearLayout llTagBottom, @NonNull TextView txtSource, @NonNull TextView txtTarget) {
    this.rootView = rootView;
    this.line = line;
    this.llBtnCopy = llBtnCopy;
    this.llBtnCopyTarget = llBtnCopyTarget;
    this.llBtnDelete = llBtnDelete;
    this.llBtnTag = llBtnTag;
    this.llBtnVoice = llBtnVoice;
    this.llBtnVoiceTarget = llBtnVoiceTarget;
    this.llTagBottom = llTagBottom;
    this.txtSource = txtSource;
    this.txtTarget = txtTarget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the View returned is the layout root itself. parent, when
    // given, only supplies layout params, and attaching is done separately by addView below.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTagLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each one stores its id first. On the first null, id
    // identifies that view and control jumps past the return. For example, if only txt_target is
    // absent, all nine earlier lookups succeed, the last one breaks, and id equals
    // R.id.txt_target.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_btn_copy;
      LinearLayout llBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCopy == null) {
        break missingId;
      }

      id = R.id.ll_btn_copy_target;
      LinearLayout llBtnCopyTarget = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCopyTarget == null) {
        break missingId;
      }

      id = R.id.ll_btn_delete;
      LinearLayout llBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (llBtnDelete == null) {
        break missingId;
      }

      id = R.id.ll_btn_tag;
      LinearLayout llBtnTag = ViewBindings.findChildViewById(rootView, id);
      if (llBtnTag == null) {
        break missingId;
      }

      id = R.id.ll_btn_voice;
      LinearLayout llBtnVoice = ViewBindings.findChildViewById(rootView, id);
      if (llBtnVoice == null) {
        break missingId;
      }

      id = R.id.ll_btn_voice_target;
      LinearLayout llBtnVoiceTarget = ViewBindings.findChildViewById(rootView, id);
      if (llBtnVoiceTarget == null) {
        break missingId;
      }

      id = R.id.ll_tag_bottom;
      LinearLayout llTagBottom = ViewBindings.findChildViewById(rootView, id);
      if (llTagBottom == null) {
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

      return new IncludeTagLayoutBinding((RelativeLayout) rootView, line, llBtnCopy, llBtnCopyTarget,
          llBtnDelete, llBtnTag, llBtnVoice, llBtnVoiceTarget, llTagBottom, txtSource, txtTarget);
    }
    // Turns the numeric id into its resource name, giving a readable message for the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

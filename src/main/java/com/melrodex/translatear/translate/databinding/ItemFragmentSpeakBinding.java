/*
 * Binds the item_fragment_speak layout, whose root is a LinearLayout holding an editable field and
 * a text view. inflate creates the tree and passes its root to bind. bind finds the two children
 * by id, reuses the root itself as a third field, and returns the binding or throws naming the
 * view it could not find.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;

public final class ItemFragmentSpeakBinding implements ViewBinding {
  /**
   * Also stored as rlVoiceFragment, since bind passes the same object for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTranslateBig;

  @NonNull
  public final TextView etTranslateSmall;

  @NonNull
  public final LinearLayout rlVoiceFragment;

  private ItemFragmentSpeakBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTranslateBig, @NonNull TextView etTranslateSmall,
      @NonNull LinearLayout rlVoiceFragment) {
    this.rootView = rootView;
    this.etTranslateBig = etTranslateBig;
    this.etTranslateSmall = etTranslateSmall;
    this.rlVoiceFragment = rlVoiceFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned. addView below attaches it
    // only when requested, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fragment_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentSpeakBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the two child lookups can fail. id records the one being searched, so a break reports
    // et_translate_big before et_translate_small.
    missingId: {
      id = R.id.et_translate_big;
      EditText etTranslateBig = ViewBindings.findChildViewById(rootView, id);
      if (etTranslateBig == null) {
        break missingId;
      }

      id = R.id.et_translate_small;
      TextView etTranslateSmall = ViewBindings.findChildViewById(rootView, id);
      if (etTranslateSmall == null) {
        break missingId;
      }

      // This is the root itself, so no lookup or id change happens and this step cannot break out
      // of the block. It is the same object as rootView.
      LinearLayout rlVoiceFragment = (LinearLayout) rootView;

      return new ItemFragmentSpeakBinding((LinearLayout) rootView, etTranslateBig, etTranslateSmall,
          rlVoiceFragment);
    }
    // Names the missing view by its full resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_fragment_voice_ai layout. It exposes the source and target cards, the source
 * input, a clear button image, a container, a scroll view and the translated text, with the root
 * LinearLayout also available as rlVoiceFragment. inflate builds the tree and hands its root to
 * bind. bind finds seven children by id in a fixed order and returns a binding with all fields
 * set, or throws with the name of the first absent view. The fields never change after
 * construction.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;

public final class ItemFragmentVoiceAiBinding implements ViewBinding {
  /**
   * The LinearLayout root, which is also passed in as rlVoiceFragment, so both fields refer to one
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewSource;

  @NonNull
  public final CardView cardViewTarget;

  @NonNull
  public final EditText etSource;

  @NonNull
  public final ImageView ivClearBtn;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final LinearLayout rlVoiceFragment;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTranslate;

  private ItemFragmentVoiceAiBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewSource, @NonNull CardView cardViewTarget, @NonNull EditText etSource,
      @NonNull ImageView ivClearBtn, @NonNull RelativeLayout rlContainer,
      @NonNull LinearLayout rlVoiceFragment, @NonNull ScrollView scrollView,
      @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.cardViewSource = cardViewSource;
    this.cardViewTarget = cardViewTarget;
    this.etSource = etSource;
    this.ivClearBtn = ivClearBtn;
    this.rlContainer = rlContainer;
    this.rlVoiceFragment = rlVoiceFragment;
    this.scrollView = scrollView;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentVoiceAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentVoiceAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that root is the layout's own root. Attaching is a
    // separate addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fragment_voice_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentVoiceAiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failing lookup breaks with id set to its own resource. For example, if scrollView is
    // missing, the five lookups before it succeed and id holds R.id.scrollView when the block
    // exits.
    missingId: {
      id = R.id.card_view_source;
      CardView cardViewSource = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSource == null) {
        break missingId;
      }

      id = R.id.card_view_target;
      CardView cardViewTarget = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTarget == null) {
        break missingId;
      }

      id = R.id.et_source;
      EditText etSource = ViewBindings.findChildViewById(rootView, id);
      if (etSource == null) {
        break missingId;
      }

      id = R.id.iv_clear_btn;
      ImageView ivClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivClearBtn == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it leaves id unchanged and cannot cause a
      // break. The next lookup overwrites id before any later break.
      LinearLayout rlVoiceFragment = (LinearLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      return new ItemFragmentVoiceAiBinding((LinearLayout) rootView, cardViewSource, cardViewTarget,
          etSource, ivClearBtn, rlContainer, rlVoiceFragment, scrollView, tvTranslate);
    }
    // The full resource name of the last id assigned is the missing view, and it goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

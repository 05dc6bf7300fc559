/*
 * Gives typed access to the views of the message_view_right layout, built the same way as
 * MessageViewLeftBinding. inflate creates the tree, and bind checks seven required children in a
 * fixed order, then either constructs the binding or throws naming the first missing id. Only the
 * inflated layout differs from the left variant; fields and ids are identical, so both row styles
 * can be filled through one shape of code.
 */
package lib.module.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.conversation.R;

public final class MessageViewRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnSpeech;

  @NonNull
  public final CardView cardViewSource;

  @NonNull
  public final ImageButton ivSourceCopyIc;

  @NonNull
  public final ImageButton ivTargetCopyIc;

  @NonNull
  public final TextView messageSourceText;

  @NonNull
  public final TextView messageTargetText;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that no binding exists with a null child; bind is the only caller.
   */
  private MessageViewRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnSpeech,
      @NonNull CardView cardViewSource, @NonNull ImageButton ivSourceCopyIc,
      @NonNull ImageButton ivTargetCopyIc, @NonNull TextView messageSourceText,
      @NonNull TextView messageTargetText, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnSpeech = btnSpeech;
    this.cardViewSource = cardViewSource;
    this.ivSourceCopyIc = ivSourceCopyIc;
    this.ivTargetCopyIc = ivTargetCopyIc;
    this.messageSourceText = messageSourceText;
    this.messageTargetText = messageTargetText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageViewRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageViewRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: the parent only lends layout params, and
    // addView below does the attaching. A null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.message_view_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageViewRightBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks here with id still naming that view. For instance, a layout
    // lacking iv_target_copy_ic but holding the earlier three children reports iv_target_copy_ic.
    missingId: {
      id = R.id.btn_speech;
      ImageButton btnSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeech == null) {
        break missingId;
      }

      id = R.id.card_view_source;
      CardView cardViewSource = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSource == null) {
        break missingId;
      }

      id = R.id.iv_source_copy_ic;
      ImageButton ivSourceCopyIc = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceCopyIc == null) {
        break missingId;
      }

      id = R.id.iv_target_copy_ic;
      ImageButton ivTargetCopyIc = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetCopyIc == null) {
        break missingId;
      }

      id = R.id.message_source_text;
      TextView messageSourceText = ViewBindings.findChildViewById(rootView, id);
      if (messageSourceText == null) {
        break missingId;
      }

      id = R.id.message_target_text;
      TextView messageTargetText = ViewBindings.findChildViewById(rootView, id);
      if (messageTargetText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casting the root assumes a RelativeLayout; any other root class throws ClassCastException.
      return new MessageViewRightBinding((RelativeLayout) rootView, btnSpeech, cardViewSource,
          ivSourceCopyIc, ivTargetCopyIc, messageSourceText, messageTargetText, viewDivider);
    }
    // getResourceName gives the package:type/entry form and throws Resources.NotFoundException for
    // an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

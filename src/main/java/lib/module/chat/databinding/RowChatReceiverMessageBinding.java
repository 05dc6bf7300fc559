/*
 * Holds typed references to the views of a received-message row: a RelativeLayout root, a
 * translate button, a card, a source and a target text view, an inner container and a divider. An
 * adapter or caller gets an instance from inflate, which builds the row and passes its root to
 * bind, or calls bind on an existing row view. bind resolves the six children by ID and returns a
 * binding only if all of them are present; otherwise it throws and names the first missing ID.
 * Fields are final, so a row's binding never points at different views later.
 */
package lib.module.chat.databinding;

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

import lib.module.chat.R;

public final class RowChatReceiverMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnTranslate;

  @NonNull
  public final CardView cardViewSource;

  @NonNull
  public final TextView messageSourceText;

  @NonNull
  public final TextView messageTargetText;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View viewDivider;

  /**
   * Only reachable from bind, after all six child lookups have returned non-null views.
   */
  private RowChatReceiverMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnTranslate, @NonNull CardView cardViewSource,
      @NonNull TextView messageSourceText, @NonNull TextView messageTargetText,
      @NonNull RelativeLayout rlContainer, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnTranslate = btnTranslate;
    this.cardViewSource = cardViewSource;
    this.messageSourceText = messageSourceText;
    this.messageTargetText = messageTargetText;
    this.rlContainer = rlContainer;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatReceiverMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent, so root layout params are not
    // applied from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatReceiverMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view manually afterwards, so parent still provides
    // layout params when attachToParent is false; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_chat_receiver_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatReceiverMessageBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order; the first null breaks out with id still holding that view's
    // ID, so only the earliest missing view is reported even if several are absent.
    missingId: {
      id = R.id.btn_translate;
      ImageButton btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.card_view_source;
      CardView cardViewSource = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSource == null) {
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

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casting requires the row's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RowChatReceiverMessageBinding((RelativeLayout) rootView, btnTranslate,
          cardViewSource, messageSourceText, messageTargetText, rlContainer, viewDivider);
    }
    // The resource name, not the raw integer, goes into the exception message so the missing view
    // can be identified from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a sent-message row: a RelativeLayout root, a translate
 * button, a card, a horizontal scroll view, a source and a target text view, an inner container
 * and a divider. It differs from the received-row binding only by the extra hscrollview, which
 * gives seven child lookups instead of six. inflate builds the row layout and forwards its root to
 * bind, and bind can also be called on a row view that already exists. bind either returns a
 * binding with every field set or throws naming the first view it could not find. All fields are
 * final once constructed.
 */
package lib.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.chat.R;

public final class RowChatSenderMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnTranslate;

  @NonNull
  public final CardView cardViewSource;

  @NonNull
  public final HorizontalScrollView hscrollview;

  @NonNull
  public final TextView messageSourceText;

  @NonNull
  public final TextView messageTargetText;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that only bind creates instances, and only after all seven children have been found
   * non-null.
   */
  private RowChatSenderMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnTranslate, @NonNull CardView cardViewSource,
      @NonNull HorizontalScrollView hscrollview, @NonNull TextView messageSourceText,
      @NonNull TextView messageTargetText, @NonNull RelativeLayout rlContainer,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnTranslate = btnTranslate;
    this.cardViewSource = cardViewSource;
    this.hscrollview = hscrollview;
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
  public static RowChatSenderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); with no parent, the row root's layout params
    // are not applied from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatSenderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added afterwards only when attachToParent is
    // true, which then requires a non-null parent, while a parent given with false still supplies
    // layout params.
    View root = inflater.inflate(R.layout.row_chat_sender_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatSenderMessageBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so breaking out on a null leaves id equal to the ID
    // that failed; for example, a missing scroll view exits after the card check with id holding
    // R.id.hscrollview.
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

      id = R.id.hscrollview;
      HorizontalScrollView hscrollview = ViewBindings.findChildViewById(rootView, id);
      if (hscrollview == null) {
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

      // The cast requires the row layout's root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new RowChatSenderMessageBinding((RelativeLayout) rootView, btnTranslate, cardViewSource,
          hscrollview, messageSourceText, messageTargetText, rlContainer, viewDivider);
    }
    // The numeric ID is resolved to its resource name so the exception message says which view was
    // absent rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

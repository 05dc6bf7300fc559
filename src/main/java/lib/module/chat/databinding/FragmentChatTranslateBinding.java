/*
 * Holds typed references to the views of the chat-translate layout: a RelativeLayout root, three
 * image buttons, a text input, a linear text container and a RecyclerView of messages. Callers
 * obtain an instance through inflate, which builds the layout and hands its root to bind, or call
 * bind directly on a view that already exists. bind looks up each child by ID and either returns a
 * binding with every field set or throws. All fields are final, so a binding never changes after
 * it is built.
 */
package lib.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.chat.R;

public final class FragmentChatTranslateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCopy;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final ImageButton btnTranslate;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final LinearLayout messageTextContainer;

  @NonNull
  public final RecyclerView rvMessages;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * passed here is non-null.
   */
  private FragmentChatTranslateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCopy, @NonNull ImageButton btnSend, @NonNull ImageButton btnTranslate,
      @NonNull EditText inputBox, @NonNull LinearLayout messageTextContainer,
      @NonNull RecyclerView rvMessages) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnSend = btnSend;
    this.btnTranslate = btnTranslate;
    this.inputBox = inputBox;
    this.messageTextContainer = messageTextContainer;
    this.rvMessages = rvMessages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container; same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so parent still
    // supplies layout params when attachToParent is false; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_chat_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatTranslateBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor, leaving id
    // set to the ID that was not found; the method returns only when all six lookups succeed.
    missingId: {
      id = R.id.btn_copy;
      ImageButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_translate;
      ImageButton btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.inputBox;
      EditText inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.message_text_container;
      LinearLayout messageTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageTextContainer == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; binding any other view type
      // throws ClassCastException.
      return new FragmentChatTranslateBinding((RelativeLayout) rootView, btnCopy, btnSend,
          btnTranslate, inputBox, messageTextContainer, rvMessages);
    }
    // Turns the numeric ID into its resource name so the message names the absent view; for
    // example, a missing send button is reported by the name of R.id.btn_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

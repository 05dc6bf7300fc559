/*
 * Gives typed access to the views of the fragment_conversation layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up six required children by id in a
 * fixed order and builds the binding only when all are found; otherwise it throws, naming the
 * first missing id. Every field is final and set once by the private constructor, so a binding
 * always refers to the tree it was built from.
 */
package lib.module.conversation.databinding;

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

import lib.module.conversation.R;

public final class FragmentConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final ImageButton btnStart;

  @NonNull
  public final ImageButton btnStop;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final LinearLayout messageTextContainer;

  @NonNull
  public final RecyclerView messages;

  private FragmentConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnSend, @NonNull ImageButton btnStart, @NonNull ImageButton btnStop,
      @NonNull EditText inputBox, @NonNull LinearLayout messageTextContainer,
      @NonNull RecyclerView messages) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.inputBox = inputBox;
    this.messageTextContainer = messageTextContainer;
    this.messages = messages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to root, and attaching is done
    // separately below. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Lookups run in field order. For example, if btn_send is found but btn_start is not, the
    // break leaves id at btn_start and the message names that view.
    missingId: {
      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ImageButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      ImageButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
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

      id = R.id.messages;
      RecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding any other root type throws
      // ClassCastException.
      return new FragmentConversationBinding((RelativeLayout) rootView, btnSend, btnStart, btnStop,
          inputBox, messageTextContainer, messages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the chat message item: an icon, a title and a message text under a RelativeLayout root.
 * inflate builds the tree and passes it to bind. bind resolves the three children in the order
 * icon, message, title, and throws a NullPointerException naming the first one absent.
 */
package lib.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.chat.R;

/**
 * Each instance belongs to one inflated item view; its final fields point into that tree and are
 * not rebound.
 */
public final class ChatFragmentItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivUserIc;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private ChatFragmentItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUserIc,
            @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivUserIc = ivUserIc;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent gives the root its layout params while attachment stays a separate step. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.chat_fragment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFragmentItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the failure message can name the missing view.
        int id;
        // If both the icon and the title are missing, only the icon's id reaches the message,
        // because the block is left at the first failed lookup.
        missingId: {
            id = R.id.iv_user_ic;
            ImageView ivUserIc = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIc == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Needs a RelativeLayout root; any other root type fails this cast with
            // ClassCastException.
            return new ChatFragmentItemBinding((RelativeLayout) rootView, ivUserIc, tvMessage, tvTitle);
        }
        // Reached only through a break, so id is the one that failed to resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

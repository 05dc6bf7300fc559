/*
 * Binds the chat list screen: a toolbar container, a RecyclerView of chats, and an empty-state
 * view with its image and message, all under a RelativeLayout root. bind requires five children by
 * id and throws a NullPointerException naming the first one absent. Otherwise it passes all of
 * them to the constructor, so every field is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.chat.R;

public final class FragmentChatCountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so whatever view class sits under this id is accepted.
     */
    @NonNull
    public final View containerToolbar;

    /**
     * The empty-state group, its image and its message are separate fields, so each can be changed
     * directly without searching inside the group.
     */
    @NonNull
    public final RelativeLayout customEmptyView;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyMessage;

    @NonNull
    public final RecyclerView rvChatList;

    private FragmentChatCountBinding(@NonNull RelativeLayout rootView, @NonNull View containerToolbar,
            @NonNull RelativeLayout customEmptyView, @NonNull ImageView emptyImage, @NonNull TextView emptyMessage,
            @NonNull RecyclerView rvChatList) {
        this.rootView = rootView;
        this.containerToolbar = containerToolbar;
        this.customEmptyView = customEmptyView;
        this.emptyImage = emptyImage;
        this.emptyMessage = emptyMessage;
        this.rvChatList = rvChatList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; if attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.fragment_chat_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatCountBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the failure message can name the missing view.
        int id;
        // The order is toolbar, empty view, image, message, list. The list comes last, so a
        // missing list is reported only when all the empty-state parts exist.
        missingId: {
            id = R.id.container_toolbar;
            // Assigned to View, so this lookup cannot fail on type; only a missing id stops
            // binding here.
            View containerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (containerToolbar == null) {
                break missingId;
            }

            id = R.id.custom_empty_view;
            RelativeLayout customEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (customEmptyView == null) {
                break missingId;
            }

            id = R.id.empty_image;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.emptyMessage;
            TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }

            id = R.id.rv_chat_list;
            RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
            if (rvChatList == null) {
                break missingId;
            }

            // Needs a RelativeLayout root, or this cast throws ClassCastException.
            return new FragmentChatCountBinding((RelativeLayout) rootView, containerToolbar, customEmptyView,
                    emptyImage, emptyMessage, rvChatList);
        }
        // Reached only after a break, so the message names the view whose lookup just returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

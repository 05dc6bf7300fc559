/*
 * Binds a list screen made of a RecyclerView and an empty-state container under a FrameLayout
 * root. bind requires both children, checks the empty container before the list, and throws a
 * NullPointerException naming the first one missing.
 */
package lib.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.chat.R;

/**
 * Holds both the list and the empty container but sets the visibility of neither; which one shows
 * is left to the caller.
 */
public final class ChatFragmentItemListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final RecyclerView list;

    private ChatFragmentItemListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyContainer,
            @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.emptyContainer = emptyContainer;
        this.list = list;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFragmentItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand afterwards, so root is always the
        // layout's own FrameLayout.
        View root = inflater.inflate(R.layout.chat_fragment_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFragmentItemListBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the failure message can name the missing view.
        int id;
        // Two lookups in a fixed order; the first null jumps straight to the error code after the
        // block.
        missingId: {
            id = R.id.empty_container;
            LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new ChatFragmentItemListBinding((FrameLayout) rootView, emptyContainer, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

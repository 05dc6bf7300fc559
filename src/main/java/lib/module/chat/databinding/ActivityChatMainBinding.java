/*
 * Holds typed references to the views of the chat main screen so callers need not look them up
 * again. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id, wraps the two language-title includes in their own bindings, and passes
 * everything to the private constructor. If a child is missing, binding stops with a
 * NullPointerException that names it, so a returned instance has every field set.
 */
package lib.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.chat.R;

/**
 * The fields are final, so an instance stays tied to the one view tree it was bound from; a
 * re-inflated layout needs a new instance.
 */
public final class ActivityChatMainBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than
     * a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final FragmentContainerView fragmentChatContainer;

    @NonNull
    public final ImageView ivBtnChangeDirection;

    /**
     * Reaches the included title row through a nested binding, so its inner views are read from
     * this object rather than from this class's own fields.
     */
    @NonNull
    public final ChatLangSelectionTitleBinding leftLangSelection;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final ChatLangSelectionTitleBinding rightLangSelection;

    /**
     * Private, so instances come from bind, which has already rejected a null for each of these
     * arguments.
     */
    private ActivityChatMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adContainer,
            @NonNull FragmentContainerView fragmentChatContainer, @NonNull ImageView ivBtnChangeDirection,
            @NonNull ChatLangSelectionTitleBinding leftLangSelection, @NonNull LinearLayout llContainer,
            @NonNull ChatLangSelectionTitleBinding rightLangSelection) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.fragmentChatContainer = fragmentChatContainer;
        this.ivBtnChangeDirection = ivBtnChangeDirection;
        this.leftLangSelection = leftLangSelection;
        this.llContainer = llContainer;
        this.rightLangSelection = rightLangSelection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here, with attachToRoot false, so the returned
        // view is the layout's own root; attaching is done after. If attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_chat_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatMainBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the failure message can name the missing view.
        int id;
        // Lookups run in this fixed order and the block is left at the first null. If two views
        // are missing, only the earlier one is named. On success the block returns, so the code
        // after it runs only after a break.
        missingId: {
            id = R.id.ad_container;
            LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.fragment_chat_container;
            FragmentContainerView fragmentChatContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChatContainer == null) {
                break missingId;
            }

            id = R.id.iv_btn_change_direction;
            ImageView ivBtnChangeDirection = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnChangeDirection == null) {
                break missingId;
            }

            id = R.id.left_lang_selection;
            View leftLangSelection = ViewBindings.findChildViewById(rootView, id);
            if (leftLangSelection == null) {
                break missingId;
            }
            // The include is bound at once, so a missing view inside the left title is reported
            // before ll_container is even checked.
            ChatLangSelectionTitleBinding binding_leftLangSelection = ChatLangSelectionTitleBinding.bind(leftLangSelection);

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.right_lang_selection;
            View rightLangSelection = ViewBindings.findChildViewById(rootView, id);
            if (rightLangSelection == null) {
                break missingId;
            }
            ChatLangSelectionTitleBinding binding_rightLangSelection = ChatLangSelectionTitleBinding.bind(rightLangSelection);

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityChatMainBinding((ConstraintLayout) rootView, adContainer, fragmentChatContainer,
                    ivBtnChangeDirection, binding_leftLangSelection, llContainer, binding_rightLangSelection);
        }
        // id still holds the id whose lookup just returned null, and getResourceName turns it into
        // a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

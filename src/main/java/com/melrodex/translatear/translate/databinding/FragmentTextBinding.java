/*
 * Connects the views of the fragment_text layout to fourteen typed fields, thirteen of them
 * children found by ID and one the root itself. The inflate overloads build the layout and defer
 * to bind. bind searches for each child in a fixed order and fails with an exception naming the
 * first one not found. If every lookup succeeds, the private constructor stores the views in final
 * fields, so a returned binding never holds a null view.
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

public final class FragmentTextBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the same object that rlTextFragment also holds.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardViewSource;

    @NonNull
    public final CardView cardViewTarget;

    @NonNull
    public final EditText etSource;

    @NonNull
    public final ImageView ivClearBtn;

    @NonNull
    public final LinearLayout llBtnCopy;

    @NonNull
    public final LinearLayout llBtnShare;

    @NonNull
    public final LinearLayout llBtnVoice;

    @NonNull
    public final LinearLayout llToolbar;

    @NonNull
    public final RelativeLayout rlContainer;

    /**
     * Refers to the same object as rootView, because bind assigns it from the root rather than
     * from a child lookup.
     */
    @NonNull
    public final RelativeLayout rlTextFragment;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView toolbarImg;

    @NonNull
    public final TextView toolbarText;

    @NonNull
    public final TextView tvTranslate;

    /**
     * Private so that instances come only from bind, after each lookup has passed its null check.
     */
    private FragmentTextBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewSource,
            @NonNull CardView cardViewTarget, @NonNull EditText etSource,
            @NonNull ImageView ivClearBtn, @NonNull LinearLayout llBtnCopy,
            @NonNull LinearLayout llBtnShare, @NonNull LinearLayout llBtnVoice,
            @NonNull LinearLayout llToolbar, @NonNull RelativeLayout rlContainer,
            @NonNull RelativeLayout rlTextFragment, @NonNull ScrollView scrollView,
            @NonNull ImageView toolbarImg, @NonNull TextView toolbarText,
            @NonNull TextView tvTranslate) {
        this.rootView = rootView;
        this.cardViewSource = cardViewSource;
        this.cardViewTarget = cardViewTarget;
        this.etSource = etSource;
        this.ivClearBtn = ivClearBtn;
        this.llBtnCopy = llBtnCopy;
        this.llBtnShare = llBtnShare;
        this.llBtnVoice = llBtnVoice;
        this.llToolbar = llToolbar;
        this.rlContainer = rlContainer;
        this.rlTextFragment = rlTextFragment;
        this.scrollView = scrollView;
        this.toolbarImg = toolbarImg;
        this.toolbarText = toolbarText;
        this.tvTranslate = tvTranslate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the returned root has no container layout
        // parameters until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only to resolve layout parameters; adding it is done
        // below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTextBinding bind(@NonNull View rootView) {
        // Set before each search so that a break leaves it on the ID that failed. For example, if
        // et_source is missing, the two cards are found, the search stops at et_source, and the
        // message names it.
        int id;
        missingId: {
            id = R.id.card_view_source;
            // findChildViewById looks only beneath the root's children, so it never returns the
            // root itself and returns null when the root is not a ViewGroup.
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

            id = R.id.ll_btn_copy;
            LinearLayout llBtnCopy = ViewBindings.findChildViewById(rootView, id);
            if (llBtnCopy == null) {
                break missingId;
            }

            // fragment_preview also uses the ID ll_btn_share; each binding searches only under its
            // own root, so the two layouts do not interfere.
            id = R.id.ll_btn_share;
            LinearLayout llBtnShare = ViewBindings.findChildViewById(rootView, id);
            if (llBtnShare == null) {
                break missingId;
            }

            id = R.id.ll_btn_voice;
            LinearLayout llBtnVoice = ViewBindings.findChildViewById(rootView, id);
            if (llBtnVoice == null) {
                break missingId;
            }

            id = R.id.ll_toolbar;
            LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.rl_container;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            // Taken from the root by a cast because the child search cannot match the root view. A
            // root that is not a RelativeLayout throws ClassCastException here, before scrollView
            // and the later views are checked.
            RelativeLayout rlTextFragment = (RelativeLayout) rootView;

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar_img;
            ImageView toolbarImg = ViewBindings.findChildViewById(rootView, id);
            if (toolbarImg == null) {
                break missingId;
            }

            id = R.id.toolbar_text;
            TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarText == null) {
                break missingId;
            }

            id = R.id.tv_translate;
            TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslate == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. The four LinearLayouts and
            // the two toolbar and translation TextViews share types, so swapping them would still
            // compile but put the views in the wrong fields.
            return new FragmentTextBinding((RelativeLayout) rootView, cardViewSource,
                    cardViewTarget, etSource, ivClearBtn, llBtnCopy, llBtnShare, llBtnVoice,
                    llToolbar, rlContainer, rlTextFragment, scrollView, toolbarImg, toolbarText,
                    tvTranslate);
        }
        // Reached only through a break; the ID held at that point becomes a package:type/entry
        // name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_fragment_voice layout, rooted at a LinearLayout, to seven child-view fields plus
 * a field for the root itself. FragmentVoiceBinding.bind calls bind here with its included
 * voice_translate view as the root, and the inflate overloads also let the layout be created on
 * its own. bind checks children in a fixed order and throws with the name of the first ID it
 * cannot find. On success, the private constructor stores all views, so no field of a returned
 * binding is null.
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

public final class ItemFragmentVoiceBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, the root is a LinearLayout, and getRoot returns that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardViewSource;

    @NonNull
    public final CardView cardViewTarget;

    @NonNull
    public final EditText etSource;

    @NonNull
    public final ImageView ivClearBtn;

    @NonNull
    public final RelativeLayout rlContainer;

    /**
     * Holds the same object as rootView and is typed LinearLayout to match it.
     */
    @NonNull
    public final LinearLayout rlVoiceFragment;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvTranslate;

    /**
     * Private so that instances exist only after bind has found every required view.
     */
    private ItemFragmentVoiceBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardViewSource, @NonNull CardView cardViewTarget,
            @NonNull EditText etSource, @NonNull ImageView ivClearBtn,
            @NonNull RelativeLayout rlContainer, @NonNull LinearLayout rlVoiceFragment,
            @NonNull ScrollView scrollView, @NonNull TextView tvTranslate) {
        this.rootView = rootView;
        this.cardViewSource = cardViewSource;
        this.cardViewTarget = cardViewTarget;
        this.etSource = etSource;
        this.ivClearBtn = ivClearBtn;
        this.rlContainer = rlContainer;
        this.rlVoiceFragment = rlVoiceFragment;
        this.scrollView = scrollView;
        this.tvTranslate = tvTranslate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned view is detached and has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters at inflation; attachToParent set to true
        // relies on a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_fragment_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFragmentVoiceBinding bind(@NonNull View rootView) {
        // Holds the ID being searched for, so a break leaves the failing one here. When used
        // through FragmentVoiceBinding, a missing et_source under voice_translate is reported from
        // this method as et_source.
        int id;
        missingId: {
            // fragment_text uses the same IDs. Each binding searches only under its own root, so
            // the layouts can reuse them without clashing.
            id = R.id.card_view_source;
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

            id = R.id.rl_container;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            // The cast takes the root directly, since the child search never returns it. A root of
            // another type throws ClassCastException here, before scrollView and tv_translate are
            // checked.
            LinearLayout rlVoiceFragment = (LinearLayout) rootView;

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_translate;
            TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslate == null) {
                break missingId;
            }

            // Argument order must match the constructor. The two CardViews are the same type, so
            // swapping them would compile but mix up the source and target fields.
            return new ItemFragmentVoiceBinding((LinearLayout) rootView, cardViewSource,
                    cardViewTarget, etSource, ivClearBtn, rlContainer, rlVoiceFragment, scrollView,
                    tvTranslate);
        }
        // Reached only by a break; getResourceName gives the package:type/entry form of the
        // missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

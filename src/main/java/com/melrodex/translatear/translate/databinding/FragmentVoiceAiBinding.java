/*
 * Binds the voice translation screen's layout, mixing direct view references with two nested
 * bindings for included layouts. bind checks each required id in a fixed order and builds nested
 * bindings for include_appbar and voice_translate from the views found at those ids. It reuses the
 * root itself as voiceFragmentContainer. The private constructor stores the references only after
 * every step succeeds, so each public field is non-null for the life of the binding.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrodex.translatear.translate.R;

public final class FragmentVoiceAiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgTakePhoto;

    @NonNull
    public final IncludeAppbarLayoutBinding includeAppbar;

    @NonNull
    public final RelativeLayout llBtnVoiceWait;

    /**
     * Same object as rootView, because bind fills it by casting the root rather than by looking it
     * up.
     */
    @NonNull
    public final RelativeLayout voiceFragmentContainer;

    @NonNull
    public final ItemFragmentVoiceAiBinding voiceTranslate;

    /**
     * Private; bind is the only caller, and it passes fully checked views and nested bindings.
     */
    private FragmentVoiceAiBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animationView,
            @NonNull ImageView imgBg, @NonNull ImageView imgTakePhoto,
            @NonNull IncludeAppbarLayoutBinding includeAppbar, @NonNull RelativeLayout llBtnVoiceWait,
            @NonNull RelativeLayout voiceFragmentContainer, @NonNull ItemFragmentVoiceAiBinding voiceTranslate) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.imgBg = imgBg;
        this.imgTakePhoto = imgTakePhoto;
        this.includeAppbar = includeAppbar;
        this.llBtnVoiceWait = llBtnVoiceWait;
        this.voiceFragmentContainer = voiceFragmentContainer;
        this.voiceTranslate = voiceTranslate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root, which bind searches.
        // parent only supplies layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_voice_ai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceAiBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step sets id before its lookup, so a break names the first missing view. For
        // example, if animationView, img_bg, img_take_photo and include_appbar are found but
        // ll_btn_voice_wait is not, the block exits with id equal to R.id.ll_btn_voice_wait.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_take_photo;
            ImageView imgTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgTakePhoto == null) {
                break missingId;
            }

            id = R.id.include_appbar;
            View includeAppbar = ViewBindings.findChildViewById(rootView, id);
            if (includeAppbar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining checks and is not wrapped, so any
            // exception it throws leaves this method immediately.
            IncludeAppbarLayoutBinding binding_includeAppbar = IncludeAppbarLayoutBinding.bind(includeAppbar);

            id = R.id.ll_btn_voice_wait;
            RelativeLayout llBtnVoiceWait = ViewBindings.findChildViewById(rootView, id);
            if (llBtnVoiceWait == null) {
                break missingId;
            }

            // No lookup is needed: the root is cast and reused, so this step cannot break out. A
            // root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout voiceFragmentContainer = (RelativeLayout) rootView;

            id = R.id.voice_translate;
            View voiceTranslate = ViewBindings.findChildViewById(rootView, id);
            if (voiceTranslate == null) {
                break missingId;
            }
            // Second nested binding, built only after the voice_translate view was found under the
            // root.
            ItemFragmentVoiceAiBinding binding_voiceTranslate = ItemFragmentVoiceAiBinding.bind(voiceTranslate);

            // Reached only when every id resolved; rootView and voiceFragmentContainer receive the
            // same root object.
            return new FragmentVoiceAiBinding((RelativeLayout) rootView, animationView, imgBg, imgTakePhoto,
                    binding_includeAppbar, llBtnVoiceWait, voiceFragmentContainer, binding_voiceTranslate);
        }
        // The id left by the break becomes a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_voice layout, a RelativeLayout root with a Lottie animation view, two image
 * views, a RelativeLayout child and two included layouts that get their own bindings. bind looks
 * up each child by ID and stops at the first one missing. It hands the two include roots to
 * IncludeAppbarLayoutBinding.bind and ItemFragmentVoiceBinding.bind, so the nested views are
 * reached through includeAppbar and voiceTranslate. The inflate overloads only create the view
 * tree and delegate to bind.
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

public final class FragmentVoiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgTakePhoto;

    /**
     * A nested binding built from the included app bar view, not the view itself.
     */
    @NonNull
    public final IncludeAppbarLayoutBinding includeAppbar;

    @NonNull
    public final RelativeLayout llBtnVoiceWait;

    /**
     * The same object as rootView, assigned by a cast in bind rather than found by ID.
     */
    @NonNull
    public final RelativeLayout voiceFragmentContainer;

    /**
     * Built by ItemFragmentVoiceBinding.bind with the included voice_translate view as its root,
     * so that view must be a LinearLayout, and the nested binding's rlVoiceFragment is that view.
     */
    @NonNull
    public final ItemFragmentVoiceBinding voiceTranslate;

    /**
     * Private so that only bind constructs instances, and only once every lookup and nested bind
     * has succeeded.
     */
    private FragmentVoiceBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ImageView imgBg,
            @NonNull ImageView imgTakePhoto, @NonNull IncludeAppbarLayoutBinding includeAppbar,
            @NonNull RelativeLayout llBtnVoiceWait, @NonNull RelativeLayout voiceFragmentContainer,
            @NonNull ItemFragmentVoiceBinding voiceTranslate) {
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
    public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout parameters during inflation; the explicit addView
        // below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceBinding bind(@NonNull View rootView) {
        // Updated before each search so that, on a break, it names the first missing view; if
        // img_take_photo is absent, animationView and img_bg are still found and the message
        // reports img_take_photo.
        int id;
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
            // Fetched as a plain View because the include is bound by its own binding class on the
            // next step.
            View includeAppbar = ViewBindings.findChildViewById(rootView, id);
            if (includeAppbar == null) {
                break missingId;
            }
            IncludeAppbarLayoutBinding binding_includeAppbar = IncludeAppbarLayoutBinding.bind(includeAppbar);

            id = R.id.ll_btn_voice_wait;
            RelativeLayout llBtnVoiceWait = ViewBindings.findChildViewById(rootView, id);
            if (llBtnVoiceWait == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById only looks
            // below the root. A non-RelativeLayout root fails here before voice_translate is
            // checked.
            RelativeLayout voiceFragmentContainer = (RelativeLayout) rootView;

            id = R.id.voice_translate;
            View voiceTranslate = ViewBindings.findChildViewById(rootView, id);
            if (voiceTranslate == null) {
                break missingId;
            }
            // The nested bind searches inside the included view. A child missing there is reported
            // by ItemFragmentVoiceBinding.bind with its own exception, and this method's message
            // is never built.
            ItemFragmentVoiceBinding binding_voiceTranslate = ItemFragmentVoiceBinding.bind(voiceTranslate);

            return new FragmentVoiceBinding((RelativeLayout) rootView, animationView, imgBg,
                    imgTakePhoto, binding_includeAppbar, llBtnVoiceWait, voiceFragmentContainer,
                    binding_voiceTranslate);
        }
        // Reached only by a break; the stored ID is turned into a package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the speak screen's layout: a camera preview, an animation view and two included layouts.
 * Each included layout is reached through its own nested binding object. Construction follows the
 * inflate-then-bind path, and bind resolves views in a fixed order and reports the first missing
 * one by resource name. For an included layout, bind first finds the include's view by id and then
 * passes it to the nested binding's bind, so includeAppbar and speakTranslate are binding objects,
 * not views.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrodex.translatear.translate.R;

public final class FragmentSpeakBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Nested binding object, built from the view found at include_appbar; callers reach the
     * included layout's parts through its members.
     */
    @NonNull
    public final IncludeAppbarLayoutBinding includeAppbar;

    @NonNull
    public final ItemFragmentSpeakBinding speakTranslate;

    @NonNull
    public final PreviewView viewfinder;

    /**
     * Private, so only bind creates instances, after each argument has been found or built.
     */
    private FragmentSpeakBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animationView,
            @NonNull IncludeAppbarLayoutBinding includeAppbar, @NonNull ItemFragmentSpeakBinding speakTranslate,
            @NonNull PreviewView viewfinder) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.includeAppbar = includeAppbar;
        this.speakTranslate = speakTranslate;
        this.viewfinder = viewfinder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpeakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs. Here
        // parent only supplies layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_speak, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpeakBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step sets id before the lookup, so a break reports the first missing view in the
        // order animationView, include_appbar, speak_translate, viewfinder.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.include_appbar;
            View includeAppbar = ViewBindings.findChildViewById(rootView, id);
            if (includeAppbar == null) {
                break missingId;
            }
            // This runs before viewfinder is checked and is not wrapped in a try, so any exception
            // from the nested bind leaves this method at once.
            IncludeAppbarLayoutBinding binding_includeAppbar = IncludeAppbarLayoutBinding.bind(includeAppbar);

            id = R.id.speak_translate;
            View speakTranslate = ViewBindings.findChildViewById(rootView, id);
            if (speakTranslate == null) {
                break missingId;
            }
            ItemFragmentSpeakBinding binding_speakTranslate = ItemFragmentSpeakBinding.bind(speakTranslate);

            id = R.id.viewfinder;
            PreviewView viewfinder = ViewBindings.findChildViewById(rootView, id);
            if (viewfinder == null) {
                break missingId;
            }

            // Reached only when all four ids resolved; the cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new FragmentSpeakBinding((RelativeLayout) rootView, animationView, binding_includeAppbar,
                    binding_speakTranslate, viewfinder);
        }
        // Converts the id that caused the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

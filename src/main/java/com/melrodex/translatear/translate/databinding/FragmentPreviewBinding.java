/*
 * Binds the views of the fragment_preview layout to typed fields so callers can reach them without
 * doing their own lookups. Either inflate overload builds the layout and passes its root to bind,
 * or a caller can hand bind an existing root. bind finds each required child by ID in a fixed
 * order and builds the holder through the private constructor. A missing child stops the lookup
 * and raises an exception naming that ID, so a returned instance has every field set.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;

public final class FragmentPreviewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view that bind received, cast
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgScreenshot;

    @NonNull
    public final LinearLayout llBtnSave;

    @NonNull
    public final LinearLayout llBtnShare;

    /**
     * Holds a nested binding for the included progress bar layout rather than the bare included
     * view.
     */
    @NonNull
    public final ProgressbarBinding llProgressBar;

    @NonNull
    public final ImageView toolbarImg;

    @NonNull
    public final TextView txtAppbarTitle;

    /**
     * Private so that only bind creates instances, and bind calls it only after every looked-up
     * view has passed its null check.
     */
    private FragmentPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgScreenshot,
            @NonNull LinearLayout llBtnSave, @NonNull LinearLayout llBtnShare,
            @NonNull ProgressbarBinding llProgressBar, @NonNull ImageView toolbarImg,
            @NonNull TextView txtAppbarTitle) {
        this.rootView = rootView;
        this.imgScreenshot = imgScreenshot;
        this.llBtnSave = llBtnSave;
        this.llBtnShare = llBtnShare;
        this.llProgressBar = llProgressBar;
        this.toolbarImg = toolbarImg;
        this.txtAppbarTitle = txtAppbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the layout parameters in the XML can be resolved against
        // it. Attaching is done separately below, so when attachToParent is true the parent must
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreviewBinding bind(@NonNull View rootView) {
        // Each step stores the ID it is about to search for before looking, so after a break this
        // variable holds the first missing view. For example, if ll_btn_save is absent, the search
        // stops there, the message uses that ID, and the later views are never checked.
        int id;
        missingId: {
            id = R.id.img_screenshot;
            ImageView imgScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (imgScreenshot == null) {
                break missingId;
            }

            id = R.id.ll_btn_save;
            LinearLayout llBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (llBtnSave == null) {
                break missingId;
            }

            id = R.id.ll_btn_share;
            LinearLayout llBtnShare = ViewBindings.findChildViewById(rootView, id);
            if (llBtnShare == null) {
                break missingId;
            }

            id = R.id.llProgressBar;
            // Fetched as a plain View because it is handed to ProgressbarBinding.bind below
            // instead of being stored directly.
            View llProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (llProgressBar == null) {
                break missingId;
            }
            ProgressbarBinding binding_llProgressBar = ProgressbarBinding.bind(llProgressBar);

            id = R.id.toolbar_img;
            ImageView toolbarImg = ViewBindings.findChildViewById(rootView, id);
            if (toolbarImg == null) {
                break missingId;
            }

            id = R.id.txt_appbar_title;
            TextView txtAppbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtAppbarTitle == null) {
                break missingId;
            }

            // The cast assumes the bound root is a RelativeLayout; any other root type fails here
            // with a ClassCastException.
            return new FragmentPreviewBinding((RelativeLayout) rootView, imgScreenshot, llBtnSave,
                    llBtnShare, binding_llProgressBar, toolbarImg, txtAppbarTitle);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

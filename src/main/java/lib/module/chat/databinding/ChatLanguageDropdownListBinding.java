/*
 * Binds the language dropdown panel: a select button and its container frame, a RecyclerView of
 * languages, a text view and a title row, all under a RelativeLayout root. inflate builds the tree
 * and passes it to bind. bind requires five children by id and names the first missing one in a
 * NullPointerException. The resulting instance keeps final references to all of them.
 */
package lib.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.chat.R;

/**
 * Once construction succeeds, every public field is final and non-null, so callers can use them
 * without null checks.
 */
public final class ChatLanguageDropdownListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The button and its frame are separate fields, and each needs its own id in the layout.
     */
    @NonNull
    public final ImageButton btnSelect;

    @NonNull
    public final FrameLayout btnSelectContainer;

    @NonNull
    public final RecyclerView rvLanguage;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final LinearLayout txtTitle;

    private ChatLanguageDropdownListBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnSelect,
            @NonNull FrameLayout btnSelectContainer, @NonNull RecyclerView rvLanguage, @NonNull TextView textView2,
            @NonNull LinearLayout txtTitle) {
        this.rootView = rootView;
        this.btnSelect = btnSelect;
        this.btnSelectContainer = btnSelectContainer;
        this.rvLanguage = rvLanguage;
        this.textView2 = textView2;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLanguageDropdownListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLanguageDropdownListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens below when requested, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.chat_language_dropdown_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLanguageDropdownListBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the failure message can name the missing view.
        int id;
        // Five lookups in a fixed order, stopping at the first null. Each result is assigned to a
        // typed local, so a view of a different class under one of these ids fails with
        // ClassCastException, not with the missing-view message.
        missingId: {
            id = R.id.btn_select;
            ImageButton btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.btn_select_container;
            FrameLayout btnSelectContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectContainer == null) {
                break missingId;
            }

            id = R.id.rv_language;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.txt_title;
            // The view under txt_title must be a LinearLayout for this assignment to succeed.
            LinearLayout txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Needs a RelativeLayout root, or this cast throws ClassCastException.
            return new ChatLanguageDropdownListBinding((RelativeLayout) rootView, btnSelect, btnSelectContainer,
                    rvLanguage, textView2, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

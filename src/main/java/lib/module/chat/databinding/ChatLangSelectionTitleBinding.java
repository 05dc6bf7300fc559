/*
 * Binds the language title row: a card, an arrow icon, a country image and a country label under a
 * RelativeLayout root. bind looks up four children by id and throws a NullPointerException naming
 * the first one missing. The row container field is the root itself. ActivityChatMainBinding binds
 * this layout twice, once for each language title.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.chat.R;

public final class ChatLangSelectionTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvContainer;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCountry;

    /**
     * Refers to the same object as rootView, so changes made through this field apply to the whole
     * row.
     */
    @NonNull
    public final RelativeLayout rlLangRowContainer;

    @NonNull
    public final TextView tvCountry;

    private ChatLangSelectionTitleBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvContainer,
            @NonNull ImageView ivArrow, @NonNull ImageView ivCountry, @NonNull RelativeLayout rlLangRowContainer,
            @NonNull TextView tvCountry) {
        this.rootView = rootView;
        this.cvContainer = cvContainer;
        this.ivArrow = ivArrow;
        this.ivCountry = ivCountry;
        this.rlLangRowContainer = rlLangRowContainer;
        this.tvCountry = tvCountry;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLangSelectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLangSelectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_lang_selection_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLangSelectionTitleBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the failure message can name the missing view.
        int id;
        // Lookups go card, arrow, country image, country label; a missing label is reported only
        // if the first three were found.
        missingId: {
            id = R.id.cv_container;
            CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvContainer == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivCountry;
            ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivCountry == null) {
                break missingId;
            }

            // No lookup and no null check happen here; the root itself serves as the row
            // container. A root that is not a RelativeLayout throws ClassCastException at this
            // cast, before the label is checked.
            RelativeLayout rlLangRowContainer = (RelativeLayout) rootView;

            id = R.id.tvCountry;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            return new ChatLangSelectionTitleBinding((RelativeLayout) rootView, cvContainer, ivArrow, ivCountry,
                    rlLangRowContainer, tvCountry);
        }
        // When this layout sits inside the main screen, this exception passes up through
        // ActivityChatMainBinding.bind and carries the inner view's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

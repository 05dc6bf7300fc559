/*
 * Binds one row of a chat list: an icon, a right arrow, a count text and a name text under a
 * RelativeLayout root. inflate creates the row and passes it to bind. bind resolves the four
 * children by id and throws a NullPointerException that names the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.chat.R;

/**
 * Each instance is tied to one row view through final fields; a new row needs a new bind.
 */
public final class ChatRowChatAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivChatIc;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final TextView tvChatCount;

    @NonNull
    public final TextView tvChatName;

    private ChatRowChatAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChatIc,
            @NonNull ImageView ivRightArrow, @NonNull TextView tvChatCount, @NonNull TextView tvChatName) {
        this.rootView = rootView;
        this.ivChatIc = ivChatIc;
        this.ivRightArrow = ivRightArrow;
        this.tvChatCount = tvChatCount;
        this.tvChatName = tvChatName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRowChatAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRowChatAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent for layout params without attaching. Attaching happens only
        // when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.chat_row_chat_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRowChatAdapterBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the failure message can name the missing view.
        int id;
        // The order is icon, arrow, count, name. With both the arrow and the name missing, for
        // example, the message names only the arrow.
        missingId: {
            id = R.id.iv_chat_ic;
            ImageView ivChatIc = ViewBindings.findChildViewById(rootView, id);
            if (ivChatIc == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow;
            ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.tv_chat_count;
            TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
            if (tvChatCount == null) {
                break missingId;
            }

            id = R.id.tv_chat_name;
            TextView tvChatName = ViewBindings.findChildViewById(rootView, id);
            if (tvChatName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new ChatRowChatAdapterBinding((RelativeLayout) rootView, ivChatIc, ivRightArrow, tvChatCount,
                    tvChatName);
        }
        // id holds the failed lookup's id here, because every successful path returns inside the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

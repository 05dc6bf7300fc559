/*
 * Gives typed access to the history_empty_layout views: an ImageButton, an ImageView, a TextView
 * and a FrameLayout under a RelativeLayout root. inflate creates the tree and delegates to bind.
 * bind looks each child up by id and returns a binding only when all four are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package lib.module.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.translate.R;

public final class HistoryEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnStartTranslation;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Private, so bind is the only caller, and each argument has already been checked for null.
   */
  private HistoryEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnStartTranslation, @NonNull ImageView emptyImage,
      @NonNull TextView emptyMessage, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.btnStartTranslation = btnStartTranslation;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's root, which bind casts
    // to RelativeLayout. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.history_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryEmptyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order btn_start_translation, empty_image, emptyMessage, fl_container.
    // Example: if only fl_container is missing, three lookups succeed and the break leaves id at
    // the fl_container constant.
    missingId: {
      id = R.id.btn_start_translation;
      ImageButton btnStartTranslation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTranslation == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // RelativeLayout.
      return new HistoryEmptyLayoutBinding((RelativeLayout) rootView, btnStartTranslation,
          emptyImage, emptyMessage, flContainer);
    }
    // getResourceName yields a name of the form package:id/fl_container for the failing id, which
    // is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

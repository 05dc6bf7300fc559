/*
 * Binds the translate_dialog_translating layout, whose root is a FrameLayout holding a TextView
 * field btn and an ImageView field image. The inflate overloads create the view and hand it to
 * bind. bind requires both children and throws NullPointerException with the resource name of the
 * first one missing.
 */
package lib.module.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.translate.R;

public final class TranslateDialogTranslatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView image;

  private TranslateDialogTranslatingBinding(@NonNull FrameLayout rootView, @NonNull TextView btn,
                                            @NonNull ImageView image) {
    this.rootView = rootView;
    this.btn = btn;
    this.image = image;
  }

  /**
   * Returns the FrameLayout that bind cast; the covariant return type spares callers a cast of
   * their own.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateDialogTranslatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateDialogTranslatingBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; it gets the view
    // as a child only through the addView below.
    View root = inflater.inflate(R.layout.translate_dialog_translating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateDialogTranslatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is btn then image, which decides which ID the error names when both are
      // absent.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new TranslateDialogTranslatingBinding((FrameLayout) rootView, btn, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

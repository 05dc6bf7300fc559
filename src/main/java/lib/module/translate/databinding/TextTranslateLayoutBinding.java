/*
 * Binds the text_translate_layout layout, exposing its RelativeLayout root, a flag ImageView and a
 * LinearLayout container. bind checks iv_flag before ll_container and returns a binding only when
 * both exist; otherwise it throws NullPointerException naming the missing ID.
 */
package lib.module.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.translate.R;

public final class TextTranslateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llContainer;

  private TextTranslateLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlag,
                                     @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTranslateLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which is what
    // bind expects to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.text_translate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTranslateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        // If iv_flag is missing, the exception names it and ll_container is never looked up.
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast still fails if the layout's root is
      // not a RelativeLayout.
      return new TextTranslateLayoutBinding((RelativeLayout) rootView, ivFlag, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the language_dropdown_list layout and exposes each child as a public final field: a select
 * button, its FrameLayout container, a RecyclerView, a TextView and a LinearLayout, all under a
 * RelativeLayout root. Inflation and binding follow one path, from inflate to bind to the private
 * constructor. bind throws NullPointerException with the resource name of the first child it
 * cannot find.
 */
package lib.module.translate.databinding;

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

import lib.module.translate.R;

public final class LanguageDropdownListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnSelect;

  @NonNull
  public final FrameLayout btnSelectContainer;

  /**
   * bind only locates this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout txtTitle;

  private LanguageDropdownListBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageButton btnSelect, @NonNull FrameLayout btnSelectContainer,
                                      @NonNull RecyclerView rvLanguage, @NonNull TextView textView2,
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
  public static LanguageDropdownListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout parameters are not resolved against any
    // container, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDropdownListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_dropdown_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDropdownListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_select;
      // findChildViewById searches beneath rootView, not rootView itself, so a root that carried
      // btn_select as its own ID would not match.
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
      LinearLayout txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException even though every child was found.
      return new LanguageDropdownListBinding((RelativeLayout) rootView, btnSelect,
          btnSelectContainer, rvLanguage, textView2, txtTitle);
    }
    // The message carries the name of whichever lookup failed first; later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

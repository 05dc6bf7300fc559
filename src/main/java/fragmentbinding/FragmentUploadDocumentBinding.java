package fragmentbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.translate.doctranslate.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Binding for doctranslate_fragment_upload_document.
 */
public final class FragmentUploadDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnUploadDocument;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final AppCompatButton translate;

  @NonNull
  public final LinearLayout dropdownFrom;

  @NonNull
  public final LinearLayout dropdownTo;

  @NonNull
  public final ImageView btnLanguageSwap;

  @NonNull
  public final AppCompatButton btnDownloadModels;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final TextView languageFrom;

  @NonNull
  public final TextView languageTo;

  private FragmentUploadDocumentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnUploadDocument, @NonNull ImageView btnHistory, @NonNull AppCompatButton translate, @NonNull LinearLayout dropdownFrom, @NonNull LinearLayout dropdownTo, @NonNull ImageView btnLanguageSwap, @NonNull AppCompatButton btnDownloadModels, @NonNull LinearLayout layoutSettings, @NonNull TextView languageFrom, @NonNull TextView languageTo) {
    this.rootView = rootView;
    this.btnUploadDocument = btnUploadDocument;
    this.btnHistory = btnHistory;
    this.translate = translate;
    this.dropdownFrom = dropdownFrom;
    this.dropdownTo = dropdownTo;
    this.btnLanguageSwap = btnLanguageSwap;
    this.btnDownloadModels = btnDownloadModels;
    this.layoutSettings = layoutSettings;
    this.languageFrom = languageFrom;
    this.languageTo = languageTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.doctranslate_fragment_upload_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_upload_document;
      AppCompatButton btnUploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadDocument == null) {
        break missingId;
      }

      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.translate;
      AppCompatButton translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.dropdown_from;
      LinearLayout dropdownFrom = ViewBindings.findChildViewById(rootView, id);
      if (dropdownFrom == null) {
        break missingId;
      }

      id = R.id.dropdown_to;
      LinearLayout dropdownTo = ViewBindings.findChildViewById(rootView, id);
      if (dropdownTo == null) {
        break missingId;
      }

      id = R.id.btn_language_swap;
      ImageView btnLanguageSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguageSwap == null) {
        break missingId;
      }

      id = R.id.btn_download_models;
      AppCompatButton btnDownloadModels = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadModels == null) {
        break missingId;
      }

      id = R.id.layout_settings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.language_from;
      TextView languageFrom = ViewBindings.findChildViewById(rootView, id);
      if (languageFrom == null) {
        break missingId;
      }

      id = R.id.language_to;
      TextView languageTo = ViewBindings.findChildViewById(rootView, id);
      if (languageTo == null) {
        break missingId;
      }

      return new FragmentUploadDocumentBinding((LinearLayout) rootView, btnUploadDocument, btnHistory, translate, dropdownFrom, dropdownTo, btnLanguageSwap, btnDownloadModels, layoutSettings, languageFrom, languageTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
import docpreview.PdfView;

/**
 * Binding for doctranslate_fragment_document_preview.
 */
public final class FragmentDocumentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout docContainer;

  @NonNull
  public final PdfView pdfView;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnOpen;

  private FragmentDocumentPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull LinearLayout docContainer, @NonNull PdfView pdfView, @NonNull TextView tvFileName, @NonNull ImageView btnShare, @NonNull ImageView btnOpen) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.docContainer = docContainer;
    this.pdfView = pdfView;
    this.tvFileName = tvFileName;
    this.btnShare = btnShare;
    this.btnOpen = btnOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.doctranslate_fragment_document_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.doc_container;
      LinearLayout docContainer = ViewBindings.findChildViewById(rootView, id);
      if (docContainer == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PdfView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_open;
      ImageView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      return new FragmentDocumentPreviewBinding((LinearLayout) rootView, btnBack, docContainer, pdfView, tvFileName, btnShare, btnOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

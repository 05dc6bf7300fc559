package lib.module.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.translate.R;

/**
 * Binding for item_fragment_camera, the result panel included by both camera layouts: the recognised
 * text, its translation, the language labels with flags and the right-bottom icon row.
 */
public final class ItemFragmentCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final EditText etCameraSource;

  @NonNull
  public final ItemIncludeRightBottomBinding includeBottoms;

  @NonNull
  public final ImageView ivClearBtn;

  @NonNull
  public final ImageView ivSourceFlag;

  @NonNull
  public final ImageView ivTargetFlag;

  @NonNull
  public final RelativeLayout rlCameraFragment;

  @NonNull
  public final TextView tvCameraTranslate;

  @NonNull
  public final TextView tvSourceLanguage;

  @NonNull
  public final TextView tvTargetLanguage;

  private ItemFragmentCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCamera,
      @NonNull ImageView btnGallery, @NonNull EditText etCameraSource,
      @NonNull ItemIncludeRightBottomBinding includeBottoms, @NonNull ImageView ivClearBtn,
      @NonNull ImageView ivSourceFlag, @NonNull ImageView ivTargetFlag,
      @NonNull RelativeLayout rlCameraFragment, @NonNull TextView tvCameraTranslate,
      @NonNull TextView tvSourceLanguage, @NonNull TextView tvTargetLanguage) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.etCameraSource = etCameraSource;
    this.includeBottoms = includeBottoms;
    this.ivClearBtn = ivClearBtn;
    this.ivSourceFlag = ivSourceFlag;
    this.ivTargetFlag = ivTargetFlag;
    this.rlCameraFragment = rlCameraFragment;
    this.tvCameraTranslate = tvCameraTranslate;
    this.tvSourceLanguage = tvSourceLanguage;
    this.tvTargetLanguage = tvTargetLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_camera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.et_camera_source;
      EditText etCameraSource = ViewBindings.findChildViewById(rootView, id);
      if (etCameraSource == null) {
        break missingId;
      }

      id = R.id.include_bottoms;
      View includeBottoms = ViewBindings.findChildViewById(rootView, id);
      if (includeBottoms == null) {
        break missingId;
      }
      ItemIncludeRightBottomBinding binding_includeBottoms = ItemIncludeRightBottomBinding.bind(includeBottoms);

      id = R.id.iv_clear_btn;
      ImageView ivClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivClearBtn == null) {
        break missingId;
      }

      id = R.id.iv_source_flag;
      ImageView ivSourceFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceFlag == null) {
        break missingId;
      }

      id = R.id.iv_target_flag;
      ImageView ivTargetFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetFlag == null) {
        break missingId;
      }

      RelativeLayout rlCameraFragment = (RelativeLayout) rootView;

      id = R.id.tv_camera_translate;
      TextView tvCameraTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTranslate == null) {
        break missingId;
      }

      id = R.id.tv_source_language;
      TextView tvSourceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLanguage == null) {
        break missingId;
      }

      id = R.id.tv_target_language;
      TextView tvTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLanguage == null) {
        break missingId;
      }

      return new ItemFragmentCameraBinding((RelativeLayout) rootView, btnCamera, btnGallery,
          etCameraSource, binding_includeBottoms, ivClearBtn, ivSourceFlag, ivTargetFlag,
          rlCameraFragment, tvCameraTranslate, tvSourceLanguage, tvTargetLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

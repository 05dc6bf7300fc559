package lib.module.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.translate.R;

/**
 * Binding for item_fragment_voice as the voice page of the translate module uses it: the spoken text, its
 * translation, the language labels with flags and the right-bottom icon row.
 */
public final class ItemFragmentVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnStartRecord;

  @NonNull
  public final ItemIncludeRightBottomBinding includeBottoms;

  @NonNull
  public final ImageView ivClearBtn;

  @NonNull
  public final ImageView ivSourceFlag;

  @NonNull
  public final ImageView ivTargetFlag;

  @NonNull
  public final LinearLayout rlVoiceFragment;

  @NonNull
  public final TextView tvSourceLanguage;

  @NonNull
  public final TextView tvTargetLanguage;

  @NonNull
  public final TextView tvVoiceSource;

  @NonNull
  public final TextView tvVoiceTranslate;

  private ItemFragmentVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnStartRecord, @NonNull ItemIncludeRightBottomBinding includeBottoms, @NonNull ImageView ivClearBtn, @NonNull ImageView ivSourceFlag, @NonNull ImageView ivTargetFlag, @NonNull LinearLayout rlVoiceFragment, @NonNull TextView tvSourceLanguage, @NonNull TextView tvTargetLanguage, @NonNull TextView tvVoiceSource, @NonNull TextView tvVoiceTranslate) {
    this.rootView = rootView;
    this.btnStartRecord = btnStartRecord;
    this.includeBottoms = includeBottoms;
    this.ivClearBtn = ivClearBtn;
    this.ivSourceFlag = ivSourceFlag;
    this.ivTargetFlag = ivTargetFlag;
    this.rlVoiceFragment = rlVoiceFragment;
    this.tvSourceLanguage = tvSourceLanguage;
    this.tvTargetLanguage = tvTargetLanguage;
    this.tvVoiceSource = tvVoiceSource;
    this.tvVoiceTranslate = tvVoiceTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_start_record;
      ImageView btnStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRecord == null) {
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

      LinearLayout rlVoiceFragment = (LinearLayout) rootView;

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

      id = R.id.tv_voice_source;
      TextView tvVoiceSource = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceSource == null) {
        break missingId;
      }

      id = R.id.tv_voice_translate;
      TextView tvVoiceTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTranslate == null) {
        break missingId;
      }

      return new ItemFragmentVoiceBinding((LinearLayout) rootView, btnStartRecord, binding_includeBottoms, ivClearBtn, ivSourceFlag, ivTargetFlag, rlVoiceFragment, tvSourceLanguage, tvTargetLanguage, tvVoiceSource, tvVoiceTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package lib.module.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.translate.R;

/**
 * Binding for fragment_voice as the voice page of the translate module uses it: record and stop buttons, the
 * recording states and the included result panel.
 */
public final class FragmentVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnStopRecord;

  @NonNull
  public final ImageButton ibRecordVoice;

  @NonNull
  public final RelativeLayout rlRecordActive;

  @NonNull
  public final RelativeLayout rlRecordDeactive;

  @NonNull
  public final TextView tvVoiceSpeech;

  @NonNull
  public final ItemFragmentVoiceBinding voiceTranslate;

  private FragmentVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnStopRecord, @NonNull ImageButton ibRecordVoice, @NonNull RelativeLayout rlRecordActive, @NonNull RelativeLayout rlRecordDeactive, @NonNull TextView tvVoiceSpeech, @NonNull ItemFragmentVoiceBinding voiceTranslate) {
    this.rootView = rootView;
    this.btnStopRecord = btnStopRecord;
    this.ibRecordVoice = ibRecordVoice;
    this.rlRecordActive = rlRecordActive;
    this.rlRecordDeactive = rlRecordDeactive;
    this.tvVoiceSpeech = tvVoiceSpeech;
    this.voiceTranslate = voiceTranslate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_stop_record;
      ImageButton btnStopRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnStopRecord == null) {
        break missingId;
      }

      id = R.id.ib_record_voice;
      ImageButton ibRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (ibRecordVoice == null) {
        break missingId;
      }

      id = R.id.rl_record_active;
      RelativeLayout rlRecordActive = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordActive == null) {
        break missingId;
      }

      id = R.id.rl_record_deactive;
      RelativeLayout rlRecordDeactive = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordDeactive == null) {
        break missingId;
      }

      id = R.id.tv_voice_speech;
      TextView tvVoiceSpeech = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceSpeech == null) {
        break missingId;
      }

      id = R.id.voice_translate;
      View voiceTranslate = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslate == null) {
        break missingId;
      }

      ItemFragmentVoiceBinding binding_voiceTranslate = ItemFragmentVoiceBinding.bind(voiceTranslate);

      return new FragmentVoiceBinding((RelativeLayout) rootView, btnStopRecord, ibRecordVoice, rlRecordActive, rlRecordDeactive, tvVoiceSpeech, binding_voiceTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

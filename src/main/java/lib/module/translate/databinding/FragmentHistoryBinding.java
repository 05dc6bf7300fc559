package lib.module.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.translate.ui.translate.views.TabButton;
import lib.module.translate.R;

/**
 * Binding for fragment_history, shared by the history and favourites screens: the three type tabs, the list
 * of translated words and the empty view.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabButton btnCamera;

  @NonNull
  public final TabButton btnText;

  @NonNull
  public final TabButton btnVoice;

  @NonNull
  public final HistoryEmptyLayoutBinding customEmptyView;

  @NonNull
  public final RecyclerView rvTranslatedWord;

  private FragmentHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TabButton btnCamera, @NonNull TabButton btnText, @NonNull TabButton btnVoice, @NonNull HistoryEmptyLayoutBinding customEmptyView, @NonNull RecyclerView rvTranslatedWord) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnText = btnText;
    this.btnVoice = btnVoice;
    this.customEmptyView = customEmptyView;
    this.rvTranslatedWord = rvTranslatedWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_camera;
      TabButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TabButton btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      TabButton btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.custom_empty_view;
      View customEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (customEmptyView == null) {
        break missingId;
      }

      HistoryEmptyLayoutBinding binding_customEmptyView = HistoryEmptyLayoutBinding.bind(customEmptyView);

      id = R.id.rv_translated_word;
      RecyclerView rvTranslatedWord = ViewBindings.findChildViewById(rootView, id);
      if (rvTranslatedWord == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((RelativeLayout) rootView, btnCamera, btnText, btnVoice, binding_customEmptyView, rvTranslatedWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.telbelio.helper.library.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telbelio.helper.library.rate.R;

/**
 * Holds typed references to the views of the telbelio_dialog_rate layout.
 */
public final class TelbelioDialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView exit;
  @NonNull
  public final ImageView telbelioTopImage;
  @NonNull
  public final LinearLayout ratingContainer;
  @NonNull
  public final RatingBar ratingBar;
  @NonNull
  public final Button button;
  @NonNull
  public final LinearLayout playStoreContainer;
  @NonNull
  public final Button btnGo;
  @NonNull
  public final LinearLayout feedbackContainer;
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final Button btnSubmit;
  @NonNull
  public final TextView dontAsk;

  private TelbelioDialogRateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.exit = rootView.findViewById(R.id.exit);
    this.telbelioTopImage = rootView.findViewById(R.id.telbelio_top_image);
    this.ratingContainer = rootView.findViewById(R.id.rating_container);
    this.ratingBar = rootView.findViewById(R.id.ratingBar);
    this.button = rootView.findViewById(R.id.button);
    this.playStoreContainer = rootView.findViewById(R.id.play_store_container);
    this.btnGo = rootView.findViewById(R.id.btn_go);
    this.feedbackContainer = rootView.findViewById(R.id.feedback_container);
    this.radioGroup = rootView.findViewById(R.id.radio_group);
    this.btnSubmit = rootView.findViewById(R.id.btn_submit);
    this.dontAsk = rootView.findViewById(R.id.dont_ask);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelbelioDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.telbelio_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new TelbelioDialogRateBinding((LinearLayout) root);
  }
}

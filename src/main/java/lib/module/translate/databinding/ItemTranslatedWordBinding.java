/*
 * Gives callers typed, final references to the root RelativeLayout of the item_translated_word
 * layout and to its seven required children. Both inflate overloads end in bind. bind looks up
 * each child by ID in a fixed order, then either calls the private constructor or throws an
 * exception that names the first ID it could not find. So a binding is never returned with a field
 * unset.
 */
package lib.module.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.translate.R;

public final class ItemTranslatedWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCopyIc;

  @NonNull
  public final ImageView ivDeleteIc;

  @NonNull
  public final ImageView ivFavoriteIc;

  @NonNull
  public final ImageView ivSpeechIc;

  @NonNull
  public final TextView tvLangSource;

  @NonNull
  public final TextView tvLangTarget;

  @NonNull
  public final TextView tvTranslatedWord;

  /**
   * Private, so instances come only from bind after every required child has been found; no field
   * can be null.
   */
  private ItemTranslatedWordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCopyIc,
                                    @NonNull ImageView ivDeleteIc, @NonNull ImageView ivFavoriteIc,
                                    @NonNull ImageView ivSpeechIc, @NonNull TextView tvLangSource,
                                    @NonNull TextView tvLangTarget, @NonNull TextView tvTranslatedWord) {
    this.rootView = rootView;
    this.ivCopyIc = ivCopyIc;
    this.ivDeleteIc = ivDeleteIc;
    this.ivFavoriteIc = ivFavoriteIc;
    this.ivSpeechIc = ivSpeechIc;
    this.tvLangSource = tvLangSource;
    this.tvLangTarget = tvLangTarget;
    this.tvTranslatedWord = tvTranslatedWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranslatedWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranslatedWordBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root instead of
    // parent. Attaching is done separately below, so bind still receives the right view.
    View root = inflater.inflate(R.layout.item_translated_word, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranslatedWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.iv_copy_ic;
      ImageView ivCopyIc = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyIc == null) {
        break missingId;
      }

      id = R.id.iv_delete_ic;
      ImageView ivDeleteIc = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIc == null) {
        break missingId;
      }

      id = R.id.iv_favorite_ic;
      ImageView ivFavoriteIc = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteIc == null) {
        break missingId;
      }

      id = R.id.iv_speech_ic;
      ImageView ivSpeechIc = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeechIc == null) {
        break missingId;
      }

      id = R.id.tv_lang_source;
      TextView tvLangSource = ViewBindings.findChildViewById(rootView, id);
      if (tvLangSource == null) {
        break missingId;
      }

      id = R.id.tv_lang_target;
      TextView tvLangTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvLangTarget == null) {
        break missingId;
      }

      id = R.id.tv_translated_word;
      TextView tvTranslatedWord = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslatedWord == null) {
        break missingId;
      }

      return new ItemTranslatedWordBinding((RelativeLayout) rootView, ivCopyIc, ivDeleteIc,
          ivFavoriteIc, ivSpeechIc, tvLangSource, tvLangTarget, tvTranslatedWord);
    }
    // Example: if iv_copy_ic is found but iv_delete_ic is not, id still equals R.id.iv_delete_ic,
    // and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

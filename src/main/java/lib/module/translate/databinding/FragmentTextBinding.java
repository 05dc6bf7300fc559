/*
 * Gives typed access to the views of the fragment_text layout, so callers need no findViewById
 * calls of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id in a fixed order and hands the results to the private
 * constructor. The first lookup that finds nothing ends the search and throws a
 * NullPointerException naming that id, so a binding exists only when every looked-up view is
 * present. All fields are final and set once, so a binding keeps pointing at the views of the tree
 * it was bound to.
 */
package lib.module.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.translate.R;

public final class FragmentTextBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as rlTextFragment,
   * because both are set from the same cast of the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardLlContainer;

  @NonNull
  public final CardView cardViewSource;

  @NonNull
  public final CardView cardViewTarget;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final CardView cvContainerTarget;

  @NonNull
  public final EditText etSource;

  @NonNull
  public final ImageView ivClearBtn;

  @NonNull
  public final ImageView ivCopyIc;

  @NonNull
  public final ImageView ivDeleteIc;

  @NonNull
  public final ImageView ivFavoriteIc;

  @NonNull
  public final ImageView ivSourceFlag;

  @NonNull
  public final ImageView ivSpeechIc;

  @NonNull
  public final ImageView ivTargetFlag;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Not found by a lookup: bind fills it with the root view itself, so it and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlTextFragment;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvSourceLanguage;

  @NonNull
  public final TextView tvTargetLanguage;

  @NonNull
  public final TextView tvTranslate;

  private FragmentTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardLlContainer, @NonNull CardView cardViewSource,
      @NonNull CardView cardViewTarget, @NonNull CardView cvContainer,
      @NonNull CardView cvContainerTarget, @NonNull EditText etSource, @NonNull ImageView ivClearBtn,
      @NonNull ImageView ivCopyIc, @NonNull ImageView ivDeleteIc, @NonNull ImageView ivFavoriteIc,
      @NonNull ImageView ivSourceFlag, @NonNull ImageView ivSpeechIc,
      @NonNull ImageView ivTargetFlag, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlTextFragment,
      @NonNull ScrollView scrollView, @NonNull TextView tvSourceLanguage,
      @NonNull TextView tvTargetLanguage, @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.cardLlContainer = cardLlContainer;
    this.cardViewSource = cardViewSource;
    this.cardViewTarget = cardViewTarget;
    this.cvContainer = cvContainer;
    this.cvContainerTarget = cvContainerTarget;
    this.etSource = etSource;
    this.ivClearBtn = ivClearBtn;
    this.ivCopyIc = ivCopyIc;
    this.ivDeleteIc = ivDeleteIc;
    this.ivFavoriteIc = ivFavoriteIc;
    this.ivSourceFlag = ivSourceFlag;
    this.ivSpeechIc = ivSpeechIc;
    this.ivTargetFlag = ivTargetFlag;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.rlTextFragment = rlTextFragment;
    this.scrollView = scrollView;
    this.tvSourceLanguage = tvSourceLanguage;
    this.tvTargetLanguage = tvTargetLanguage;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params for, so the root's
    // layout attributes are not applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets LayoutInflater build layout params for
    // that parent. inflate then returns the layout's own root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    // A true flag needs a non-null parent, or the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or a cast below throws ClassCastException. Child lookups
   * search only beneath the root.
   */
  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path, and id still holds the constant of the
    // lookup that failed.
    missingId: {
      id = R.id.card_ll_container;
      // A null result means no view with this id exists under the root, for example if the layout
      // was edited and the id was removed.
      LinearLayout cardLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardLlContainer == null) {
        break missingId;
      }

      id = R.id.card_view_source;
      CardView cardViewSource = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSource == null) {
        break missingId;
      }

      id = R.id.card_view_target;
      CardView cardViewTarget = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTarget == null) {
        break missingId;
      }

      id = R.id.cv_container;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.cv_container_target;
      CardView cvContainerTarget = ViewBindings.findChildViewById(rootView, id);
      if (cvContainerTarget == null) {
        break missingId;
      }

      id = R.id.et_source;
      EditText etSource = ViewBindings.findChildViewById(rootView, id);
      if (etSource == null) {
        break missingId;
      }

      id = R.id.iv_clear_btn;
      ImageView ivClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivClearBtn == null) {
        break missingId;
      }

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

      id = R.id.iv_source_flag;
      ImageView ivSourceFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceFlag == null) {
        break missingId;
      }

      id = R.id.iv_speech_ic;
      ImageView ivSpeechIc = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeechIc == null) {
        break missingId;
      }

      id = R.id.iv_target_flag;
      ImageView ivTargetFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetFlag == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // No lookup is done here, so id is not updated. A root of another type fails here with
      // ClassCastException, before the remaining lookups run.
      RelativeLayout rlTextFragment = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again and passed as both
      // rootView and rlTextFragment.
      return new FragmentTextBinding((RelativeLayout) rootView, cardLlContainer, cardViewSource,
          cardViewTarget, cvContainer, cvContainerTarget, etSource, ivClearBtn, ivCopyIc, ivDeleteIc,
          ivFavoriteIc, ivSourceFlag, ivSpeechIc, ivTargetFlag, llContainer, rlContainer,
          rlTextFragment, scrollView, tvSourceLanguage, tvTargetLanguage, tvTranslate);
    }
    // Example: if et_source is absent, the first five lookups succeed and id holds the et_source
    // constant at the break. The message then ends with a resource name of the form
    // package:id/et_source. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

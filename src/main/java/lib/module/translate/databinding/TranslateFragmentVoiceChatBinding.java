/*
 * Holds typed references to the id-bearing views of the translate_fragment_voice_chat layout that
 * are listed as fields, so callers can reach them without their own lookups. Either inflate
 * overload builds the layout and hands its root to bind. bind finds each required child by id and
 * then either returns a binding holding all of them or throws if one is absent. Once built, the
 * object only stores references: getRoot and the public final fields all point into the same view
 * tree.
 */
package lib.module.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.translate.R;

/**
 * Instances can come only from bind, since the constructor is private; both inflate overloads
 * reach it through bind.
 */
public final class TranslateFragmentVoiceChatBinding implements ViewBinding {
  /**
   * Root of the tree. It is the very view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup in bind. None is null once the
   * object exists, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView copyPrimaryPrimary;

  @NonNull
  public final ImageView copyPrimarySecondary;

  @NonNull
  public final ImageView copySecondaryPrimary;

  @NonNull
  public final ImageView copySecondarySecondary;

  @NonNull
  public final LinearLayout languageContainer;

  @NonNull
  public final ConstraintLayout primaryContainer;

  @NonNull
  public final ImageView primaryFlag;

  @NonNull
  public final AppCompatTextView primaryLang;

  @NonNull
  public final LinearLayout primaryLangContainer;

  @NonNull
  public final ImageView primaryMic;

  @NonNull
  public final ImageView primaryStop;

  @NonNull
  public final ImageView primaryTts;

  @NonNull
  public final ConstraintLayout secondaryContainer;

  @NonNull
  public final ImageView secondaryFlag;

  @NonNull
  public final AppCompatTextView secondaryLang;

  @NonNull
  public final LinearLayout secondaryLangContainer;

  @NonNull
  public final ImageView secondaryMic;

  @NonNull
  public final NestedScrollView secondaryScroll;

  @NonNull
  public final ImageView secondaryStop;

  @NonNull
  public final ImageView secondaryTts;

  @NonNull
  public final TextView textPrimaryPrimary;

  @NonNull
  public final TextView textPrimarySecondary;

  @NonNull
  public final TextView textSecondaryPrimary;

  @NonNull
  public final TextView textSecondarySecondary;

  @NonNull
  public final ImageView toggle;

  /**
   * Only stores references. All checks happen in bind before this runs, so every argument arrives
   * non-null.
   */
  private TranslateFragmentVoiceChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyPrimaryPrimary, @NonNull ImageView copyPrimarySecondary,
      @NonNull ImageView copySecondaryPrimary, @NonNull ImageView copySecondarySecondary,
      @NonNull LinearLayout languageContainer, @NonNull ConstraintLayout primaryContainer,
      @NonNull ImageView primaryFlag, @NonNull AppCompatTextView primaryLang,
      @NonNull LinearLayout primaryLangContainer, @NonNull ImageView primaryMic,
      @NonNull ImageView primaryStop, @NonNull ImageView primaryTts,
      @NonNull ConstraintLayout secondaryContainer, @NonNull ImageView secondaryFlag,
      @NonNull AppCompatTextView secondaryLang, @NonNull LinearLayout secondaryLangContainer,
      @NonNull ImageView secondaryMic, @NonNull NestedScrollView secondaryScroll,
      @NonNull ImageView secondaryStop, @NonNull ImageView secondaryTts,
      @NonNull TextView textPrimaryPrimary, @NonNull TextView textPrimarySecondary,
      @NonNull TextView textSecondaryPrimary, @NonNull TextView textSecondarySecondary,
      @NonNull ImageView toggle) {
    this.rootView = rootView;
    this.copyPrimaryPrimary = copyPrimaryPrimary;
    this.copyPrimarySecondary = copyPrimarySecondary;
    this.copySecondaryPrimary = copySecondaryPrimary;
    this.copySecondarySecondary = copySecondarySecondary;
    this.languageContainer = languageContainer;
    this.primaryContainer = primaryContainer;
    this.primaryFlag = primaryFlag;
    this.primaryLang = primaryLang;
    this.primaryLangContainer = primaryLangContainer;
    this.primaryMic = primaryMic;
    this.primaryStop = primaryStop;
    this.primaryTts = primaryTts;
    this.secondaryContainer = secondaryContainer;
    this.secondaryFlag = secondaryFlag;
    this.secondaryLang = secondaryLang;
    this.secondaryLangContainer = secondaryLangContainer;
    this.secondaryMic = secondaryMic;
    this.secondaryScroll = secondaryScroll;
    this.secondaryStop = secondaryStop;
    this.secondaryTts = secondaryTts;
    this.textPrimaryPrimary = textPrimaryPrimary;
    this.textPrimarySecondary = textPrimarySecondary;
    this.textSecondaryPrimary = textSecondaryPrimary;
    this.textSecondarySecondary = textSecondarySecondary;
    this.toggle = toggle;
  }

  /**
   * Returns the view given to bind, typed as ConstraintLayout, which ViewBinding callers use as
   * the view to show or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes from XML are not resolved against any
   * parent, and the caller must add the view itself.
   */
  @NonNull
  public static TranslateFragmentVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is still passed to the inflater so the root's layout params are built for that parent's
   * type, even when the view is not attached. If attachToParent is true, parent must be non-null,
   * or the addView call throws a NullPointerException.
   */
  @NonNull
  public static TranslateFragmentVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.translate_fragment_voice_chat, parent, false);
    // Adding after inflation keeps the layout's own root in hand for bind. With attachToRoot set
    // to true, inflate would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree holds these ids, not only one from inflate. Ids
   * are tried in field order, so with both primary_mic and toggle absent the error names
   * primary_mic. rootView itself must be a ConstraintLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static TranslateFragmentVoiceChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error below.
    int id;
    // Labels and local variables live in separate namespaces, so the String named missingId after
    // the block does not clash with this label.
    missingId: {
      id = R.id.copy_primary_primary;
      ImageView copyPrimaryPrimary = ViewBindings.findChildViewById(rootView, id);
      if (copyPrimaryPrimary == null) {
        break missingId;
      }

      id = R.id.copy_primary_secondary;
      ImageView copyPrimarySecondary = ViewBindings.findChildViewById(rootView, id);
      if (copyPrimarySecondary == null) {
        break missingId;
      }

      id = R.id.copy_secondary_primary;
      ImageView copySecondaryPrimary = ViewBindings.findChildViewById(rootView, id);
      if (copySecondaryPrimary == null) {
        break missingId;
      }

      id = R.id.copy_secondary_secondary;
      ImageView copySecondarySecondary = ViewBindings.findChildViewById(rootView, id);
      if (copySecondarySecondary == null) {
        break missingId;
      }

      id = R.id.language_container;
      LinearLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.primary_container;
      ConstraintLayout primaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryContainer == null) {
        break missingId;
      }

      id = R.id.primary_flag;
      ImageView primaryFlag = ViewBindings.findChildViewById(rootView, id);
      if (primaryFlag == null) {
        break missingId;
      }

      id = R.id.primary_lang;
      AppCompatTextView primaryLang = ViewBindings.findChildViewById(rootView, id);
      if (primaryLang == null) {
        break missingId;
      }

      id = R.id.primary_lang_container;
      LinearLayout primaryLangContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryLangContainer == null) {
        break missingId;
      }

      id = R.id.primary_mic;
      ImageView primaryMic = ViewBindings.findChildViewById(rootView, id);
      if (primaryMic == null) {
        break missingId;
      }

      id = R.id.primary_stop;
      ImageView primaryStop = ViewBindings.findChildViewById(rootView, id);
      if (primaryStop == null) {
        break missingId;
      }

      id = R.id.primary_tts;
      ImageView primaryTts = ViewBindings.findChildViewById(rootView, id);
      if (primaryTts == null) {
        break missingId;
      }

      id = R.id.secondary_container;
      ConstraintLayout secondaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContainer == null) {
        break missingId;
      }

      id = R.id.secondary_flag;
      ImageView secondaryFlag = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFlag == null) {
        break missingId;
      }

      id = R.id.secondary_lang;
      AppCompatTextView secondaryLang = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLang == null) {
        break missingId;
      }

      id = R.id.secondary_lang_container;
      LinearLayout secondaryLangContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLangContainer == null) {
        break missingId;
      }

      id = R.id.secondary_mic;
      ImageView secondaryMic = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMic == null) {
        break missingId;
      }

      id = R.id.secondary_scroll;
      NestedScrollView secondaryScroll = ViewBindings.findChildViewById(rootView, id);
      if (secondaryScroll == null) {
        break missingId;
      }

      id = R.id.secondary_stop;
      ImageView secondaryStop = ViewBindings.findChildViewById(rootView, id);
      if (secondaryStop == null) {
        break missingId;
      }

      id = R.id.secondary_tts;
      ImageView secondaryTts = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTts == null) {
        break missingId;
      }

      id = R.id.text_primary_primary;
      TextView textPrimaryPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimaryPrimary == null) {
        break missingId;
      }

      id = R.id.text_primary_secondary;
      TextView textPrimarySecondary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimarySecondary == null) {
        break missingId;
      }

      id = R.id.text_secondary_primary;
      TextView textSecondaryPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondaryPrimary == null) {
        break missingId;
      }

      id = R.id.text_secondary_secondary;
      TextView textSecondarySecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondarySecondary == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Because the cast runs here, a missing
      // child is reported before a root of the wrong type.
      return new TranslateFragmentVoiceChatBinding((ConstraintLayout) rootView, copyPrimaryPrimary,
          copyPrimarySecondary, copySecondaryPrimary, copySecondarySecondary, languageContainer,
          primaryContainer, primaryFlag, primaryLang, primaryLangContainer, primaryMic, primaryStop,
          primaryTts, secondaryContainer, secondaryFlag, secondaryLang, secondaryLangContainer,
          secondaryMic, secondaryScroll, secondaryStop, secondaryTts, textPrimaryPrimary,
          textPrimarySecondary, textSecondaryPrimary, textSecondarySecondary, toggle);
    }
    // Reached only through a break, so id still holds the value whose lookup returned null.
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

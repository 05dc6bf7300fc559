/*
 * Binds the main_keyboard_frame layout into one object exposing its buttons, language images and
 * labels, two inner ConstraintLayouts and the MainKeyboardView. The inflate overloads read the
 * layout and pass the root to bind. bind looks up thirteen children by id in a fixed order and
 * stops at the first one that is absent. keyboardHolder is not looked up but set to the root
 * itself, so it and getRoot return the same object.
 */
package com.example.translatekeyboardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.translatekeyboardmodule.R;
import com.example.translatekeyboardmodule.keyboard.MainKeyboardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainKeyboardFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final ImageButton btnChat;

  @NonNull
  public final Button btnTranslate;

  @NonNull
  public final ImageButton btnVoice;

  @NonNull
  public final ImageButton btnWorld;

  @NonNull
  public final ImageView imgChangeLanguage;

  @NonNull
  public final CircleImageView imgFromLanguage;

  @NonNull
  public final CircleImageView imgToLanguage;

  /**
   * Same instance as rootView. ViewBindings.findChildViewById searches only beneath the root and
   * never matches the root view itself, so bind assigns the root here directly instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout keyboardHolder;

  /**
   * Must be a MainKeyboardView or a subclass at keyboard_view; any other view type makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MainKeyboardView keyboardView;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final ConstraintLayout layoutTranslate;

  @NonNull
  public final AppCompatTextView txtFromLanguage;

  @NonNull
  public final AppCompatTextView txtToLanguage;

  /**
   * Private, so instances come only from bind, after all thirteen looked-up views have been
   * checked for null.
   */
  private MainKeyboardFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCamera, @NonNull ImageButton btnChat, @NonNull Button btnTranslate,
      @NonNull ImageButton btnVoice, @NonNull ImageButton btnWorld,
      @NonNull ImageView imgChangeLanguage, @NonNull CircleImageView imgFromLanguage,
      @NonNull CircleImageView imgToLanguage, @NonNull ConstraintLayout keyboardHolder,
      @NonNull MainKeyboardView keyboardView, @NonNull ConstraintLayout layoutLanguage,
      @NonNull ConstraintLayout layoutTranslate, @NonNull AppCompatTextView txtFromLanguage,
      @NonNull AppCompatTextView txtToLanguage) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnChat = btnChat;
    this.btnTranslate = btnTranslate;
    this.btnVoice = btnVoice;
    this.btnWorld = btnWorld;
    this.imgChangeLanguage = imgChangeLanguage;
    this.imgFromLanguage = imgFromLanguage;
    this.imgToLanguage = imgToLanguage;
    this.keyboardHolder = keyboardHolder;
    this.keyboardView = keyboardView;
    this.layoutLanguage = layoutLanguage;
    this.layoutTranslate = layoutTranslate;
    this.txtFromLanguage = txtFromLanguage;
    this.txtToLanguage = txtToLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainKeyboardFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller is responsible for adding to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainKeyboardFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is done below, so bind always
    // receives the frame's own root rather than the parent.
    View root = inflater.inflate(R.layout.main_keyboard_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainKeyboardFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_camera;
      ImageButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      ImageButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_translate;
      // btn_translate is typed as Button, while the other four buttons are ImageButton, so the
      // layout element at this id must match Button.
      Button btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      ImageButton btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.btn_world;
      ImageButton btnWorld = ViewBindings.findChildViewById(rootView, id);
      if (btnWorld == null) {
        break missingId;
      }

      id = R.id.img_change_language;
      ImageView imgChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeLanguage == null) {
        break missingId;
      }

      id = R.id.img_from_language;
      // The views at img_from_language and img_to_language must be de.hdodenhof CircleImageView
      // instances to pass the typed assignment.
      CircleImageView imgFromLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgFromLanguage == null) {
        break missingId;
      }

      id = R.id.img_to_language;
      CircleImageView imgToLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgToLanguage == null) {
        break missingId;
      }

      // The root layout itself is the keyboard holder.
      ConstraintLayout keyboardHolder = (ConstraintLayout) rootView;

      // Lookups resume after the keyboardHolder step. Because that step sets no id, a missing
      // keyboard_view is still reported under its own id rather than img_to_language.
      id = R.id.keyboard_view;
      MainKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // These two ids are spelled in camelCase, unlike the ids around them. Any rename in the
      // layout must keep each id matching the R.id name used here, or the lookup returns null.
      id = R.id.layoutLanguage;
      ConstraintLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layoutTranslate;
      ConstraintLayout layoutTranslate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTranslate == null) {
        break missingId;
      }

      id = R.id.txt_from_language;
      AppCompatTextView txtFromLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtFromLanguage == null) {
        break missingId;
      }

      id = R.id.txt_to_language;
      AppCompatTextView txtToLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtToLanguage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice: once for keyboardHolder and once here. A root
      // of another type therefore fails at the earlier cast, before keyboard_view is looked up.
      return new MainKeyboardFrameBinding((ConstraintLayout) rootView, btnCamera, btnChat,
          btnTranslate, btnVoice, btnWorld, imgChangeLanguage, imgFromLanguage, imgToLanguage,
          keyboardHolder, keyboardView, layoutLanguage, layoutTranslate, txtFromLanguage,
          txtToLanguage);
    }
    // id holds the last lookup attempted, which is the one that returned null. For example, with
    // every button present but img_change_language absent, the message names img_change_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

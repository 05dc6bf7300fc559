/*
 * Binds the main screen's layout, whose root is a DrawerLayout, to typed fields so callers reach
 * its rows, icons, containers, navigation view and titles without their own findViewById calls.
 * Callers either go through inflate, which inflates the layout, optionally attaches it and hands
 * the root to bind, or call bind directly on a root inflated elsewhere. bind runs 47 typed child
 * lookups in a fixed order inside one labeled block and throws at the first missing ID. Otherwise
 * it passes every view to the private constructor, and the resulting object holds only final
 * references that never change.
 */
package com.melrodex.translatear.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrodex.translatear.translate.R;
import com.google.android.material.navigation.NavigationView;

/**
 * An instance exists only once bind has found every required child, so no field needs a null
 * check.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout root, which is the same object as drawerLayout because bind casts rootView for
   * both.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a successful lookup in bind,
   * so it stays non-null for the binding's whole life.
   */
  @NonNull
  public final RelativeLayout btnNewChat;

  @NonNull
  public final RelativeLayout btnNewClassic;

  @NonNull
  public final RelativeLayout btnNewConversation;

  @NonNull
  public final RelativeLayout btnNewEmoji;

  @NonNull
  public final RelativeLayout btnNewEverything;

  @NonNull
  public final RelativeLayout btnNewKeyboard;

  @NonNull
  public final RelativeLayout btnNewObject;

  @NonNull
  public final RelativeLayout btnNewPhrasebook;

  @NonNull
  public final RelativeLayout btnNewSpeak;

  @NonNull
  public final RelativeLayout btnNewText;

  @NonNull
  public final RelativeLayout btnNewVoice;

  /**
   * Unlike the other fields, this one is not found by ID: bind casts the root to DrawerLayout, so
   * this field and getRoot() return the same instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgChatIc;

  @NonNull
  public final ImageView imgClassicIc;

  @NonNull
  public final ImageView imgConvIc;

  @NonNull
  public final ImageView imgDrawerIc;

  @NonNull
  public final ImageView imgEmojiIc;

  @NonNull
  public final ImageView imgKeyboardIc;

  @NonNull
  public final ImageView imgObjectIc;

  @NonNull
  public final ImageView imgPhrasebookIc;

  @NonNull
  public final ImageView imgSpeakIc;

  @NonNull
  public final ImageView imgTextIc;

  @NonNull
  public final ImageView imgVoiceIc;

  @NonNull
  public final LinearLayout llBookmarks;

  @NonNull
  public final LinearLayout llBtnBookmark;

  @NonNull
  public final LinearLayout llBtnSettings;

  @NonNull
  public final LinearLayout llC1;

  @NonNull
  public final LinearLayout llC2;

  @NonNull
  public final LinearLayout llC3;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llClassic;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final LinearLayout llContainer2;

  @NonNull
  public final LinearLayout llConversation;

  @NonNull
  public final LinearLayout llEmoji;

  @NonNull
  public final LinearLayout llEverything;

  @NonNull
  public final LinearLayout llKeyboard;

  @NonNull
  public final LinearLayout llObject;

  @NonNull
  public final LinearLayout llPhrasebook;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llSpeak;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LinearLayout nativeSmallLayout;

  /**
   * Typed as the Material library's NavigationView; a view with this ID of another class makes
   * bind fail with ClassCastException rather than with the missing-ID error.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Private, so bind is the only way to build one. Arguments are positional and many share a type,
   * so the parameter order, the field assignments and the call in bind must stay aligned; swapping
   * two RelativeLayout parameters would still compile and would quietly cross-wire the views.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull RelativeLayout btnNewChat,
      @NonNull RelativeLayout btnNewClassic, @NonNull RelativeLayout btnNewConversation,
      @NonNull RelativeLayout btnNewEmoji, @NonNull RelativeLayout btnNewEverything,
      @NonNull RelativeLayout btnNewKeyboard,
      @NonNull RelativeLayout btnNewObject, @NonNull RelativeLayout btnNewPhrasebook,
      @NonNull RelativeLayout btnNewSpeak, @NonNull RelativeLayout btnNewText,
      @NonNull RelativeLayout btnNewVoice, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imgChatIc, @NonNull ImageView imgClassicIc, @NonNull ImageView imgConvIc,
      @NonNull ImageView imgDrawerIc, @NonNull ImageView imgEmojiIc,
      @NonNull ImageView imgKeyboardIc, @NonNull ImageView imgObjectIc,
      @NonNull ImageView imgPhrasebookIc, @NonNull ImageView imgSpeakIc,
      @NonNull ImageView imgTextIc, @NonNull ImageView imgVoiceIc,
      @NonNull LinearLayout llBookmarks, @NonNull LinearLayout llBtnBookmark,
      @NonNull LinearLayout llBtnSettings, @NonNull LinearLayout llC1, @NonNull LinearLayout llC2,
      @NonNull LinearLayout llC3, @NonNull LinearLayout llChat, @NonNull LinearLayout llClassic,
      @NonNull LinearLayout llContainer1, @NonNull LinearLayout llContainer2,
      @NonNull LinearLayout llConversation, @NonNull LinearLayout llEmoji, @NonNull LinearLayout llEverything,
      @NonNull LinearLayout llKeyboard, @NonNull LinearLayout llObject,
      @NonNull LinearLayout llPhrasebook, @NonNull LinearLayout llSettings,
      @NonNull LinearLayout llSpeak, @NonNull LinearLayout llText, @NonNull LinearLayout llToolbar,
      @NonNull LinearLayout llVoice, @NonNull LinearLayout nativeSmallLayout,
      @NonNull NavigationView navView, @NonNull TextView txtTitle, @NonNull TextView txtTitle2) {
    // No checks happen here; the non-null values depend entirely on bind having rejected every
    // missing view first.
    this.rootView = rootView;
    this.btnNewChat = btnNewChat;
    this.btnNewClassic = btnNewClassic;
    this.btnNewConversation = btnNewConversation;
    this.btnNewEmoji = btnNewEmoji;
    this.btnNewEverything = btnNewEverything;
    this.btnNewKeyboard = btnNewKeyboard;
    this.btnNewObject = btnNewObject;
    this.btnNewPhrasebook = btnNewPhrasebook;
    this.btnNewSpeak = btnNewSpeak;
    this.btnNewText = btnNewText;
    this.btnNewVoice = btnNewVoice;
    this.drawerLayout = drawerLayout;
    this.imgChatIc = imgChatIc;
    this.imgClassicIc = imgClassicIc;
    this.imgConvIc = imgConvIc;
    this.imgDrawerIc = imgDrawerIc;
    this.imgEmojiIc = imgEmojiIc;
    this.imgKeyboardIc = imgKeyboardIc;
    this.imgObjectIc = imgObjectIc;
    this.imgPhrasebookIc = imgPhrasebookIc;
    this.imgSpeakIc = imgSpeakIc;
    this.imgTextIc = imgTextIc;
    this.imgVoiceIc = imgVoiceIc;
    this.llBookmarks = llBookmarks;
    this.llBtnBookmark = llBtnBookmark;
    this.llBtnSettings = llBtnSettings;
    this.llC1 = llC1;
    this.llC2 = llC2;
    this.llC3 = llC3;
    this.llChat = llChat;
    this.llClassic = llClassic;
    this.llContainer1 = llContainer1;
    this.llContainer2 = llContainer2;
    this.llConversation = llConversation;
    this.llEmoji = llEmoji;
    this.llEverything = llEverything;
    this.llKeyboard = llKeyboard;
    this.llObject = llObject;
    this.llPhrasebook = llPhrasebook;
    this.llSettings = llSettings;
    this.llSpeak = llSpeak;
    this.llText = llText;
    this.llToolbar = llToolbar;
    this.llVoice = llVoice;
    this.nativeSmallLayout = nativeSmallLayout;
    this.navView = navView;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
  }

  /**
   * Narrows ViewBinding's View return type to DrawerLayout so callers can use drawer methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML layout_ attributes
   * until something adds it to a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root rather than the parent,
    // which bind needs, while a non-null parent still supplies LayoutParams. Attaching is done by
    // hand afterwards, so attachToParent true with a null parent throws a NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any child is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. findChildViewById searches only beneath the root, so an ID
   * placed on the root view itself would count as missing, and a root that is not a ViewGroup
   * fails at the first lookup.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the block and reassigned before each lookup, so after a break it still
    // holds the ID that was not found, which the error message after the block turns into a
    // resource name.
    int id;
    // The labeled block gives failure a single exit: every null check breaks out of it, and only
    // the return at its end leaves the method normally.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if both btn_new_chat
      // and txt_title are absent, only btn_new_chat is reported, and the next run then reports
      // txt_title.
      id = R.id.btn_new_chat;
      // The generic result type is inferred from the variable, so a view with this ID that is not
      // a RelativeLayout throws ClassCastException at this assignment instead of reaching the
      // missing-ID path.
      RelativeLayout btnNewChat = ViewBindings.findChildViewById(rootView, id);
      if (btnNewChat == null) {
        break missingId;
      }

      id = R.id.btn_new_classic;
      RelativeLayout btnNewClassic = ViewBindings.findChildViewById(rootView, id);
      if (btnNewClassic == null) {
        break missingId;
      }

      id = R.id.btn_new_conversation;
      RelativeLayout btnNewConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnNewConversation == null) {
        break missingId;
      }

      id = R.id.btn_new_emoji;
      RelativeLayout btnNewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnNewEmoji == null) {
        break missingId;
      }

      id = R.id.btn_new_everything;
      RelativeLayout btnNewEverything = ViewBindings.findChildViewById(rootView, id);
      if (btnNewEverything == null) {
        break missingId;
      }

      id = R.id.btn_new_keyboard;
      RelativeLayout btnNewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnNewKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_new_object;
      RelativeLayout btnNewObject = ViewBindings.findChildViewById(rootView, id);
      if (btnNewObject == null) {
        break missingId;
      }

      id = R.id.btn_new_phrasebook;
      RelativeLayout btnNewPhrasebook = ViewBindings.findChildViewById(rootView, id);
      if (btnNewPhrasebook == null) {
        break missingId;
      }

      id = R.id.btn_new_speak;
      RelativeLayout btnNewSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnNewSpeak == null) {
        break missingId;
      }

      id = R.id.btn_new_text;
      RelativeLayout btnNewText = ViewBindings.findChildViewById(rootView, id);
      if (btnNewText == null) {
        break missingId;
      }

      id = R.id.btn_new_voice;
      RelativeLayout btnNewVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnNewVoice == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is taken as the drawer, so a ViewGroup root
      // of another class throws ClassCastException here, after the eleven button lookups have
      // already succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.img_chat_ic;
      ImageView imgChatIc = ViewBindings.findChildViewById(rootView, id);
      if (imgChatIc == null) {
        break missingId;
      }

      id = R.id.img_classic_ic;
      ImageView imgClassicIc = ViewBindings.findChildViewById(rootView, id);
      if (imgClassicIc == null) {
        break missingId;
      }

      id = R.id.img_conv_ic;
      ImageView imgConvIc = ViewBindings.findChildViewById(rootView, id);
      if (imgConvIc == null) {
        break missingId;
      }

      id = R.id.img_drawer_ic;
      ImageView imgDrawerIc = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerIc == null) {
        break missingId;
      }

      id = R.id.img_emoji_ic;
      ImageView imgEmojiIc = ViewBindings.findChildViewById(rootView, id);
      if (imgEmojiIc == null) {
        break missingId;
      }

      id = R.id.img_keyboard_ic;
      ImageView imgKeyboardIc = ViewBindings.findChildViewById(rootView, id);
      if (imgKeyboardIc == null) {
        break missingId;
      }

      id = R.id.img_object_ic;
      ImageView imgObjectIc = ViewBindings.findChildViewById(rootView, id);
      if (imgObjectIc == null) {
        break missingId;
      }

      id = R.id.img_phrasebook_ic;
      ImageView imgPhrasebookIc = ViewBindings.findChildViewById(rootView, id);
      if (imgPhrasebookIc == null) {
        break missingId;
      }

      id = R.id.img_speak_ic;
      ImageView imgSpeakIc = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeakIc == null) {
        break missingId;
      }

      id = R.id.img_text_ic;
      ImageView imgTextIc = ViewBindings.findChildViewById(rootView, id);
      if (imgTextIc == null) {
        break missingId;
      }

      id = R.id.img_voice_ic;
      ImageView imgVoiceIc = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceIc == null) {
        break missingId;
      }

      // The LinearLayout lookups follow the same pattern. Any new view added to this class needs
      // its own id assignment before its lookup so that a miss is reported under the right name.
      id = R.id.ll_bookmarks;
      LinearLayout llBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (llBookmarks == null) {
        break missingId;
      }

      id = R.id.ll_btn_bookmark;
      LinearLayout llBtnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBookmark == null) {
        break missingId;
      }

      id = R.id.ll_btn_settings;
      LinearLayout llBtnSettings = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSettings == null) {
        break missingId;
      }

      id = R.id.ll_c1;
      LinearLayout llC1 = ViewBindings.findChildViewById(rootView, id);
      if (llC1 == null) {
        break missingId;
      }

      id = R.id.ll_c2;
      LinearLayout llC2 = ViewBindings.findChildViewById(rootView, id);
      if (llC2 == null) {
        break missingId;
      }

      id = R.id.ll_c3;
      LinearLayout llC3 = ViewBindings.findChildViewById(rootView, id);
      if (llC3 == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_classic;
      LinearLayout llClassic = ViewBindings.findChildViewById(rootView, id);
      if (llClassic == null) {
        break missingId;
      }

      id = R.id.ll_container_1;
      LinearLayout llContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_container_2;
      LinearLayout llContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer2 == null) {
        break missingId;
      }

      id = R.id.ll_conversation;
      LinearLayout llConversation = ViewBindings.findChildViewById(rootView, id);
      if (llConversation == null) {
        break missingId;
      }

      id = R.id.ll_emoji;
      LinearLayout llEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.ll_everything;
      LinearLayout llEverything = ViewBindings.findChildViewById(rootView, id);
      if (llEverything == null) {
        break missingId;
      }

      id = R.id.ll_keyboard;
      LinearLayout llKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_object;
      LinearLayout llObject = ViewBindings.findChildViewById(rootView, id);
      if (llObject == null) {
        break missingId;
      }

      id = R.id.ll_phrasebook;
      LinearLayout llPhrasebook = ViewBindings.findChildViewById(rootView, id);
      if (llPhrasebook == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.ll_speak;
      LinearLayout llSpeak = ViewBindings.findChildViewById(rootView, id);
      if (llSpeak == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.native_small_layout;
      LinearLayout nativeSmallLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallLayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call means all 48 child lookups
      // succeeded.
      id = R.id.txt_title_2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as drawerLayout, matching the cast
      // above; the arguments must follow the constructor's parameter order exactly.
      return new ActivityMainBinding((DrawerLayout) rootView, btnNewChat, btnNewClassic,
          btnNewConversation, btnNewEmoji, btnNewEverything, btnNewKeyboard, btnNewObject, btnNewPhrasebook,
          btnNewSpeak, btnNewText, btnNewVoice, drawerLayout, imgChatIc, imgClassicIc, imgConvIc,
          imgDrawerIc, imgEmojiIc, imgKeyboardIc, imgObjectIc, imgPhrasebookIc, imgSpeakIc,
          imgTextIc, imgVoiceIc, llBookmarks, llBtnBookmark, llBtnSettings, llC1, llC2, llC3, llChat,
          llClassic, llContainer1, llContainer2, llConversation, llEmoji, llEverything, llKeyboard, llObject,
          llPhrasebook, llSettings, llSpeak, llText, llToolbar, llVoice, nativeSmallLayout, navView,
          txtTitle, txtTitle2);
    }
    // Reached only through a break. getResourceName turns the saved ID into package:type/entry
    // form, for example a name ending in :id/ll_toolbar when that view was missing; an ID unknown
    // to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never return a binding with absent views, so callers
    // fail at inflation rather than on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

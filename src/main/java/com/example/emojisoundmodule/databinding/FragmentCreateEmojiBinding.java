/*
 * Binds the views of the fragment_create_emoji layout to typed final fields, so callers reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which pass the new root to bind, or hands an existing root straight to bind. bind looks
 * up nine child views by id in a fixed order and builds the object only when every one is found;
 * otherwise it throws, and no binding is produced. Once built, the root and the fields never
 * change.
 */
package com.example.emojisoundmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.emojisoundmodule.R;

/**
 * Each instance belongs to one view tree. The root is reached only through getRoot; the nine
 * children are public final fields that are non-null once bind returns.
 */
public final class FragmentCreateEmojiBinding implements ViewBinding {
  /**
   * bind casts the root it is given to RelativeLayout, so a layout whose top view is another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addYourBtn;

  @NonNull
  public final RelativeLayout createEmojiLayout;

  @NonNull
  public final TextView creatingYourEmoji;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final LottieAnimationView loadingLootie;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final TextView pleaseWait;

  @NonNull
  public final TextView saveAndContBtn;

  @NonNull
  public final RecyclerView tabIcons;

  /**
   * Private, so instances come only from bind, which has already found every argument. Arguments
   * are matched by position, and several share a type, so a swapped pair would still compile.
   */
  private FragmentCreateEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addYourBtn, @NonNull RelativeLayout createEmojiLayout,
      @NonNull TextView creatingYourEmoji, @NonNull ImageView homeImage,
      @NonNull LottieAnimationView loadingLootie, @NonNull RelativeLayout loadingView,
      @NonNull TextView pleaseWait, @NonNull TextView saveAndContBtn,
      @NonNull RecyclerView tabIcons) {
    this.rootView = rootView;
    this.addYourBtn = addYourBtn;
    this.createEmojiLayout = createEmojiLayout;
    this.creatingYourEmoji = creatingYourEmoji;
    this.homeImage = homeImage;
    this.loadingLootie = loadingLootie;
    this.loadingView = loadingView;
    this.pleaseWait = pleaseWait;
    this.saveAndContBtn = saveAndContBtn;
    this.tabIcons = tabIcons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container from which to build layout parameters for
    // the root, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout parameters for the root, but attaching is always
    // false here. When attaching is requested, addView below does it, so both paths end in bind on
    // the same root.
    View root = inflater.inflate(R.layout.fragment_create_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEmojiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_your_btn;
      // findChildViewById returns null when no view with this id lies below the root. A view that
      // has the id but is of another class fails the typed assignment instead.
      TextView addYourBtn = ViewBindings.findChildViewById(rootView, id);
      if (addYourBtn == null) {
        break missingId;
      }

      id = R.id.create_emoji_layout;
      RelativeLayout createEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (createEmojiLayout == null) {
        break missingId;
      }

      id = R.id.creating_your_emoji;
      TextView creatingYourEmoji = ViewBindings.findChildViewById(rootView, id);
      if (creatingYourEmoji == null) {
        break missingId;
      }

      id = R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.loading_lootie;
      LottieAnimationView loadingLootie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLootie == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.please_wait;
      TextView pleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWait == null) {
        break missingId;
      }

      id = R.id.save_and_cont_btn;
      TextView saveAndContBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAndContBtn == null) {
        break missingId;
      }

      id = R.id.tab_icons;
      RecyclerView tabIcons = ViewBindings.findChildViewById(rootView, id);
      if (tabIcons == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new FragmentCreateEmojiBinding((RelativeLayout) rootView, addYourBtn,
          createEmojiLayout, creatingYourEmoji, homeImage, loadingLootie, loadingView, pleaseWait,
          saveAndContBtn, tabIcons);
    }
    // Example: if home_image and tab_icons are both absent, id still holds R.id.home_image,
    // because that check comes first and the block exits there. The message therefore names
    // home_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

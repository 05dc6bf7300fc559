/*
 * Binds the fifteen required child views of the telbelio_fragment_tutor_page layout, mostly
 * buttons, to public final fields on one object. The inflate overloads create the view tree and
 * hand its root to bind. bind resolves each id in a fixed order and builds the object through the
 * private constructor only if every lookup succeeds. A missing id makes bind throw a
 * NullPointerException naming that id. getRoot returns the RelativeLayout root the binding was
 * built from.
 */
package com.telbelio.helper.library.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbelio.helper.library.rate.R;

public final class TelbelioFragmentTutorPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnNext, btnNextCenter and btnNextTop are three separate required views. bind fails if any one
   * of them is missing from the layout.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnNextCenter;

  @NonNull
  public final Button btnNextTop;

  /**
   * The six btnTutorialPage1x fields map to ids btn_tutorial_page_1_1 through
   * btn_tutorial_page_1_6. The field names drop the underscores, so btnTutorialPage11 is id
   * btn_tutorial_page_1_1, not an eleventh button.
   */
  @NonNull
  public final Button btnTutorialPage11;

  @NonNull
  public final Button btnTutorialPage12;

  @NonNull
  public final Button btnTutorialPage13;

  @NonNull
  public final Button btnTutorialPage14;

  @NonNull
  public final Button btnTutorialPage15;

  @NonNull
  public final Button btnTutorialPage16;

  @NonNull
  public final ImageView imgTutorial1Icon;

  @NonNull
  public final ImageView imgTutorialPage1Bg;

  /**
   * Both containers are typed as LinearLayout, so the views with these ids must be LinearLayouts
   * or subclasses for the assignments in bind to succeed.
   */
  @NonNull
  public final LinearLayout llContainerBtn1;

  @NonNull
  public final LinearLayout llContainerBtn2;

  /**
   * Typed as LinearLayout, so this lookup too fails with ClassCastException if the view found
   * under native_small_layout is of another class.
   */
  @NonNull
  public final LinearLayout nativeSmallLayout;

  @NonNull
  public final TextView txtTutorialPage1Title;

  /**
   * Private and reached only from bind, which has already rejected any null view, so all sixteen
   * fields hold live views.
   */
  private TelbelioFragmentTutorPageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnNextCenter, @NonNull Button btnNextTop,
      @NonNull Button btnTutorialPage11, @NonNull Button btnTutorialPage12,
      @NonNull Button btnTutorialPage13, @NonNull Button btnTutorialPage14,
      @NonNull Button btnTutorialPage15, @NonNull Button btnTutorialPage16,
      @NonNull ImageView imgTutorial1Icon, @NonNull ImageView imgTutorialPage1Bg,
      @NonNull LinearLayout llContainerBtn1, @NonNull LinearLayout llContainerBtn2,
      @NonNull LinearLayout nativeSmallLayout, @NonNull TextView txtTutorialPage1Title) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextCenter = btnNextCenter;
    this.btnNextTop = btnNextTop;
    this.btnTutorialPage11 = btnTutorialPage11;
    this.btnTutorialPage12 = btnTutorialPage12;
    this.btnTutorialPage13 = btnTutorialPage13;
    this.btnTutorialPage14 = btnTutorialPage14;
    this.btnTutorialPage15 = btnTutorialPage15;
    this.btnTutorialPage16 = btnTutorialPage16;
    this.imgTutorial1Icon = imgTutorial1Icon;
    this.imgTutorialPage1Bg = imgTutorialPage1Bg;
    this.llContainerBtn1 = llContainerBtn1;
    this.llContainerBtn2 = llContainerBtn2;
    this.nativeSmallLayout = nativeSmallLayout;
    this.txtTutorialPage1Title = txtTutorialPage1Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelbelioFragmentTutorPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach. The result must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelbelioFragmentTutorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that attaching happens through addView
    // below. A true flag with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.telbelio_fragment_tutor_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelbelioFragmentTutorPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Fifteen lookups run in field order. With btn_next_top and txt_tutorial_page_1_title both
    // absent, only btn_next_top is reported, since the first null leaves the block.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_next_center;
      Button btnNextCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnNextCenter == null) {
        break missingId;
      }

      id = R.id.btn_next_top;
      Button btnNextTop = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTop == null) {
        break missingId;
      }

      id = R.id.btn_tutorial_page_1_1;
      Button btnTutorialPage11 = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialPage11 == null) {
        break missingId;
      }

      id = R.id.btn_tutorial_page_1_2;
      Button btnTutorialPage12 = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialPage12 == null) {
        break missingId;
      }

      id = R.id.btn_tutorial_page_1_3;
      Button btnTutorialPage13 = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialPage13 == null) {
        break missingId;
      }

      id = R.id.btn_tutorial_page_1_4;
      Button btnTutorialPage14 = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialPage14 == null) {
        break missingId;
      }

      id = R.id.btn_tutorial_page_1_5;
      Button btnTutorialPage15 = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialPage15 == null) {
        break missingId;
      }

      id = R.id.btn_tutorial_page_1_6;
      Button btnTutorialPage16 = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialPage16 == null) {
        break missingId;
      }

      id = R.id.img_tutorial_1_icon;
      ImageView imgTutorial1Icon = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorial1Icon == null) {
        break missingId;
      }

      id = R.id.img_tutorial_page_1_bg;
      ImageView imgTutorialPage1Bg = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorialPage1Bg == null) {
        break missingId;
      }

      id = R.id.ll_container_btn_1;
      LinearLayout llContainerBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (llContainerBtn1 == null) {
        break missingId;
      }

      id = R.id.ll_container_btn_2;
      LinearLayout llContainerBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (llContainerBtn2 == null) {
        break missingId;
      }

      id = R.id.native_small_layout;
      LinearLayout nativeSmallLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallLayout == null) {
        break missingId;
      }

      id = R.id.txt_tutorial_page_1_title;
      TextView txtTutorialPage1Title = ViewBindings.findChildViewById(rootView, id);
      if (txtTutorialPage1Title == null) {
        break missingId;
      }

      // Only reached after all fifteen views were found. The root must be a RelativeLayout or the
      // cast throws.
      return new TelbelioFragmentTutorPageBinding((RelativeLayout) rootView, btnNext,
          btnNextCenter, btnNextTop, btnTutorialPage11, btnTutorialPage12, btnTutorialPage13,
          btnTutorialPage14, btnTutorialPage15, btnTutorialPage16, imgTutorial1Icon,
          imgTutorialPage1Bg, llContainerBtn1, llContainerBtn2, nativeSmallLayout,
          txtTutorialPage1Title);
    }
    // id is the failing lookup's id, turned into a resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

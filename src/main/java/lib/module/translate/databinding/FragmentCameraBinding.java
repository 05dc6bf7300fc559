/*
 * Wraps the views of the fragment_camera layout in typed fields so callers can reach them without
 * their own lookups. Both inflate overloads create the view tree and pass it to bind, which finds
 * each required child by ID, wraps the included camera_translate view in its own binding, and
 * builds the instance only once every lookup succeeds. If any view is missing, bind throws a
 * NullPointerException that names the missing resource instead of returning a partly filled
 * binding.
 */
package lib.module.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.translate.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemFragmentCameraBinding cameraTranslate;

  @NonNull
  public final ImageButton ibCamera;

  @NonNull
  public final ImageButton ibGallery;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final RelativeLayout rlCameraContainer;

  @NonNull
  public final RelativeLayout rlGalleryContainer;

  private FragmentCameraBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFragmentCameraBinding cameraTranslate, @NonNull ImageButton ibCamera,
      @NonNull ImageButton ibGallery, @NonNull ImageView ivCamera, @NonNull ImageView ivGallery,
      @NonNull RelativeLayout rlCameraContainer, @NonNull RelativeLayout rlGalleryContainer) {
    this.rootView = rootView;
    this.cameraTranslate = cameraTranslate;
    this.ibCamera = ibCamera;
    this.ibGallery = ibGallery;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.rlCameraContainer = rlCameraContainer;
    this.rlGalleryContainer = rlGalleryContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the new root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, and the view is added by hand afterwards.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after any break, id holds the first ID that was not
    // found, in lookup order.
    missingId: {
      id = R.id.camera_translate;
      View cameraTranslate = ViewBindings.findChildViewById(rootView, id);
      if (cameraTranslate == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding before the remaining direct children are
      // looked up.
      ItemFragmentCameraBinding binding_cameraTranslate = ItemFragmentCameraBinding.bind(cameraTranslate);

      id = R.id.ib_camera;
      ImageButton ibCamera = ViewBindings.findChildViewById(rootView, id);
      if (ibCamera == null) {
        break missingId;
      }

      id = R.id.ib_gallery;
      ImageButton ibGallery = ViewBindings.findChildViewById(rootView, id);
      if (ibGallery == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.rl_camera_container;
      RelativeLayout rlCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraContainer == null) {
        break missingId;
      }

      id = R.id.rl_gallery_container;
      RelativeLayout rlGalleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGalleryContainer == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new FragmentCameraBinding((LinearLayout) rootView, binding_cameraTranslate, ibCamera,
          ibGallery, ivCamera, ivGallery, rlCameraContainer, rlGalleryContainer);
    }
    // Turns the failing integer ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

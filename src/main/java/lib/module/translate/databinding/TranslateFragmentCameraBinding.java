/*
 * Binds the translate_fragment_camera layout: a LinearLayout root with camera and gallery
 * ImageButtons, ImageViews and RelativeLayout containers. It also holds a camera_translate child,
 * which is wrapped in its own ItemFragmentCameraBinding. bind looks up the children in a fixed
 * order, starting with camera_translate, and either builds the binding through the private
 * constructor or throws NullPointerException naming the first missing ID. Callers reach the nested
 * binding through the cameraTranslate field rather than a raw View.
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

public final class TranslateFragmentCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of ItemFragmentCameraBinding.bind on the camera_translate child, not the
   * child View itself.
   */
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

  private TranslateFragmentCameraBinding(@NonNull LinearLayout rootView,
                                         @NonNull ItemFragmentCameraBinding cameraTranslate,
                                         @NonNull ImageButton ibCamera, @NonNull ImageButton ibGallery,
                                         @NonNull ImageView ivCamera, @NonNull ImageView ivGallery,
                                         @NonNull RelativeLayout rlCameraContainer,
                                         @NonNull RelativeLayout rlGalleryContainer) {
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
  public static TranslateFragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; use the three-argument overload to
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.translate_fragment_camera, parent, false);
    // Adding the view here, rather than through inflate's attachToRoot, keeps root as the layout's
    // own LinearLayout for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateFragmentCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.camera_translate;
      // Typed as a plain View because only ItemFragmentCameraBinding.bind below needs it, and that
      // call receives the found child as its root.
      View cameraTranslate = ViewBindings.findChildViewById(rootView, id);
      if (cameraTranslate == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later ID such as ib_gallery
      // is missing, this object is discarded and the exception names ib_gallery.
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

      // Requires the root to be a LinearLayout; the nested binding is passed through as built.
      return new TranslateFragmentCameraBinding((LinearLayout) rootView, binding_cameraTranslate,
          ibCamera, ibGallery, ivCamera, ivGallery, rlCameraContainer, rlGalleryContainer);
    }
    // id holds the last ID tried, which is the one that failed, since each success moves on to the
    // next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

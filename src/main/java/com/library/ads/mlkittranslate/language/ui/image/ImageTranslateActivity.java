package com.library.ads.mlkittranslate.language.ui.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import bindings.CameraTranslateBinding;

import callbacks.ErrorCallback;

import collections.EmptyList;

import com.bumptech.glide.b_2;
import com.bumptech.glide.l_2;
import com.bumptech.glide.n_2;
import com.google.android.gms.tasks.Task;
import com.helper.ads.library.core.utils.ConfigKeys;
import com.library.ads.mlkittranslate.language.ui.camera.OverlayView;
import com.library.ads.mlkittranslate.language.ui.common.BaseTranslateActivity;

import core.Lazy;

import imagetranslate.LazyInit;
import imagetranslate.StreamCollector;
import imagetranslate.TranslateCallback;
import imagetranslate.TranslatorFactory;
import imagetranslate.TranslatorHolder;

import intrinsics.CoroutineSingletons;

import java.io.File;
import java.io.FileOutputStream;

import model.TranslationResult;
import model.TranslationState;
import model.TranslationStream;

import support.Closeables;
import support.ViewBindings;

import tasks.TaskListener;

import translatecommon.ActionContinuation;

import translator.Translator;

import ui.IdRes;
import ui.LayoutRes;
import ui.StringRes;

import unnamed.SuccessCallback;

import com.google.mlkit.vision.common.InputImage;

/**
 * Shows the picked image, runs image translation on it and draws the translated blocks over it
 * with an OverlayView.
 */
public final class ImageTranslateActivity extends BaseTranslateActivity<TranslationState> {
    public final Lazy configLazy = new Lazy(new LazyInit(this, 0));
    public final Lazy imageUriLazy = new Lazy(new LazyInit(this, 1));
    public final Lazy translatorLazy = new Lazy(new TranslatorFactory(0));
    public CameraTranslateBinding binding;
    public final Lazy bindingLazy = new Lazy(new LazyInit(this, 2));

    @Override
    public final ConstraintLayout inflateContent(final LayoutInflater inflater, final FrameLayout container) {
        // Bound by hand: each required child is looked up in turn, and id keeps the last one tried
        // so the error names the missing view.
        View root = inflater.inflate(LayoutRes.mlkit_tr_content_image_translate, container, false);
        int id = IdRes.image;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(id, root);
        if (imageView != null) {
            id = IdRes.overlay;
            OverlayView overlay = (OverlayView) ViewBindings.findChildViewById(id, root);
            if (overlay != null) {
                id = IdRes.scan_container;
                LinearLayout scanContainer = (LinearLayout) ViewBindings.findChildViewById(id, root);
                if (scanContainer != null) {
                    binding = new CameraTranslateBinding((ConstraintLayout) root, imageView, overlay, scanContainer, 11);
                    Uri imageUri = (Uri) imageUriLazy.getValue();
                    // With no image URI, only the layout is returned and no translation starts.
                    if (imageUri != null) {
                        n_2 manager = b_2.b(this).d(this);
                        // Loads the image into the view with Glide as a Drawable.
                        new l_2(manager.a, manager, Drawable.class, manager.b).z(imageUri).w(imageView);

                        TranslatorHolder translator = (TranslatorHolder) translatorLazy.getValue();
                        ErrorCallback onError = new ErrorCallback(1);
                        TranslateCallback onSuccess = new TranslateCallback(0, this, imageUri);
                        try {
                            // fromFilePath can throw while reading the URI, and that is sent to
                            // the same error callback as a failed task.
                            Task task1 = translator.translator.translate(InputImage.fromFilePath(this, imageUri));
                            SuccessCallback listener = new SuccessCallback(2, onSuccess);
                            Task task2 = task1.addOnSuccessListener(new TaskListener(3, listener));
                            task2.addOnFailureListener(new TaskListener(4, onError));
                        } catch (Exception e) {
                            onError.invoke(String.valueOf(e.getMessage()));
                        }
                    }
                    ConstraintLayout layout = (ConstraintLayout) binding.root;
                    return layout;
                }
            }
        }
        // Reached only when a required child view is absent, and it fails loudly.
        String s = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @Override
    public final int getTitleResId() {
        return StringRes.mlkit_tr_image;
    }

    @Override
    public final void renderState(final TranslationState viewModelState) {
        // Only a finished TranslationResult updates the screen, and other states are ignored.
        TranslationResult translationResult = viewModelState instanceof TranslationResult
                ? (TranslationResult) viewModelState
                : null;
        if (translationResult != null) {
            CameraTranslateBinding internalBinding = binding;
            if (internalBinding != null) {
                OverlayView overlayView = (OverlayView) internalBinding.overlay;
                if (overlayView != null) {
                    overlayView.setResults(translationResult.blocks, translationResult.width, translationResult.height);
                }
            }
            CameraTranslateBinding internalBinding2 = binding;
            if (internalBinding2 != null) {
                LinearLayout scanContainer = (LinearLayout) internalBinding2.scanContainer;
                if (scanContainer != null) {
                    // Hides the scan container (8 is View.GONE) once results are shown.
                    scanContainer.setVisibility(8);
                }
            }
        }
    }

    @Override
    public final ConfigKeys getConfigKeys() {
        return (ConfigKeys) configLazy.getValue();
    }

    @Override
    public final Object handleAction(final Translator translator, final TranslationState translateFragment, final ActionContinuation continuation) {
        // A stream is collected through the translator; any other state becomes an empty 0x0
        // result.
        Object state = translateFragment instanceof TranslationStream
                ? ((TranslationStream) translateFragment).collect(new StreamCollector(translator, null), continuation)
                : new TranslationResult(0, 0, EmptyList.INSTANCE);

        // Returns the suspension marker unchanged so the coroutine machinery can resume later.
        if (state == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return state;
        }

        return (TranslationState) state;
    }

    @Override
    public final String toShareText(TranslationState translationState) {
        // Returns an empty string for any non-null state, so sharing goes ahead with the image as
        // the content.
        return translationState != null ? "" : null;
    }

    @Override
    public final void shareText(String text) {
        File savedFile = null;
        CameraTranslateBinding localBinding = binding;
        if (localBinding != null) {
            View imageView = (View) localBinding.image;
            // Renders the image and then the overlay onto one bitmap the size of the image view,
            // so the shared picture shows the translations in place.
            Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            imageView.draw(canvas);
            CameraTranslateBinding localBinding2 = binding;
            if (localBinding2 != null) {
                ((OverlayView) localBinding2.overlay).draw(canvas);
            }
            // The fixed name overwrites the previous share on each call.
            File file = new File(this.getApplication().getCacheDir(), "translated_img.jpg");
            try {
                FileOutputStream out = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } finally {
                    // Closes the stream even when compress throws.
                    Closeables.closeFinally(out, null);
                }
                // Set only after a successful write, so a failed save shows a toast and nothing is
                // shared.
                savedFile = file;
            } catch (Exception e) {
                Toast.makeText(this, "Failed to save image", 0).show();
            }
        }
        if (savedFile != null) {
            String authority = getApplicationContext().getPackageName() + ".provider";
            // The authority must match the FileProvider declared under the package name plus
            // ".provider", or the URI cannot be built.
            Uri imageUri = FileProvider.d(this, authority, savedFile);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // Lets the receiving app read the cache file through the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, "Share Image"));
        }
    }

    public static final int DEFAULT_INDEX2 = 0;
}

/*
 * Image translation screen built on the base pipeline. It takes a picture Uri from the launching
 * intent, shows it with Glide and runs Latin text recognition on it. The recognised blocks,
 * together with the image size, go into stateFlow as a TranslationStream. The base pairs that
 * stream with a ready translator and calls handleAction, which translates the blocks. The
 * resulting TranslationResult is drawn by OverlayView, and sharing renders the picture plus
 * overlay into a JPEG sent through FileProvider.
 */
package com.library.ads.mlkittranslate.language.ui.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.helper.ads.library.core.utils.ConfigKeys;
import com.library.ads.mlkittranslate.R;
import com.library.ads.mlkittranslate.databinding.MlkitTrContentImageTranslateBinding;
import com.library.ads.mlkittranslate.language.ui.camera.OverlayView;
import com.library.ads.mlkittranslate.language.ui.common.BaseTranslateActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.tasks.TasksKt;

import translation.TextBlock;
import translation.TranslationResult;
import translation.TranslationState;
import translation.TranslationStream;

public final class ImageTranslateActivity extends BaseTranslateActivity<TranslationState> {
    /**
     * Holds the ConfigKeys returned by getConfigKeys; it is separate from the base field of the
     * same name, which carries the translation flow.
     */
    public final Lazy configLazy = LazyKt.lazy(() -> new ConfigKeys(this));
    /**
     * Null when the intent has no data, in which case no picture is loaded and no recognition
     * runs.
     */
    public final Lazy imageUriLazy = LazyKt.lazy(() -> getIntent().getData());
    /**
     * Holds the text recognition client used on the picture.
     */
    public final Lazy translatorLazy = LazyKt.lazy(() -> TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS));
    public MlkitTrContentImageTranslateBinding binding;
    /**
     * Yields whatever binding holds when it is first read, and keeps that value afterwards.
     */
    public final Lazy bindingLazy = LazyKt.lazy(() -> binding);

    /** Opens the image screen on the picture at uri. */
    public static void launch(Activity activity, Uri uri, ActivityResultLauncher<Intent> launcher) {
        // The picture travels as the intent data, and the launcher's callback receives the
        // screen's result.
        launcher.launch(new Intent(activity, ImageTranslateActivity.class).setData(uri));
    }

    @Override
    public final ConstraintLayout inflateContent(final LayoutInflater inflater, final FrameLayout container) {
        // attachToRoot is false because the base adds the returned view to the container itself.
        View root = inflater.inflate(R.layout.mlkit_tr_content_image_translate, container, false);
        int id = R.id.image;
        // id is updated before each lookup, so a failure reports the first view that was not
        // found.
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (imageView != null) {
            id = R.id.overlay;
            OverlayView overlay = (OverlayView) ViewBindings.findChildViewById(root, id);
            if (overlay != null) {
                id = R.id.scan_container;
                LinearLayout scanContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (scanContainer != null) {
                    // The binding exists only once all three views are found; the other methods
                    // check it for null before use.
                    binding = new MlkitTrContentImageTranslateBinding((ConstraintLayout) root, imageView, overlay, scanContainer);
                    Uri imageUri = (Uri) imageUriLazy.getValue();
                    if (imageUri != null) {
                        Glide.with(this).load(imageUri).into(imageView);

                        TextRecognizer translator = (TextRecognizer) translatorLazy.getValue();
                        try {
                            // fromFilePath can throw while reading the Uri; that is caught below
                            // and logged. Its width and height define the coordinate space of the
                            // recognised bounding boxes.
                            InputImage inputImage = InputImage.fromFilePath(this, imageUri);
                            Task<Text> task1 = translator.process(inputImage);
                            // The recognized blocks become the input that the base translates.
                            Task<Text> task2 = task1.addOnSuccessListener(text -> stateFlow.setValue(
                                    new TranslationStream(toBlocks(text), inputImage.getWidth(), inputImage.getHeight())));
                            // addOnSuccessListener returns the same task, so this logs failures of
                            // the recognition itself.
                            task2.addOnFailureListener(e -> onError(String.valueOf(e.getMessage())));
                        } catch (Exception e) {
                            onError(String.valueOf(e.getMessage()));
                        }
                    }
                    ConstraintLayout layout = (ConstraintLayout) binding.root;
                    return layout;
                }
            }
        }
        // id here is the first child view that could not be found.
        String s = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @Override
    public final int getTitleResId() {
        return R.string.mlkit_tr_image;
    }

    @Override
    public final void renderState(final TranslationState viewModelState) {
        // States other than TranslationResult, such as the stream, leave the screen unchanged.
        TranslationResult translationResult = viewModelState instanceof TranslationResult
                ? (TranslationResult) viewModelState
                : null;
        if (translationResult != null) {
            MlkitTrContentImageTranslateBinding internalBinding = binding;
            if (internalBinding != null) {
                OverlayView overlayView = (OverlayView) internalBinding.overlay;
                if (overlayView != null) {
                    // The source image size lets the overlay scale the boxes to its own size.
                    overlayView.setResults(translationResult.blocks, translationResult.width, translationResult.height);
                }
            }
            MlkitTrContentImageTranslateBinding internalBinding2 = binding;
            if (internalBinding2 != null) {
                LinearLayout scanContainer = (LinearLayout) internalBinding2.scanContainer;
                if (scanContainer != null) {
                    // The scan container stays visible until the first result arrives.
                    scanContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final ConfigKeys getConfigKeys() {
        return (ConfigKeys) configLazy.getValue();
    }

    @Override
    public final Object handleAction(final Translator translator, final TranslationState translateFragment, final Continuation<? super TranslationState> continuation) {
        // A stream is translated block by block through the translator; any other state becomes
        // an empty 0x0 result.
        Object state = translateFragment instanceof TranslationStream
                ? ((TranslationStream) translateFragment).translateWith(
                        (text, c) -> TasksKt.await(translator.translate(text), c), continuation)
                : new TranslationResult(0, 0, CollectionsKt.emptyList());

        // Passes the suspension marker up; the coroutine later resumes with the finished result.
        if (state == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return state;
        }

        return (TranslationState) state;
    }

    @Override
    public final String toShareText(TranslationState translationState) {
        // Any non-null state yields an empty string, so the share button always proceeds once a
        // result exists, and speak gets empty text.
        return translationState != null ? "" : null;
    }

    @Override
    public final void shareText(String text) {
        File savedFile = null;
        MlkitTrContentImageTranslateBinding localBinding = binding;
        if (localBinding != null) {
            View imageView = (View) localBinding.image;
            // The snapshot uses the image view's size; createBitmap throws if that width or height
            // is zero.
            Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The picture is drawn first and the overlay is painted over it on the same canvas, so
            // the boxes appear on the image.
            imageView.draw(canvas);
            MlkitTrContentImageTranslateBinding localBinding2 = binding;
            if (localBinding2 != null) {
                ((OverlayView) localBinding2.overlay).draw(canvas);
            }
            // A fixed file name means each share overwrites the previous snapshot.
            File file = new File(this.getApplication().getCacheDir(), "translated_img.jpg");
            try {
                FileOutputStream out = new FileOutputStream(file);
                try {
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } finally {
                    // closeFinally closes the stream even when compress throws.
                    CloseableKt.closeFinally(out, null);
                }
                savedFile = file;
            } catch (Exception e) {
                // On failure savedFile stays null, so nothing is shared.
                Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show();
            }
        }
        if (savedFile != null) {
            // The authority must match a FileProvider declared by the app whose paths cover the
            // cache directory, otherwise getUriForFile throws.
            String authority = getApplicationContext().getPackageName() + ".provider";
            Uri imageUri = FileProvider.getUriForFile(this, authority, savedFile);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // setFlags replaces all flags with the read grant, letting the receiving app open the
            // content Uri.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            // Here text comes from toShareText, which is an empty string.
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, "Share Image"));
        }
    }

    /**
     * Keeps each block's text and bounding box; a block with a null box is later skipped by
     * OverlayView.
     */
    private static List<TextBlock> toBlocks(Text text) {
        List<TextBlock> blocks = new ArrayList<>();
        for (Text.TextBlock block : text.getTextBlocks()) {
            blocks.add(new TextBlock(block.getText(), block.getBoundingBox()));
        }
        return blocks;
    }

    /**
     * Errors are only logged under this tag; the user sees no message.
     */
    private static void onError(String message) {
        Log.e("ImageTranslate", message);
    }

    public static final int DEFAULT_INDEX2 = 0;
}

package com.library.ads.mlkittranslate.language.ui.text;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.d_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import binding.CameraTranslateBinding;

import clickactions.ClearButtonListener;

import com.google.android.gms.tasks.Task;
import com.helper.ads.library.core.utils.ConfigKeys;
import com.library.ads.mlkittranslate.language.ui.common.BaseTranslateActivity;

import continuation.SuspendHandle;

import coroutinesupport.SuspendContinuation;

import java.util.WeakHashMap;

import lazyvalue.LazyValue;

import textparts.KeyboardToggleListener;
import textparts.TranslateTextWatcher;
import textparts.TranslationCancelListener;
import textparts.TranslationFailureListener;
import textparts.TranslationResultCallback;
import textparts.WindowInsetsListener;

import translate.TextTranslator;

import translateimpl.TranslatorClient;

import ui.R;

import util.ContinuationUtils;
import util.ViewLookup;

import viewsupport.ViewInsetsHelper;
import viewsupport.ViewTagsHolder;

public final class TextTranslateActivity extends BaseTranslateActivity<String> {

    public static final int STATIC_MARKER = 0;

    public CameraTranslateBinding binding;
    public final LazyValue configKeys = new LazyValue(new d_2(2, this));
    public final long timeoutMillis = 500;

    @Override
    public final ConfigKeys getConfigKeys() {
        return (ConfigKeys) this.configKeys.getValue();
    }

    @Override
    public final Long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    @Override
    public final int getTitleRes() {
        return R.string.mlkit_tr_text;
    }

    @Override
    public final ConstraintLayout createContentView(LayoutInflater inflater, FrameLayout container) {
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.mlkit_tr_content_text_translate, container, false);
        int id = R.id.clear;
        // Each lookup first stores its ID in id, so when a view is missing the exception below
        // names the exact resource that failed. The checks run in layout order and stop at the
        // first absent view.
        ImageView clear = (ImageView) ViewLookup.findChildViewById(id, view);
        if (clear != null) {
            id = R.id.input;
            AppCompatEditText input = (AppCompatEditText) ViewLookup.findChildViewById(id, view);
            if (input != null) {
                id = R.id.show_keyboard;
                ImageView showKeyboard = (ImageView) ViewLookup.findChildViewById(id, view);
                if (showKeyboard != null) {
                    id = R.id.text_container;
                    NestedScrollView textContainer = (NestedScrollView) ViewLookup.findChildViewById(id, view);
                    if (textContainer != null) {
                        id = R.id.translated;
                        AppCompatTextView translated = (AppCompatTextView) ViewLookup.findChildViewById(id, view);
                        if (translated != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            CameraTranslateBinding contentBinding = new CameraTranslateBinding(root, clear, input, showKeyboard, translated);
                            // The binding is stored before any result can arrive; showResult does
                            // nothing while binding is still null.
                            this.binding = contentBinding;
                            showKeyboard.setOnClickListener(new KeyboardToggleListener(contentBinding, this));
                            input.addTextChangedListener(new TranslateTextWatcher(contentBinding, this, 0));
                            clear.setOnClickListener(new ClearButtonListener(2, contentBinding));
                            ViewParent parent = container.getParent();
                            ConstraintLayout.LayoutParams params = null;
                            // The extra button is added only when the container sits directly
                            // inside a ConstraintLayout; any other parent leaves params null and
                            // adds nothing.
                            ConstraintLayout parentLayout = (parent instanceof ConstraintLayout) ? (ConstraintLayout) parent : null;
                            // Adds a keyboard button to the surrounding layout when it is a ConstraintLayout
                            if (parentLayout != null) {
                                ImageView keyboardButton = new ImageView(parentLayout.getContext());
                                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 8dp becomes 8 *
                                // density pixels; on a density of 2.0 that is 16px of padding.
                                int padding = (int) TypedValue.applyDimension(1, 8.0f, keyboardButton.getResources().getDisplayMetrics());
                                keyboardButton.setPadding(padding, padding, padding, padding);
                                // The button is a 36dp square; at density 3.0 the size is 108px,
                                // which the int cast truncates toward zero.
                                int size = (int) TypedValue.applyDimension(1, 36.0f, keyboardButton.getResources().getDisplayMetrics());
                                int backgroundRes = R.drawable.mlkit_tr_bg_top_radius_8;
                                keyboardButton.setBackgroundResource(backgroundRes);
                                int iconRes = R.drawable.mlkit_tr_vc_keyboard;
                                keyboardButton.setImageResource(iconRes);
                                keyboardButton.setOnClickListener(new KeyboardToggleListener(this, contentBinding));
                                params = new ConstraintLayout.LayoutParams(size, size);
                                params.t = 0;
                                params.v = 0;
                                params.l = 0;
                                // With start, end and top constrained to the parent, a horizontal
                                // bias of 0.85 places the button right of centre instead of
                                // centred.
                                params.E = 0.85f;
                                parentLayout.addView(keyboardButton, params);
                                WindowInsetsListener insetsListener = new WindowInsetsListener(0);
                                WeakHashMap viewMap = ViewTagsHolder.viewMap;
                                // The insets listener is attached after addView so it sees the
                                // button once it is in the hierarchy.
                                ViewInsetsHelper.setOnApplyWindowInsetsListener(keyboardButton, insetsListener);
                            }
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the required child views is null; id still holds the ID of that
        // missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showResult(Object result) {
        String text = (String) result;
        CameraTranslateBinding currentBinding = this.binding;
        if (currentBinding != null) {
            AppCompatTextView translatedView = (AppCompatTextView) currentBinding.translated;
            // A null result is treated as empty text, so the view is cleared and not shown.
            if (text == null) text = "";
            translatedView.setText(text);
            // 0 is View.VISIBLE and 8 is View.GONE; the translated view is shown only when the
            // text has at least one character.
            int visibility = text.length() > 0 ? 0 : 8;
            translatedView.setVisibility(visibility);
        }
    }

    @Override
    public final Object translate(TextTranslator translator, Object input, SuspendContinuation continuation) {
        String text = (String) input;
        // Suspends until the translation task succeeds, fails or is cancelled
        SuspendHandle handle = new SuspendHandle(1, ContinuationUtils.intercepted(continuation));
        // prepare runs before the task is started, so a task that completes at once still finds
        // the handle ready to resume.
        handle.prepare();
        TranslatorClient client = (TranslatorClient) translator;
        Task task = client.translate(text);
        TranslationResultCallback callback = new TranslationResultCallback(handle, 0);
        // All three outcomes go to the same handle, so the suspended call always resumes whether
        // the task succeeds, fails or is cancelled.
        task.addOnSuccessListener(new android.support.v4.media.b_2(5, callback))
                .addOnFailureListener(new TranslationFailureListener(handle))
                .addOnCanceledListener(new TranslationCancelListener(handle));
        // Returns either the result right away or a suspension marker that the caller waits on
        // until a listener resumes the handle.
        return handle.awaitResult();
    }

    @Override
    public final String toText(Object input) {
        return (String) input;
    }
}

/*
 * Provides the screen for translating typed text on top of BaseTranslateActivity<String>.
 * inflateContent builds and wires the content views, and each edit of the input is pushed into the
 * inherited stateFlow. handleAction turns a Translator task into a suspending call, and
 * renderState shows the string it returns. The binding is stored in a field by inflateContent and
 * read later by renderState, which does nothing while that field is still null. When the host
 * layout is a ConstraintLayout, a second keyboard toggle button is added to it and kept above the
 * soft keyboard by an insets listener.
 */
package com.library.ads.mlkittranslate.language.ui.text;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.TextViewKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.Translator;
import com.helper.ads.library.core.utils.ConfigKeys;
import com.library.ads.mlkittranslate.R;
import com.library.ads.mlkittranslate.databinding.MlkitTrContentTextTranslateBinding;
import com.library.ads.mlkittranslate.language.ui.common.BaseTranslateActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class TextTranslateActivity extends BaseTranslateActivity<String> {

    public static final int STATIC_MARKER = 0;

    public MlkitTrContentTextTranslateBinding binding;
    /**
     * Built on first access, so the ConfigKeys is created when getConfigKeys first asks for it
     * rather than while the activity's fields are initialized.
     */
    public final Lazy configKeys = LazyKt.lazy(() -> new ConfigKeys(this));
    /**
     * Handed to the base class through getTimeoutMillis, boxed as a Long.
     */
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
    public final int getTitleResId() {
        return R.string.mlkit_tr_text;
    }

    @Override
    public final ConstraintLayout inflateContent(LayoutInflater inflater, FrameLayout container) {
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.mlkit_tr_content_text_translate, container, false);
        // id is reassigned before each lookup, so when a lookup fails it still holds that view's
        // ID and the exception names the first missing view, e.g. R.id.show_keyboard when clear
        // and input exist but it does not.
        int id = R.id.clear;
        ImageView clear = (ImageView) ViewBindings.findChildViewById(view, id);
        if (clear != null) {
            id = R.id.input;
            AppCompatEditText input = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
            if (input != null) {
                id = R.id.show_keyboard;
                ImageView showKeyboard = (ImageView) ViewBindings.findChildViewById(view, id);
                if (showKeyboard != null) {
                    id = R.id.text_container;
                    NestedScrollView textContainer = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                    if (textContainer != null) {
                        id = R.id.translated;
                        AppCompatTextView translated = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (translated != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            MlkitTrContentTextTranslateBinding contentBinding = new MlkitTrContentTextTranslateBinding(root, clear, input, showKeyboard, translated);
                            // Stored so renderState can reach the translated view; until this
                            // assignment renderState ignores results.
                            this.binding = contentBinding;
                            showKeyboard.setOnClickListener(v -> toggleKeyboard(contentBinding));
                            // Every edit is the new input; the base translates it after the debounce.
                            TextViewKt.doAfterTextChanged(input, text -> {
                                stateFlow.setValue(String.valueOf(text));
                                return Unit.INSTANCE;
                            });
                            // Clearing the text also goes through the text watcher above, so an
                            // empty string is pushed as the new input.
                            clear.setOnClickListener(v -> contentBinding.input.setText(""));
                            ViewParent parent = container.getParent();
                            ConstraintLayout.LayoutParams params = null;
                            // When the container's parent is any other kind of view, or there is
                            // none, no extra button is added and only the in-layout show_keyboard
                            // button toggles the keyboard.
                            ConstraintLayout parentLayout = (parent instanceof ConstraintLayout) ? (ConstraintLayout) parent : null;
                            // Adds a keyboard button to the surrounding layout when it is a ConstraintLayout
                            if (parentLayout != null) {
                                ImageView keyboardButton = new ImageView(parentLayout.getContext());
                                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 8 dp of padding
                                // becomes 8 × density pixels, e.g. 24 px at a density of 3.0.
                                int padding = (int) TypedValue.applyDimension(1, 8.0f, keyboardButton.getResources().getDisplayMetrics());
                                keyboardButton.setPadding(padding, padding, padding, padding);
                                // Same conversion for a 36 dp square, e.g. 108 px at density 3.0;
                                // the 8 dp padding on each side sits inside it, leaving 20 dp for
                                // the icon.
                                int size = (int) TypedValue.applyDimension(1, 36.0f, keyboardButton.getResources().getDisplayMetrics());
                                int backgroundRes = R.drawable.mlkit_tr_bg_top_radius_8;
                                keyboardButton.setBackgroundResource(backgroundRes);
                                int iconRes = R.drawable.mlkit_tr_vc_keyboard;
                                keyboardButton.setImageResource(iconRes);
                                keyboardButton.setOnClickListener(v -> toggleKeyboard(contentBinding));
                                params = new ConstraintLayout.LayoutParams(size, size);
                                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                                // With start, end and bottom constrained to the parent, a horizontal
                                // bias of 0.85 places the button right of centre instead of
                                // centred.
                                params.horizontalBias = 0.85f;
                                parentLayout.addView(keyboardButton, params);
                                // The insets listener is attached after addView so it sees the
                                // button once it is in the hierarchy; it keeps the button on top
                                // of the soft keyboard.
                                ViewCompat.setOnApplyWindowInsetsListener(keyboardButton, (v, insets) -> {
                                    // Moves the button up by the keyboard's bottom inset, e.g.
                                    // -800 px for an 800 px keyboard, and back to 0 when the
                                    // keyboard hides; the insets are returned unchanged so they
                                    // keep propagating.
                                    v.setTranslationY(-insets.getInsets(WindowInsetsCompat.Type.ime()).bottom);
                                    return insets;
                                });
                            }
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void renderState(String result) {
        String text = result;
        MlkitTrContentTextTranslateBinding currentBinding = this.binding;
        if (currentBinding != null) {
            AppCompatTextView translatedView = (AppCompatTextView) currentBinding.translated;
            if (text == null) text = "";
            translatedView.setText(text);
            // 0 is View.VISIBLE and 8 is View.GONE, so an empty result hides the translated view
            // and frees its space instead of leaving a blank area.
            int visibility = text.length() > 0 ? 0 : 8;
            translatedView.setVisibility(visibility);
        }
    }

    @Override
    public final Object handleAction(Translator translator, String input, Continuation<? super String> continuation) {
        String text = input;
        // Suspends until the translation task succeeds, fails or is cancelled
        CancellableContinuationImpl<String> handle = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        // initCancellability runs before the task is started, so a task that completes at once
        // still finds the handle ready to resume.
        handle.initCancellability();
        Translator client = translator;
        Task<String> task = client.translate(text);
        task.addOnSuccessListener(result -> handle.resumeWith(result))
                .addOnFailureListener(e -> handle.resumeWith(ResultKt.createFailure(e)))
                .addOnCanceledListener(() -> handle.cancel(null));
        return handle.getResult();
    }

    @Override
    public final String toShareText(String input) {
        // The shared text is the input string exactly as passed in.
        return input;
    }

    /** Shows the soft keyboard on the input, or hides it when the input already has it. */
    private void toggleKeyboard(MlkitTrContentTextTranslateBinding contentBinding) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Root insets are null while the input is not attached to a window; that case falls
        // through to the show branch.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(contentBinding.input);
        if (insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())) {
            imm.hideSoftInputFromWindow(contentBinding.input.getWindowToken(), 0);
        } else {
            // Focus is requested first because showSoftInput acts on the view that currently holds
            // input focus.
            contentBinding.input.requestFocus();
            imm.showSoftInput(contentBinding.input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

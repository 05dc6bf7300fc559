/*
 * Provides the speech-driven translation screen on top of BaseTranslateActivity<String>. A
 * SpeechController turns microphone input into SpeechState values, and showSpeechState renders
 * them and copies a finished utterance into the input view. Each change of that view is pushed
 * into the inherited stateFlow, handleAction turns a Translator task into a suspending call, and
 * renderState shows its result. Listening needs the RECORD_AUDIO permission, which is checked on
 * each start click and requested through permissionLauncher when absent. The content binding is
 * kept in a field set by inflateContent and read by renderState.
 */
package com.library.ads.mlkittranslate.language.ui.voice;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.TextViewKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.tasks.Task;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.mlkit.nl.translate.Translator;
import com.helper.ads.library.core.utils.ConfigKeys;
import com.library.ads.mlkittranslate.R;
import com.library.ads.mlkittranslate.databinding.MlkitTrContentVoiceTranslateBinding;
import com.library.ads.mlkittranslate.language.ui.common.BaseTranslateActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import speech.SpeechController;
import speech.SpeechState;

import voiceparts.VoiceInfoDialog;

public final class VoiceTranslateActivity extends BaseTranslateActivity<String> {


    public static final int STATIC_MARKER = 0;

    public MlkitTrContentVoiceTranslateBinding binding;

    /**
     * Lazy, so the SpeechRecognizer is created on first getValue rather than while the activity is
     * constructed; the controller receives the Lazy itself, not a recognizer.
     */
    public final Lazy<SpeechRecognizer> speechClient = LazyKt.lazy(() -> SpeechRecognizer.createSpeechRecognizer(this));

    public final SpeechController speechController;

    /**
     * Built on first access through getConfigKeys rather than during field initialization.
     */
    public final Lazy configKeys = LazyKt.lazy(() -> new ConfigKeys(this));

    /** Listening starts once the microphone permission is granted. */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) startListening();
            });

    public VoiceTranslateActivity() {
        // Speech is recognized in the source language of the translation.
        SpeechController controller = new SpeechController(speechClient,
                () -> viewModelState != null ? viewModelState.sourceLanguage : null);
        // Adding the observer in the constructor lets the controller receive this activity's
        // lifecycle events from the first one on.
        this.getLifecycle().addObserver(controller);
        this.speechController = controller;
    }

    @Override
    public final ConfigKeys getConfigKeys() {
        return (ConfigKeys) this.configKeys.getValue();
    }

    @Override
    public final int getTitleResId() {
        return R.string.mlkit_tr_voice;
    }

    @Override
    public final ConstraintLayout inflateContent(LayoutInflater inflater, FrameLayout container) {
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.mlkit_tr_content_voice_translate, container, false);
        int id = R.id.clear;
        ImageView clear = (ImageView) ViewBindings.findChildViewById(view, id);
        if (clear != null) {
            id = R.id.input;
            AppCompatTextView input = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (input != null) {
                id = R.id.listening_container;
                FrameLayout listeningContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (listeningContainer != null) {
                    id = R.id.loading;
                    CircularProgressIndicator loading = (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
                    if (loading != null) {
                        id = R.id.partial_result;
                        AppCompatTextView partialResult = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (partialResult != null) {
                            id = R.id.start_listening;
                            ImageView startListening = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (startListening != null) {
                                id = R.id.stop_listening;
                                ImageView stopListening = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (stopListening != null) {
                                    id = R.id.text_container;
                                    NestedScrollView textContainer = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                    if (textContainer != null) {
                                        id = R.id.translated;
                                        AppCompatTextView translated = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (translated != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            MlkitTrContentVoiceTranslateBinding contentBinding = new MlkitTrContentVoiceTranslateBinding(root, clear, input, listeningContainer, loading, partialResult, startListening, stopListening, textContainer, translated);
                                            // Kept for renderState, which ignores results while
                                            // this field is still null.
                                            this.binding = contentBinding;
                                            startListening.setOnClickListener(v -> {
                                                // The permission is checked on every click because
                                                // it can be revoked while the screen is open; when
                                                // it is missing, the launcher's callback starts
                                                // listening only if the user grants it.
                                                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                                                    startListening();
                                                } else {
                                                    permissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
                                                }
                                            });
                                            stopListening.setOnClickListener(v -> speechController.stop());
                                            // The recognized words are the input; the base translates them.
                                            TextViewKt.doAfterTextChanged(input, text -> {
                                                stateFlow.setValue(String.valueOf(text));
                                                return Unit.INSTANCE;
                                            });
                                            // Clearing also fires the text watcher above, so an
                                            // empty string becomes the current input.
                                            clear.setOnClickListener(v -> contentBinding.input.setText(""));
                                            // showSpeechState runs for each state the controller
                                            // emits; the lambda never suspends and returns at
                                            // once, so rendering does not hold up the collector.
                                            this.collectFlow(this.speechController.state, (state, continuation) -> {
                                                showSpeechState(contentBinding, (SpeechState) state);
                                                return Unit.INSTANCE;
                                            });
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new VoiceInfoDialog is shown on every call of onCreate, under the fixed tag
        // VOICE_INFO_DIALOG in the support fragment manager.
        new VoiceInfoDialog().show(this.getSupportFragmentManager(), "VOICE_INFO_DIALOG");
    }

    @Override
    public final void renderState(String result) {
        String text = result;
        MlkitTrContentVoiceTranslateBinding currentBinding = this.binding;
        if (currentBinding != null) {
            AppCompatTextView translatedView = (AppCompatTextView) currentBinding.translated;
            if (text == null) text = "";
            translatedView.setText(text);
            int visibility = text.length() > 0 ? 0 : 8;
            translatedView.setVisibility(visibility);
        }
    }

    @Override
    public final Object handleAction(Translator translator, String input, Continuation<? super String> continuation) {
        String text = input;
        // Suspends until the translation task succeeds, fails or is cancelled
        CancellableContinuationImpl handle = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // initCancellability comes before the task starts, so a result that arrives immediately
        // can still resume the handle.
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
        // The shared text is the input as given, with no translation added.
        return input;
    }

    private void startListening() {
        // Reached only from a click with the permission already granted or from the permission
        // callback after a grant, so the controller starts only once RECORD_AUDIO is held.
        speechController.start();
    }

    /** Listening shows the words heard so far and the stop button; a finished utterance becomes the input. */
    private static void showSpeechState(MlkitTrContentVoiceTranslateBinding binding, SpeechState state) {
        // Only SpeechState.Listening counts as listening; every other state shows the start button
        // and hides the listening area and stop button.
        boolean listening = state instanceof SpeechState.Listening;
        binding.listeningContainer.setVisibility(listening ? View.VISIBLE : View.GONE);
        binding.startListening.setVisibility(listening ? View.GONE : View.VISIBLE);
        binding.stopListening.setVisibility(listening ? View.VISIBLE : View.GONE);
        if (listening) {
            binding.partialResult.setText(((SpeechState.Listening) state).partial);
        } else if (state instanceof SpeechState.Result) {
            // Setting the input fires the watcher registered in inflateContent, which pushes the
            // utterance into stateFlow; states other than Listening and Result change only
            // visibility.
            binding.input.setText(((SpeechState.Result) state).text);
        }
    }
}

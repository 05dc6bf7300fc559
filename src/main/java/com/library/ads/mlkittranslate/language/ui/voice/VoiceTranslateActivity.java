package com.library.ads.mlkittranslate.language.ui.voice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import clickactions.ClearButtonListener;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.uf_2;
import com.google.android.gms.tasks.Task;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.helper.ads.library.core.utils.ConfigKeys;
import com.library.ads.mlkittranslate.language.ui.common.BaseTranslateActivity;

import continuation.SuspendHandle;

import coroutinesupport.SuspendContinuation;

import dispatch.IndexedCallback;

import flow.Flows;
import flow.MutableState;
import flow.ReadOnlyState;

import lazyvalue.LazyValue;

import speech.DispatcherProvider;
import speech.SpeechLifecycleObserver;
import speech.SpeechStartHandler;
import speech.SpeechStopHandler;

import speechclient.SpeechClient;

import speechcontrol.SpeechController;

import tasklisteners.SuccessListenerAdapter;

import textparts.TranslateTextWatcher;
import textparts.TranslationFailureListener;
import textparts.TranslationResultCallback;

import translate.TextTranslator;

import translateimpl.TranslatorClient;

import ui.R;

import util.ContinuationUtils;
import util.ViewLookup;

import voicebinding.VoiceTranslateBinding;

import voiceparts.SpeechToggleListener;
import voiceparts.VoiceInfoDialog;
import voiceparts.VoiceResultCollector;
import voiceparts.VoiceTranslateDelegate;

public final class VoiceTranslateActivity extends BaseTranslateActivity<String> {


    public static final int STATIC_MARKER = 0;

    public VoiceTranslateBinding binding;

    public final SpeechClient speechClient = uf_2.a(this);

    public final SpeechController speechController;

    public final LazyValue configKeys = new LazyValue(new VoiceTranslateDelegate(this, 0));

    /**
     * The speech controller is fully wired before any view exists, so createContentView can safely
     * collect its state.
     */
    public VoiceTranslateActivity() {
        VoiceTranslateDelegate delegate = new VoiceTranslateDelegate(this, 1);
        IndexedCallback indexedCallback = new IndexedCallback(26);
        SpeechController controller = new SpeechController();
        controller.delegate = delegate;
        controller.indexedCallback = indexedCallback;
        // The writable state stays inside the controller; other code reads it only through the
        // read-only wrapper made next.
        MutableState mutableState = Flows.create(DispatcherProvider.INSTANCE);
        controller.mutableState = mutableState;
        controller.state = new ReadOnlyState(mutableState);
        // The lifecycle observer is registered in the constructor, so the controller follows the
        // activity lifecycle from the first event.
        this.getLifecycle().a(new SpeechLifecycleObserver(controller));
        controller.startHandler = new SpeechStartHandler(controller);
        controller.stopHandler = new SpeechStopHandler(controller);
        this.speechController = controller;
    }

    @Override
    public final ConfigKeys getConfigKeys() {
        return (ConfigKeys) this.configKeys.getValue();
    }

    @Override
    public final int getTitleRes() {
        return R.string.mlkit_tr_voice;
    }

    @Override
    public final ConstraintLayout createContentView(LayoutInflater inflater, FrameLayout container) {
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.mlkit_tr_content_voice_translate, container, false);
        // Each lookup first stores its ID in id, so the exception below names the first required
        // view that is missing, checked in layout order.
        int id = R.id.clear;
        ImageView clear = (ImageView) ViewLookup.findChildViewById(id, view);
        if (clear != null) {
            id = R.id.input;
            AppCompatTextView input = (AppCompatTextView) ViewLookup.findChildViewById(id, view);
            if (input != null) {
                id = R.id.listening_container;
                FrameLayout listeningContainer = (FrameLayout) ViewLookup.findChildViewById(id, view);
                if (listeningContainer != null) {
                    id = R.id.loading;
                    CircularProgressIndicator loading = (CircularProgressIndicator) ViewLookup.findChildViewById(id, view);
                    if (loading != null) {
                        id = R.id.partial_result;
                        AppCompatTextView partialResult = (AppCompatTextView) ViewLookup.findChildViewById(id, view);
                        if (partialResult != null) {
                            id = R.id.start_listening;
                            ImageView startListening = (ImageView) ViewLookup.findChildViewById(id, view);
                            if (startListening != null) {
                                id = R.id.stop_listening;
                                ImageView stopListening = (ImageView) ViewLookup.findChildViewById(id, view);
                                if (stopListening != null) {
                                    id = R.id.text_container;
                                    NestedScrollView textContainer = (NestedScrollView) ViewLookup.findChildViewById(id, view);
                                    if (textContainer != null) {
                                        id = R.id.translated;
                                        AppCompatTextView translated = (AppCompatTextView) ViewLookup.findChildViewById(id, view);
                                        if (translated != null) {
                                            // The view is cast to ConstraintLayout only after
                                            // every required child has been found.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            VoiceTranslateBinding contentBinding = new VoiceTranslateBinding(root, clear, input, listeningContainer, loading, partialResult, startListening, stopListening, textContainer, translated);
                                            this.binding = contentBinding;
                                            // Start and stop share one listener type; the second
                                            // argument picks which action the click runs.
                                            startListening.setOnClickListener(new SpeechToggleListener(this, 0));
                                            stopListening.setOnClickListener(new SpeechToggleListener(this, 1));
                                            input.addTextChangedListener(new TranslateTextWatcher(contentBinding, this, 1));
                                            clear.setOnClickListener(new ClearButtonListener(4, contentBinding));
                                            // Speech state is collected only after the binding
                                            // exists, because the collector writes into these
                                            // views.
                                            this.collectFlow((ReadOnlyState) this.speechController.state, new VoiceResultCollector(contentBinding, null));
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
        // Reached only when a required child view is null; id holds the ID of that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The info dialog is shown on every call to onCreate, including recreation after a
        // configuration change.
        new VoiceInfoDialog().show(this.getSupportFragmentManager(), "VOICE_INFO_DIALOG");
    }

    @Override
    public final void showResult(Object result) {
        String text = (String) result;
        VoiceTranslateBinding currentBinding = this.binding;
        if (currentBinding != null) {
            AppCompatTextView translatedView = (AppCompatTextView) currentBinding.translated;
            // A null result is treated as empty text, which clears the view and hides it.
            if (text == null) text = "";
            translatedView.setText(text);
            // 0 is View.VISIBLE and 8 is View.GONE, so an empty translation hides the view instead
            // of showing a blank area.
            int visibility = text.length() > 0 ? 0 : 8;
            translatedView.setVisibility(visibility);
        }
    }

    @Override
    public final Object translate(TextTranslator translator, Object input, SuspendContinuation continuation) {
        String text = (String) input;
        // Suspends until the translation task succeeds, fails or is cancelled
        SuspendHandle handle = new SuspendHandle(1, ContinuationUtils.intercepted(continuation));
        // prepare comes before the task starts, so a result that arrives immediately can still
        // resume the handle.
        handle.prepare();
        TranslatorClient client = (TranslatorClient) translator;
        Task task = client.translate(text);
        TranslationResultCallback callback = new TranslationResultCallback(handle, 1);
        // Success, failure and cancellation each resume the same handle, so the caller is never
        // left suspended once the task ends.
        task.addOnSuccessListener(new SuccessListenerAdapter(9, callback))
                .addOnFailureListener(new android.support.v4.media.b_2(7, handle))
                .addOnCanceledListener(new TranslationFailureListener(handle));
        // Returns either the finished result or a suspension marker; a listener later resumes the
        // handle.
        return handle.awaitResult();
    }

    @Override
    public final String toText(Object input) {
        return (String) input;
    }
}

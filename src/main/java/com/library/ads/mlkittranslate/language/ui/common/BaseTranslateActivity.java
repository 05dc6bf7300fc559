package com.library.ads.mlkittranslate.language.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.j0_2;
import androidx.activity.k0_2;
import androidx.activity.p_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.p1_2;

import com.helper.ads.library.core.utils.ConfigKeys;

import coroutines.CoroutineBuilders;

import core.Lazy;

import databinding.TranslateActivityBinding;

import flow.Flow;
import flow.Flows;
import flow.MutableStateFlow;

import functions.Collector;

import java.util.WeakHashMap;

import lambdas.InsetsListener;

import translatebinding.TranslateBinding;

import translatecommon.ActionContinuation;
import translatecommon.ClickListener;
import translatecommon.CollectJob;
import translatecommon.ConfigCollector;
import translatecommon.IdleState;
import translatecommon.LazyInit;
import translatecommon.ResultCollector;
import translatecommon.StateCollector;
import translatecommon.TtsInitListener;

import translator.Translator;

import viewmodel.TranslateViewModel;
import viewmodel.ViewModelState;

import viewsupport.ViewCompat;
import viewsupport.ViewTagsHolder;

/**
 * Shared screen for the translate features: wires the title, buttons, text-to-speech and state
 * collection, and subclasses supply the content view and per-state behaviour.
 */
public abstract class BaseTranslateActivity<T> extends AppCompatActivity {
    public final Lazy configLazy = new Lazy(new LazyInit(this, 1));
    public final Lazy viewModelLazy = new Lazy(new LazyInit(this, 0));
    public TextToSpeech textToSpeech;
    public final MutableStateFlow stateFlow = Flows.stateFlow(null);
    public final MutableStateFlow resultFlow = Flows.stateFlow(IdleState.INSTANCE);
    public TranslateBinding translateBinding;
    public ViewModelState viewModelState;
    public final Lazy bindingLazy = new Lazy(new LazyInit(this, 2));

    public final void collectFlow(Flow flow, Collector collector) {
        // Each collector runs in a coroutine on this activity's lifecycle scope, so collection
        // ends with the activity.
        CoroutineBuilders.launch(p1_2.f(this), null, null, new CollectJob(this, flow, collector, null), 3);
    }

    public final TranslateActivityBinding getBinding() {
        return (TranslateActivityBinding) bindingLazy.getValue();
    }

    public abstract ConstraintLayout inflateContent(LayoutInflater inflater, FrameLayout container);

    public abstract int getTitleResId();

    /**
     * Null means no timeout is applied.
     */
    public Long getTimeoutMillis() { return null; }

    public abstract void renderState(T viewModelState);

    public abstract Object handleAction(Translator translator, T action, ActionContinuation continuation);

    public abstract ConfigKeys getConfigKeys();

    /** Returns the text for the given state, or null if there is none. */
    public abstract String toShareText(T state);

    public void shareText(final String text) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int defaultColor = p_2.a;
        j0_2 defaultFactory = j0_2.b;
        int colorLight = 0;
        int colorDark = 0;
        // Both k0_2 styles are passed together with p_2, one built from zero colours and one from
        // the p_2 defaults.
        p_2.a(this,
                new k0_2(colorLight, colorDark, 0, defaultFactory),
                new k0_2(p_2.a, p_2.b, 0, defaultFactory));

        TranslateActivityBinding binding = getBinding();
        binding.titleView.setText(getTitleResId());
        binding.backButton.setOnClickListener(new ClickListener(this, 0));
        binding.shareButton.setOnClickListener(new ClickListener(this, 1));
        binding.speakButton.setOnClickListener(new ClickListener(this, 2));
        // 8 is View.GONE, so the progress bar starts hidden.
        binding.progressBar.setVisibility(8);

        ConstraintLayout root = getBinding().root;
        InsetsListener listener = new InsetsListener(24, this);
        // Read only to make sure ViewTagsHolder is initialized
        WeakHashMap map = ViewTagsHolder.tags;
        ViewCompat.setOnApplyWindowInsetsListener(root, listener);

        collectFlow((Flow) configLazy.getValue(), new ConfigCollector(this, null));
        collectFlow(((TranslateViewModel) viewModelLazy.getValue()).flow, new StateCollector(this, null));

        // Bound to the Google text-to-speech engine by package name; the init listener is called
        // once it is ready.
        textToSpeech = new TextToSpeech(this, new TtsInitListener(this), "com.google.android.tts");

        ResultCollector resultCollector = new ResultCollector(this, null);
        collectFlow(resultFlow, resultCollector);

        ViewGroup container = getBinding().contentContainer;
        Context context = getBinding().contentContainer.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The subclass content goes into the container before setContentView, so the whole screen
        // is built first.
        container.addView(inflateContent(inflater, getBinding().contentContainer));

        setContentView(getBinding().root);
    }

    @Override
    public final void onDestroy() {
        TextToSpeech tts = textToSpeech;
        if (tts != null) {
            // Frees the engine; tts is null only when onCreate never reached its creation.
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        TextToSpeech tts = textToSpeech;
        if (tts != null) {
            // Stops any speech in progress so it does not go on while the screen is hidden.
            tts.stop();
        }
        super.onPause();
    }

    public static final int DEFAULT_INDEX = 0;
}

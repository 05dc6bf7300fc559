/*
 * Base for a translation screen. The subclass supplies the content view, title, translation step,
 * rendering and share text. Inputs placed in stateFlow are combined with view-model states that
 * already hold a translator, optionally debounced, and passed to handleAction through mapLatest,
 * which cancels a running call when a newer pair arrives. Each result lands in resultFlow, whose
 * collector hands it to renderState. The share and speak buttons read the current result through
 * toShareText, and text-to-speech is stopped on pause and shut down on destroy.
 */
package com.library.ads.mlkittranslate.language.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.mlkit.nl.translate.Translator;
import com.helper.ads.library.core.utils.ConfigKeys;
import com.library.ads.mlkittranslate.databinding.MlkitTrActivityTranslateBinding;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import translatecommon.IdleState;

import viewmodel.TranslateViewModel;
import viewmodel.ViewModelState;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BaseTranslateActivity<T> extends AppCompatActivity {
    /** The inputs (debounced by getTimeoutMillis) paired with the ready translator, each run through handleAction. */
    public final Lazy configLazy = LazyKt.lazy(() -> FlowKt.mapLatest(
            debounced(FlowKt.combine(FlowKt.filterNotNull(this.stateFlow), FlowKt.filter(
                    ((TranslateViewModel) this.viewModelLazy.getValue()).flow,
                    (state, continuation) -> state.translator != null),
                    (input, state, continuation) -> new Pair(input, state))),
            (pair, continuation) -> handleAction(((ViewModelState) ((Pair) pair).getSecond()).translator,
                    (T) ((Pair) pair).getFirst(), (Continuation) continuation)));
    // ViewModelProvider scoped to this activity returns the same TranslateViewModel across
    // configuration changes.
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(TranslateViewModel.class));
    public TextToSpeech textToSpeech;
    // Starts as null; filterNotNull keeps the pipeline idle until a subclass sets an input.
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
    // IdleState marks "no result yet"; currentText and the result collector both skip it.
    public final MutableStateFlow resultFlow = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    public ViewBinding translateBinding;
    // Latest view-model state, null until its first emission; the text-to-speech callback reads it
    // to choose a language.
    public ViewModelState viewModelState;
    public final Lazy bindingLazy = LazyKt.lazy(() -> MlkitTrActivityTranslateBinding.inflate(getLayoutInflater()));

    public final void collectFlow(Flow flow, FlowCollector collector) {
        // Collection runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> flow.collect(collector, (Continuation) continuation));
    }

    private Flow debounced(Flow flow) {
        Long timeout = getTimeoutMillis();
        // A subclass returning, say, 500 makes a burst of inputs translate only once, after they
        // have been quiet for 500 ms.
        return timeout == null ? flow : FlowKt.debounce(flow, timeout);
    }

    /** The latest result, or null while nothing was translated. */
    private String currentText() {
        Object result = resultFlow.getValue();
        // toShareText may itself return null, which the buttons treat the same as idle.
        return result == IdleState.INSTANCE ? null : toShareText((T) result);
    }

    public final MlkitTrActivityTranslateBinding getBinding() {
        return (MlkitTrActivityTranslateBinding) bindingLazy.getValue();
    }

    public abstract ConstraintLayout inflateContent(LayoutInflater inflater, FrameLayout container);

    public abstract int getTitleResId();

    // Null means no debounce is applied.
    public Long getTimeoutMillis() { return null; }

    public abstract void renderState(T viewModelState);

    // May return the coroutine-suspended marker instead of a result, as a suspend function does.
    public abstract Object handleAction(Translator translator, T action, Continuation<? super T> continuation);

    public abstract ConfigKeys getConfigKeys();

    /** Returns the text for the given state, or null if there is none. */
    public abstract String toShareText(T state);

    public void shareText(final String text) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setType("text/plain");
        // A null chooser title leaves the system default.
        startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Transparent status bar and the default scrim behind the navigation bar.
        EdgeToEdge.enable(this);

        MlkitTrActivityTranslateBinding binding = getBinding();
        binding.titleView.setText(getTitleResId());
        binding.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.shareButton.setOnClickListener(v -> {
            String text = currentText();
            if (text != null) shareText(text);
        });
        binding.speakButton.setOnClickListener(v -> {
            String text = currentText();
            if (text != null && textToSpeech != null) {
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "translate");
            }
        });
        // Hidden at first; the view-model collector below shows it while no translator exists.
        binding.progressBar.setVisibility(View.GONE);

        ConstraintLayout root = getBinding().root;
        // The system bars' insets pad the screen so nothing is drawn under them.
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });

        // Reading configLazy here builds the pipeline and, through it, the view model; the
        // collector starts its upstream.
        collectFlow((Flow) configLazy.getValue(), (value, continuation) -> {
            resultFlow.setValue(value);
            return Unit.INSTANCE;
        });
        collectFlow(((TranslateViewModel) viewModelLazy.getValue()).flow, (value, continuation) -> {
            viewModelState = (ViewModelState) value;
            // The progress bar shows while the language model is downloaded.
            getBinding().progressBar.setVisibility(viewModelState.translator == null ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        });

        // Initialisation is asynchronous; if no view-model state has arrived by the time the
        // callback runs, no language is set.
        textToSpeech = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS && viewModelState != null) {
                textToSpeech.setLanguage(new Locale(viewModelState.targetLanguage));
            }
        }, "com.google.android.tts");

        FlowCollector resultCollector = (value, continuation) -> {
            // Collection starts with the initial IdleState value, which is not rendered.
            if (value != IdleState.INSTANCE) renderState((T) value);
            return Unit.INSTANCE;
        };
        collectFlow(resultFlow, resultCollector);

        ViewGroup container = getBinding().contentContainer;
        Context context = getBinding().contentContainer.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // stateFlow keeps its latest value, so an input the subclass sets during inflateContent
        // still reaches the pipeline.
        container.addView(inflateContent(inflater, getBinding().contentContainer));

        // The base layout root, which now holds the subclass content inside contentContainer,
        // becomes the screen.
        setContentView(getBinding().root);
    }

    @Override
    public final void onDestroy() {
        TextToSpeech tts = textToSpeech;
        if (tts != null) {
            // shutdown releases the speech engine; it is not usable afterwards.
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        TextToSpeech tts = textToSpeech;
        if (tts != null) {
            // Stops any speech in progress when the screen leaves the foreground.
            tts.stop();
        }
        super.onPause();
    }

    public static final int DEFAULT_INDEX = 0;
}

package app.phrase.callbacks;

/**
 * Declares the inject hook for MainPhraseFragment; the component implements it.
 */
public interface MainPhraseListener {
    void onMainPhrase(com.library.translate.phrasebook.ui.fragments.MainPhraseFragment mainPhraseFragment);
}

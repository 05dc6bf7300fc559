package phrasebookapp;

/**
 * Declares the inject hook for MainPhraseBookActivity; the component implements it.
 */
public interface MainPhraseBookActivityInjector {
    void inject(com.library.translate.phrasebook.MainPhraseBookActivity activity);
}

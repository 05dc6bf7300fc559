package app.phrase.callbacks;

/**
 * Declares the inject hook for FavoritesPhraseFragment; the component implements it.
 */
public interface FavoritesPhraseListener {
    void onFavoritesPhrase(com.library.translate.phrasebook.ui.fragments.FavoritesPhraseFragment favoritesPhraseFragment);
}

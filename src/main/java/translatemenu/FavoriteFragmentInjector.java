package translatemenu;

/**
 * Declares the inject hook for FavoriteFragment; the component implements it.
 */
public interface FavoriteFragmentInjector {
    void inject(lib.module.translate.ui.menu.FavoriteFragment favoriteFragment);
}

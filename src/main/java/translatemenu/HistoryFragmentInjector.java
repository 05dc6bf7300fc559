package translatemenu;

/**
 * Declares the inject hook for HistoryFragment; the component implements it.
 */
public interface HistoryFragmentInjector {
    void inject(lib.module.translate.ui.menu.HistoryFragment historyFragment);
}

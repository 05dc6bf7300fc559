package translateui;

/**
 * Declares the inject hook for TranslateFragment; the component implements it.
 */
public interface TranslateFragmentInjector {
    void inject(lib.module.translate.ui.translate.TranslateFragment translateFragment);
}

package translateui;

/**
 * Declares the inject hook for TextFragment; the component implements it.
 */
public interface TextFragmentInjector {
    void inject(lib.module.translate.ui.translate.TextFragment textFragment);
}

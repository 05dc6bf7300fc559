package translateui;

/**
 * Declares the inject hook for BaseFragment; the component implements it.
 */
public interface BaseFragmentInjector {
    void inject(lib.module.translate.ui.translate.BaseFragment baseFragment);
}

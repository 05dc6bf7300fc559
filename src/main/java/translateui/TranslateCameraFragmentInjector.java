package translateui;

/**
 * Declares the inject hook for TranslateCameraFragment; the component implements it.
 */
public interface TranslateCameraFragmentInjector {
    void inject(lib.module.translate.ui.translate.TranslateCameraFragment translateCameraFragment);
}

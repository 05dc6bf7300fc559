package translateui;

/**
 * Declares the inject hook for VoiceFragment; the component implements it.
 */
public interface VoiceFragmentInjector {
    void inject(lib.module.translate.ui.translate.VoiceFragment voiceFragment);
}

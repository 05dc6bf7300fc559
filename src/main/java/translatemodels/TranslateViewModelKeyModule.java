package translatemodels;

/**
 * Marks the TranslateViewModel key as present in the activity's view-model key set (see FeatureToggle).
 */
public abstract class TranslateViewModelKeyModule {
    public static boolean isEnabled() {
        return true;
    }
}

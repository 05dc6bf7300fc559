package translatemodels;

/**
 * Marks the TranslatedWordViewModel key as present in the activity's view-model key set (see FeatureToggle).
 */
public abstract class TranslatedWordViewModelKeyModule {
    public static boolean isEnabled() {
        return true;
    }
}

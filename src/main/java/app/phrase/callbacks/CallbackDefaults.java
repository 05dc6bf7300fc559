package app.phrase.callbacks;

/**
 * Marks the MainPhraseBookViewModel key as present in the activity's view-model key set (see FeatureToggle).
 */
public abstract class CallbackDefaults {
    public static boolean isEnabled() {
        return true;
    }
}

package translatemodels;

/**
 * Marks the DataStoreViewModel key as present in the activity's view-model key set (see FeatureToggle).
 */
public abstract class DataStoreViewModelKeyModule {
    public static boolean isEnabled() {
        return true;
    }
}

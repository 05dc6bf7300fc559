package chatmodels;

/**
 * Marks the ChatViewModel key as present in the activity's view-model key set (see FeatureToggle).
 */
public abstract class ChatViewModelKeyModule {
    public static boolean isEnabled() {
        return true;
    }
}

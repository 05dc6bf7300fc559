package app.limit;

/**
 * Exception that indicates there have been too many attempts.
 */
public final class TooManyAttemptsException extends LimitException {
    public TooManyAttemptsException(int failedAttempts) {
        // The count is put into the message text only and is not kept as a field.
        super("Tried too much, count is " + failedAttempts);
    }
}

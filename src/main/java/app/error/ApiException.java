package app.error;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Exception carrying a numeric error code along with a non-empty message.
 */
public class ApiException extends Exception {
    /**
     * Public and final, so callers may read the field directly; getErrorCode returns the same
     * value.
     */
    public final int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Creates an {@link ApiException} with the given {@code message} and {@code errorCode}.
     *
     * @param message the error message.
     * @param errorCode the error code.
     */
    public ApiException(String message, int errorCode) {
        // Preconditions.checkNotEmpty rejects a null or empty message, so construction fails fast
        // and getMessage never returns blank text.
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."));
        this.errorCode = errorCode;
    }

    /**
     * Creates an {@link ApiException} with the given {@code message}, {@code errorCode},
     * and {@code cause}.
     *
     * @param message the error message.
     * @param errorCode the error code.
     * @param cause the cause of the error.
     */
    public ApiException(String message, int errorCode, Throwable cause) {
        // Same message check as the two-argument constructor; the cause may still be null.
        super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), cause);
        this.errorCode = errorCode;
    }
}

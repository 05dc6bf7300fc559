/*
 * Holds a message, title, description and enabled flag in public mutable fields, with getters and
 * setters that read and write them directly, so callers may also bypass the accessors.
 */
package app.content;

public final class ContentState {
    /**
     * Starts as null, as do title and description, until a setter or direct assignment gives a
     * value.
     */
    public String message;
    public String title;
    public String description;
    /**
     * Starts false until setEnabled or a direct assignment changes it.
     */
    public boolean enabled;

    public final String getMessage() {
        return message;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setDescription(String description) {
        this.description = description;
    }
}

/*
 * Models the outcome of a permission request as two implementations of one interface: a shared
 * stateless Granted instance, and Denied values that carry whether the denial is permanent.
 */
package com.helper.ads.library.core.permission;

/**
 * Результат запроса разрешения.
 */
public interface PermissionResult {

    /** Разрешение выдано. */
    final class Granted implements PermissionResult {
        /**
         * Granted has no fields and does not override equals, so reusing this single instance
         * keeps identity comparisons consistent.
         */
        public static final Granted instance = new Granted();
    }

    /**
     * Разрешение отклонено.
     */
    final class Denied implements PermissionResult {
        public final boolean isPermanently;

        public Denied(boolean isPermanently) { this.isPermanently = isPermanently; }

        public boolean getIsPermanently() { return isPermanently; }

        /**
         * Equality and hash depend only on the flag, so two Denied(true) values are equal.
         */
        @Override public boolean equals(Object o) {
            return (this == o)
                    || ((o instanceof Denied) && (isPermanently == ((Denied) o).isPermanently));
        }

        @Override public int hashCode() { return Boolean.hashCode(isPermanently); }

        @Override public String toString() { return "DENIED(isPermanently=" + isPermanently + ")"; }
    }
}

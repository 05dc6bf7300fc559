/*
 * Immutable value made of three int resource IDs for icon, title and text. equals, hashCode and
 * toString all use all three fields, so instances with equal IDs behave as the same key in hashed
 * collections.
 */
package com.helper.ads.library.core.utils;

public final class StaticNotificationParams {

    public final int iconRes;

    public final int titleRes;

    public final int textRes;

    /**
     * Arguments are in the order icon, title, text; swapping title and text compiles silently
     * because all three are ints.
     */
    public StaticNotificationParams(final int iconRes, final int titleRes, final int textRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.textRes = textRes;
    }

    public int getIconRes() { return iconRes; }

    public int getTextRes() { return textRes; }

    public int getTitleRes() { return titleRes; }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof StaticNotificationParams)) return false;
        final StaticNotificationParams other = (StaticNotificationParams) o;
        if (iconRes != other.iconRes) return false;
        if (titleRes != other.titleRes) return false;
        if (textRes != other.textRes) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = iconRes;
        // Uses the 31-multiplier pattern, e.g. icon 1, title 2, text 3 gives 31*1+2=33, then
        // 31*33+3=1026; large resource IDs overflow and wrap, which still yields a valid hash.
        result = (int) (31 * result + titleRes);
        result = (int) (31 * result + textRes);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("StaticNotificationParams(iconRes=")
                .append(iconRes)
                .append(", titleRes=")
                .append(titleRes)
                .append(", textRes=")
                .append(textRes)
                .append(')')
                .toString();
    }

}

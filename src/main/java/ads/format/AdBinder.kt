/*
 * Describes a native ad layout: its size limits and the view ids for margin, background, title and
 * an optional subtitle, which AdFactory.createNative receives. compareTo works as a match test on
 * size constraints rather than as an ordering.
 */
package ads.format

interface AdBinder: Comparable<AdBinder> {
    fun getWidth(): Int
    fun getFixedWidth(): Int?
    fun getHeight(): Int
    fun getFixedHeight(): Int?
    fun getMinWidth(): Int
    fun getMaxWidth(): Int
    fun getMinHeight(): Int
    fun getMaxHeight(): Int
    fun marginViewId(): Int
    fun backgroundViewId(): Int
    fun titleViewId(): Int
    fun subtitleViewId(): Int?


    // Returns 0 only when the compared size constraints all match, 1 otherwise.
    override fun compareTo(other: AdBinder): Int {
        // Checks min width, fixed width, width, fixed height, max height and min height in that
        // order; max width and height are not checked, and the result is never negative.
        if (getMinWidth() != other.getMinWidth()) {
            return 1
        }
        if (getFixedWidth() != other.getFixedWidth()) {
            return 1
        }
        if (getWidth() != other.getWidth()) {
            return 1
        }
        if (getFixedHeight() != other.getFixedHeight()) {
            return 1
        }
        if (getMaxHeight() != other.getMaxHeight()) {
            return 1
        }
        if (getMinHeight() != other.getMinHeight()) {
            return 1
        }
        return 0
    }
}

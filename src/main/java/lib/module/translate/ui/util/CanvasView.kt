package lib.module.translate.ui.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.mlkit.vision.text.Text

class CanvasView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var screenShot = false

    private val labelPaint = Paint().apply {
        isAntiAlias = true
        textSize = 48f
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        color = Color.parseColor("#2D49FF")
    }

    companion object {
        private var strokePaint: Paint? = null
        private var textPaint: Paint? = null
    }

    private val translatedPoints = mutableMapOf<String,Array<Point>>()

    init {
        // FrameLayout skips onDraw by default, and this call lets the translations render.
        setWillNotDraw(false)
        // The paints live in the companion object, so every instance shares them and they are
        // created only once.
        if (strokePaint == null) {
            strokePaint = Paint().apply {
                color = Color.WHITE
                style = Paint.Style.STROKE
                strokeWidth = 4f
            }
        }

        if (textPaint == null) {
            textPaint = Paint().apply {
                color = Color.WHITE
                textSize = 54f
            }
        }
    }

    fun addTranslation(textBlock: Text.TextBlock?, translatedText: String) {
        // Entries are keyed by translated text, so a duplicate translation replaces the earlier
        // block's points. A null block throws here because of the non-null assertion.
        translatedPoints[translatedText] = textBlock?.cornerPoints!!
    }

    fun clear() {
        translatedPoints.clear()
    }

    fun drawTranslations(canvas: Canvas?) {
        for ((translatedText, stored) in translatedPoints) {
            val points = Array(stored.size) { Point(stored[it]) }
            if (!isScreenShot()) {
                for (i in points.indices) {
                    // Scaling writes into a copy of the stored points, so each draw scales them
                    // once.
                    points[i].x = scaleWidth(points[i].x.toFloat()).toInt()
                    points[i].y = scaleHeight(points[i].y.toFloat()).toInt()
                }
            }

            // Calculate the height of the points and adjust the text size accordingly
            val pointHeight = (points[3].y - points[0].y + (points[2].y - points[1].y)) / 2f
            val dynamicTextSize = pointHeight * 0.6f
            labelPaint.textSize = dynamicTextSize     // Set the text size based on the height of points

            // Offsets for positioning the path around the points
            val offsetBelow = pointHeight / 4
            // Widens both the path and the background to the right so a longer translation still
            // fits inside the white box.
            val extraWidth = 300f

            // Create path for translatedText, raised from the bottom edge of the points
            val textPath = Path()
            textPath.moveTo(points[3].x.toFloat(), points[3].y - offsetBelow)  // Start from bottom-left point
            textPath.lineTo(points[2].x.toFloat() + extraWidth, points[2].y - offsetBelow) // Move to the right by extraWidth

            // Create the background shape from the points, widened on the right side
            val backgroundPath = Path()
            backgroundPath.moveTo(points[0].x.toFloat(), points[0].y.toFloat()) // Start at top-left corner
            for (i in 1 until points.size) {
                // Indices 1 and 2 are the right-hand corners, so only these are pushed outward.
                if (i == 1 || i == 2) {
                    // Points 1 and 2 get extra width
                    backgroundPath.lineTo(points[i].x + extraWidth, points[i].y.toFloat())
                } else {
                    // Draw lines to other points
                    backgroundPath.lineTo(points[i].x.toFloat(), points[i].y.toFloat())
                }
            }

            backgroundPath.close()  // Close the path to make a complete shape around the text

            // Set up a paint object for the background (solid white)
            val backgroundPaint = Paint().apply {
                color = Color.WHITE
            }

            // Fill the background so the original text is covered
            canvas?.drawPath(backgroundPath, backgroundPaint)

            // Draw the text on the path
            canvas?.drawTextOnPath(translatedText, textPath, 0f, 0f, labelPaint)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            if (translatedPoints.isNotEmpty()) {
                drawTranslations(canvas)
            }
        }
    }
    fun setScreenShot(screenShot: Boolean) {
        this.screenShot = screenShot
    }

    fun isScreenShot(): Boolean {
        return screenShot
    }

    fun setScreenShot() {
        setScreenShot(true)
    }

    /**
     * Returns a Double, and the caller truncates it toward zero with toInt.
     */
    fun scaleWidth(value: Float): Double {
        //Scale the width
        return value * 1.2
    }

    fun scaleHeight(value: Float): Double {
        //Scale the height
        return value * 1.7
    }
}

/*
 * Draws translated strings over an image at the positions where ML Kit found the source text
 * lines. addText stores each translation's corner points, and onDraw passes them to
 * drawTranslations. drawTranslations copies the points and scales them unless a flag is set,
 * paints a white box stretched to the right, and writes the text along a line just above the box's
 * bottom edge. The screenshot and gallery flags turn the scaling off, so they must be set before
 * the next draw to have an effect. Adding or clearing text does not redraw the view by itself.
 */
package com.melrodex.translatear.translate.utils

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

class CanvasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Keyed by the translated string, so two lines with the same translation keep only the last
     * corner points stored.
     */
    val translations = mutableMapOf<String, Array<Point>>()
    private val textPaint = Paint().apply {
        isAntiAlias = true
        textSize = 48f
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        color = Color.parseColor("#2D49FF")
    }
    var isScreenShot = false
    var isGalleryShot = false
    init {
        // FrameLayout skips onDraw by default; without this call the overlay would never be
        // painted.
        setWillNotDraw(false)
        if (strokePaint == null) {
            strokePaint = Paint().apply {
                color = Color.WHITE
                style = Paint.Style.STROKE
                strokeWidth = 4f
            }
        }
        if (overlayTextPaint == null) {
            overlayTextPaint = Paint().apply {
                color = Color.WHITE
                textSize = 54f
            }
        }
    }

    fun addText(source: Text.Line?, translated: String) {
        // A null line, or a line without corner points, stores nothing.
        source?.getCornerPoints()?.let { points ->
            translations[translated] = points
        }
    }

    fun clear() {
        translations.clear()
    }



    fun scaleX(value: Float): Double {
        return value * 1.2
    }

    fun scaleY(value: Float): Double {
        return value * 1.7
    }

    @Synchronized
    fun drawTranslations(canvas: Canvas) {
        for ((translation, stored) in translations) {
            // The points are copied so that scaling never changes the stored values, which would
            // otherwise grow again on every redraw.
            val rect = Array(stored.size) { Point(stored[it]) }
            // Scaling factors
            if (!isScreenShot && !isGalleryShot) {
                for (i in rect.indices) {
                    // Scaling writes into a copy of the stored points. x uses 1.2 and y uses 1.7, so
                    // (100, 100) becomes (120, 170).
                    rect[i].x = scaleX(rect[i].x.toFloat()).toInt()
                    rect[i].y = scaleY(rect[i].y.toFloat()).toInt()
                }
            }

            // Calculate text and rectangle dimensions
            if (rect.size >= 4) {
                val avgHeight = (((rect[3].y - rect[0].y) + (rect[2].y - rect[1].y)) / 2f)
                val padding = avgHeight / 4
                val textSize = avgHeight * 0.6f
                textPaint.textSize = textSize

                // With the example above, the baseline runs from (0,30) to (400,30) and the box
                // spans x from 0 to 400.
                val horizontalExtension = 300f

// Calculate text path (baseline)
                val textPath = Path().apply {
                    moveTo(rect[3].x.toFloat(), rect[3].y - padding)
                    lineTo(rect[2].x.toFloat() + horizontalExtension, rect[2].y - padding)
                }

// Calculate full rectangle path (e.g., top-right and bottom-right extended)
                val rectPath = Path().apply {
                    moveTo(rect[0].x.toFloat(), rect[0].y.toFloat())
                    for (i in 1 until rect.size) {
                        // Only the two right-hand corners, 1 and 2, are pushed to the right.
                        if (i == 1 || i == 2) {
                            lineTo(rect[i].x + horizontalExtension, rect[i].y.toFloat())
                        } else {
                            lineTo(rect[i].x.toFloat(), rect[i].y.toFloat())
                        }
                    }
                    close()
                }

                // Draw background rectangle before text
                val bgPaint = Paint().apply {
                    color = Color.WHITE // Background color
                }
                canvas.drawPath(rectPath, bgPaint)

                canvas.drawTextOnPath(
                    translation,
                    textPath,
                    0f,
                    0f,
                    textPaint
                )
            }
        }
    }



    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (translations.isNotEmpty()) {
            drawTranslations(canvas)
        }
    }
    fun setScreenShot() {
        isScreenShot = true
    }
    fun setGalleryShot() {
        isGalleryShot = true
    }

    companion object {
        private var strokePaint: Paint? = null
        private var overlayTextPaint: Paint? = null
    }
}

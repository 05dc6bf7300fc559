/*
 * Dims a surface everywhere outside a crop rectangle and covers the rectangle with an image, and
 * lets the user drag the rectangle or resize it by its corners. cropRect is the shared state:
 * touch handling edits it, and drawOverlay repaints the whole frame from it after each move. rect
 * hands out that same live Rect. A down event picks a corner or starts a drag, move events apply
 * the change, and an up event ends both.
 */
package lib.module.translate.ui.utils

import an.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import hn.CropHandle
import kotlin.math.abs

class CustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SurfaceView(context, attrs, defStyle) {

    /**
     * These bounds are replaced in init from the display size.
     */
    private val cropRect = Rect(50, 50, 1000, 600)
    /**
     * Smallest width and height, in pixels, that a corner resize may leave.
     */
    private val minSize = 300 // minimum crop area
    /**
     * Pixel distance on each axis within which a touch grabs a corner.
     */
    private val touchSlop = 150 // grip touch sensitivity
    /**
     * Set by a down inside the rectangle but off every corner, and cleared on up; while set, moves
     * shift the rectangle instead of resizing it.
     */
    private var dragging = false

    private var activeHandle: CropHandle? = null
    /**
     * Position of the previous touch, used as the base for drag deltas; corner resizes use the
     * absolute touch point instead.
     */
    private var lastX = 0
    private var lastY = 0

    init {
        val paint = Paint().apply {
            color = Color.TRANSPARENT
            this.style = Paint.Style.STROKE
            strokeWidth = 5f
        }
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        // Uses the display size, not the view size: on a 1080x2400 display offsetY is 360, which
        // gives (50, 50, 1030, 2040).
        val offsetY = (height * 0.15).toInt()
        cropRect.set(50, 50, width - 50, height - offsetY)
    }

    private fun isNear(x: Int, cx: Int, slop: Int) = abs(x - cx) <= slop

    val rect: Rect get() = cropRect

    fun drawOverlay(holder: SurfaceHolder) {
        // A null canvas means the surface is not ready, so nothing is drawn.
        val canvas = holder.lockCanvas() ?: return
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val dimPaint = Paint().apply {
            color = Color.BLACK
            alpha = 150
        }

        val clipPath = Path().apply {
            addRect(
                cropRect.left.toFloat(), cropRect.top.toFloat(),
                cropRect.right.toFloat(), cropRect.bottom.toFloat(),
                Path.Direction.CW
            )
        }
        // The whole canvas minus the crop rectangle, so only the area outside it is dimmed, at
        // alpha 150 of 255.
        val dimPath = Path().apply {
            addRect(
                0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), Path.Direction.CW
            )
            op(clipPath, Path.Op.DIFFERENCE)
        }

        canvas.drawPath(dimPath, dimPaint)
        val paint = Paint().apply {
            color = Color.TRANSPARENT
            style = Paint.Style.STROKE
            strokeWidth = 5f
        }
        canvas.drawPath(clipPath, paint)
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.translate_crop_grids)
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, cropRect.width(), cropRect.height(), true)
        canvas.drawBitmap(scaledBitmap, cropRect.left.toFloat(), cropRect.top.toFloat(), null)
        holder.unlockCanvasAndPost(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // r is the same object as cropRect, so every edit below changes what rect returns.
        val r = cropRect
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x.toInt()
                lastY = event.y.toInt()
                // Detect which grip is touched
                activeHandle = when {
                    isNear(lastX, r.left, touchSlop) && isNear(lastY, r.top, touchSlop) -> CropHandle.TOP_LEFT
                    isNear(lastX, r.right, touchSlop) && isNear(lastY, r.top, touchSlop) -> CropHandle.TOP_RIGHT
                    isNear(lastX, r.left, touchSlop) && isNear(lastY, r.bottom, touchSlop) -> CropHandle.BOTTOM_LEFT
                    isNear(lastX, r.right, touchSlop) && isNear(lastY, r.bottom, touchSlop) -> CropHandle.BOTTOM_RIGHT
                    else -> CropHandle.NONE
                }

                // If not touching a corner, start dragging if inside rect
                if (activeHandle == CropHandle.NONE) {
                    if (r.contains(lastX, lastY)) {
                        dragging = true
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // Moving entire rectangle
                    val dx = event.x.toInt() - lastX
                    val dy = event.y.toInt() - lastY
                    val newLeft = r.left + dx
                    val newTop = r.top + dy
                    val newRight = r.right + dx
                    val newBottom = r.bottom + dy
                    // Only allow drag if still inside canvas
                    if (newLeft >= 0 && newRight <= width) {
                        if (newTop >= 0 && newBottom <= height) {
                            r.offset(dx, dy)
                        }
                    }
                    // Updated even when the move was rejected, so the next delta starts from where
                    // the finger is now.
                    lastX = event.x.toInt()
                    lastY = event.y.toInt()
                    drawOverlay(holder)
                } else {
                    activeHandle?.let { handle ->
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        when (handle) {
                            CropHandle.TOP_LEFT -> {
                                // The corner jumps to the finger only if both sides keep at least
                                // minSize; with right at 1030 and x at 800, the width would be
                                // 230, so nothing changes.
                                if (r.right - x >= minSize && r.bottom - y >= minSize) {
                                    r.left = x
                                    r.top = y
                                }
                            }
                            CropHandle.TOP_RIGHT -> {
                                if (x - r.left >= minSize && r.bottom - y >= minSize) {
                                    r.right = x
                                    r.top = y
                                }
                            }
                            CropHandle.BOTTOM_LEFT -> {
                                if (r.right - x >= minSize && y - r.top >= minSize) {
                                    r.left = x
                                    r.bottom = y
                                }
                            }
                            CropHandle.BOTTOM_RIGHT -> {
                                if (x - r.left >= minSize && y - r.top >= minSize) {
                                    r.right = x
                                    r.bottom = y
                                }
                            }
                            else -> {}
                        }
                    }
                    drawOverlay(holder)
                }
            }

            MotionEvent.ACTION_UP -> {
                dragging = false
                activeHandle = null
                // Runs the view's click handling, including any click listener, after every up,
                // whether the gesture was a tap, a drag or a resize.
                super.performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}

/*
 * A view that draws Graphic objects over a source image and maps image coordinates to view
 * coordinates. setImageSourceInfo stores the image size and mirroring, and layout changes mark the
 * mapping as stale. onDraw then recomputes the scale and offsets and draws every graphic, all
 * under one lock that clear, addGraphic and setImageSourceInfo also take. Graphic subclasses read
 * the overlay's scale, offsets and mirroring through scale, translateX and translateY.
 */
package com.melrodex.translatear.translate.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GraphicOverlay extends View {
    private final Object lock = new Object();
    private final List<Graphic> graphics = new ArrayList<>();
    private final Matrix transformMatrix = new Matrix();

    private int imageWidth;
    private int imageHeight;
    /**
     * Until the first recomputation, graphics use a scale of 1 with no offset.
     */
    private float scale = 1f;
    private float offsetX, offsetY;
    private boolean mirrored;
    private boolean needsUpdate = true; // Cờ để kiểm tra nếu cần tính toán lại ma trận

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Cập nhật ma trận khi có thay đổi về kích thước hoặc vị trí View
        addOnLayoutChangeListener(this::onLayoutChanged);
    }

    private void onLayoutChanged(View view, int left, int top, int right, int bottom,
                                 int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Đánh dấu ma trận cần được tính lại khi bố cục thay đổi
        needsUpdate = true;
    }

    public static abstract class Graphic {
        private GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public float scale(float dimension) {
            return dimension * overlay.scale;
        }

        /**
         * After scaling and offsetting, a mirrored overlay reflects x across the view width.
         * Example: width 1080 and scaled x 100 give 980.
         */
        public float translateX(float x) {
            float scaledX = scale(x) - overlay.offsetX;
            return overlay.mirrored
                    ? overlay.getWidth() - scaledX
                    : scaledX;
        }

        public float translateY(float y) {
            return scale(y) - overlay.offsetY;
        }
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        // postInvalidate can be called from any thread, so clear can be used off the UI thread.
        postInvalidate();
    }

    /**
     * No redraw is posted here. A newly added graphic appears on the next invalidate, for example
     * one caused by clear or setImageSourceInfo.
     */
    public void addGraphic(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
    }

    private void updateTransformation() {
        // Nothing changes until both image sizes are positive. Before that, the previous scale and
        // offsets stay in effect.
        if (needsUpdate && imageWidth > 0 && imageHeight > 0) {
            float viewRatio = (float) getWidth() / getHeight();
            float imageRatio = (float) imageWidth / imageHeight;

            offsetX = 0;
            offsetY = 0;

            // The image is scaled to fill the whole view, and the overflow is split evenly between
            // the two sides. Example: a 1080x1920 view (ratio 0.5625) and a 480x640 image (ratio
            // 0.75) take the else branch. The scale is 1920/640 = 3 and offsetX is (1920*0.75 -
            // 1080)/2 = 180, so 180 pixels are cut from each side.
            if (viewRatio > imageRatio) {
                scale = (float) getWidth() / imageWidth;
                offsetY = (getWidth() / imageRatio - getHeight()) / 2f;
            } else {
                scale = (float) getHeight() / imageHeight;
                offsetX = (getHeight() * imageRatio - getWidth()) / 2f;
            }

            // Tính toán ma trận
            transformMatrix.reset();
            transformMatrix.setScale(scale, scale);
            transformMatrix.postTranslate(-offsetX, -offsetY);
            if (mirrored) {
                transformMatrix.postScale(-1, 1, getWidth() / 2f, getHeight() / 2f);
            }

            needsUpdate = false; // Đánh dấu không cần tính toán lại
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The transform is recomputed inside the lock, so setImageSourceInfo cannot change the
        // image size partway through a draw pass.
        synchronized (lock) {
            updateTransformation();
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

    /**
     * The image size is stored as passed, with no swapping for rotation, so callers must pass the
     * size as it appears upright.
     */
    public void setImageSourceInfo(int imageWidth, int imageHeight, boolean isFlipped) {
        synchronized (lock) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.mirrored = isFlipped;
            needsUpdate = true; // Đánh dấu cần tính toán lại khi có thay đổi về ảnh
        }
        postInvalidate();
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

}

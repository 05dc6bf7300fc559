/*
 * A view that draws overlay graphics over a camera image and maps image-pixel coordinates into
 * view coordinates with centre-crop scaling and optional horizontal mirroring. Callers report the
 * source size with setImageSourceInfo and add graphics; onDraw then recomputes the scale and
 * offsets only when they are dirty and draws every graphic while holding the shared lock. Each
 * graphic converts its coordinates through translateX, translateY and scale, which read the
 * overlay's current scale and offsets.
 */
package lib.module.translate.ui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GraphicOverlay extends View {
  /**
   * Guards the graphics list and the image size and mirror fields between the threads that feed
   * the overlay and the UI thread that draws it.
   */
  public final Object lock = new Object();
  public int imageWidth;
  public int imageHeight;
  public float scale = 1.0F;
  public float offsetX;
  public float offsetY;
  public boolean mirrored;
  public final List<OverlayGraphic> graphics = new ArrayList<>();
  public final Matrix transformMatrix = new Matrix();
  public boolean dirty = true;

  public GraphicOverlay(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> dirty = true);
  }

  public void clear() {
    synchronized (lock) {
      graphics.clear();
    }
    postInvalidate();
  }

  /**
   * Does not request a redraw; the new graphic appears on the next draw.
   */
  public void addGraphic(OverlayGraphic graphic) {
    synchronized (lock) {
      graphics.add(graphic);
    }
  }

  public int getImageHeight() {
    return imageHeight;
  }

  public int getImageWidth() {
    return imageWidth;
  }

  public final void updateTransform() {
    // Until a positive image size is known, scale keeps its previous value, which starts at 1, and
    // both offsets stay unchanged.
    if (!dirty || imageWidth <= 0 || imageHeight <= 0) {
      return;
    }

    float viewAspect = (float) getWidth() / getHeight();
    float imageAspect = (float) imageWidth / imageHeight;

    offsetX = 0;
    offsetY = 0;

    // Example: a 1080x1920 view (aspect 0.5625) and a 640x480 image source reported as 480x640
    // (aspect 0.75) take the else branch. Scale is 1920/640 = 3, the scaled width is 1440, and
    // offsetX is (1440-1080)/2 = 180, so 180 view pixels are cropped on each side.
    if (viewAspect > imageAspect) {
      // view is wider than image → scale to width
      scale = (float) getWidth() / imageWidth;
      float scaledHeight = getWidth() / imageAspect;
      offsetY = (scaledHeight - getHeight()) / 2f;
    } else {
      // view is taller than image → scale to height
      scale = (float) getHeight() / imageHeight;
      float scaledWidth = getHeight() * imageAspect;
      offsetX = (scaledWidth - getWidth()) / 2f;
    }

    transformMatrix.reset();
    transformMatrix.setScale(scale, scale);
    transformMatrix.postTranslate(-offsetX, -offsetY);

    if (mirrored) {
      // Mirroring is applied last, about the centre of the view.
      transformMatrix.postScale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
    }

    dirty = false;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    synchronized (lock) {
      updateTransform();
      for (OverlayGraphic graphic : graphics) {
        graphic.draw(canvas);
      }
    }
  }

  public void setImageSourceInfo(int imageWidth, int imageHeight, boolean isFlipped) {
    synchronized (lock) {
      this.imageWidth = imageWidth;
      this.imageHeight = imageHeight;
      this.mirrored = isFlipped;
      dirty = true;
    }
    postInvalidate();
  }

  public abstract static class OverlayGraphic {
    public GraphicOverlay overlay;
    public OverlayGraphic(GraphicOverlay graphicOverlay) {
      overlay = graphicOverlay;
    }
    public abstract void draw(Canvas canvas);
    /**
     * Adjusts the supplied value from the image scale to the view scale.
     */
    public float scale(float imagePixel) {
      return imagePixel * overlay.scale;
    }

    public float translateX(float x) {
      if (overlay.mirrored) {
        // Example: with width 1080, scale 3, offsetX 180 and x = 100, the point maps to 120 and is
        // then flipped to 960.
        return overlay.getWidth() - (scale(x) - overlay.offsetX);
      } else {
        return scale(x) - overlay.offsetX;
      }
    }

    public float translateY(float y) {
      // Y is never mirrored, only scaled and shifted.
      return  scale(y) - overlay.offsetY;
    }
  }
}

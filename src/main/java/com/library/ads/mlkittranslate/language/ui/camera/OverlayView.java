/*
 * Draws translated text blocks on top of a picture. setResults stores the blocks and the size of
 * the source image, then builds a scale matrix from image pixels to view pixels out of the view's
 * current size. The view therefore has to be laid out before that call, since the scale is only
 * computed there. onDraw maps each block's bounding box through the matrix and fills a white
 * rounded box slightly larger than it. It then draws the block's text centred inside, shrinking
 * the font until the wrapped text fits the box height.
 */
package com.library.ads.mlkittranslate.language.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import kotlin.collections.CollectionsKt;

import translation.TextBlock;

public final class OverlayView extends View {
    /**
     * Raw list of TextBlock, empty at start, so nothing is drawn before the first setResults.
     */
    public List results = CollectionsKt.emptyList();
    public final Matrix matrix = new Matrix();
    public final Paint boxPaint;
    public final TextPaint textPaint;
    public int imageWidth;
    public int imageHeight;

    public OverlayView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint bp = new Paint();
        bp.setColor(Color.WHITE);
        bp.setStyle(Paint.Style.FILL);
        bp.setAntiAlias(true);
        boxPaint = bp;
        TextPaint tp = new TextPaint();
        tp.setColor(Color.BLACK);
        tp.setStyle(Paint.Style.FILL);
        tp.setAntiAlias(true);
        textPaint = tp;
    }

    public OverlayView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(final Context context) {
        this(context, null, 0);
    }

    public final void setResults(final List<TextBlock> blocks, final int imgW, final int imgH) {
        this.results = blocks;
        this.imageWidth = imgW;
        this.imageHeight = imgH;
        // Example: a 1080 px wide view over a 2160 px wide image gives scaleX 0.5, so a box edge
        // at image x=400 lands at view x=200.
        final float scaleX = this.getWidth() / (float) this.imageWidth;
        final float scaleY = this.getHeight() / (float) this.imageHeight;
        matrix.reset();
        matrix.setScale(scaleX, scaleY);
        this.invalidate();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        for (TextBlock textBlock : (List<TextBlock>) results) {
            if (textBlock.boundingBox == null) continue;

            // Map rect and expand by 1dp
            RectF rect = new RectF(textBlock.boundingBox);
            // Maps the rectangle in place from image coordinates into view coordinates.
            matrix.mapRect(rect);
            final float delta = 1.0F * getResources().getDisplayMetrics().density;  // 1dp
            // A negative inset grows the box on every side; at density 2 it adds 2 px each way.
            rect.inset(-delta, -delta);
            // Filled white rounded rect
            final float cornerRadius = 2.0F * getResources().getDisplayMetrics().density;
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, boxPaint);
            // Centered text
            String text = textBlock.text;
            // Empty text still leaves the white box covering the original words.
            if (text.length() == 0) continue;

            float padding = 0.9F; // 90% of box height max
            // Starting size: a 50 px tall box begins at 45 px.
            float fontSize = rect.height() * padding;
            android.text.StaticLayout layout = null;
            // Shrink font until it fits the box height
            while (fontSize > 0) {
                textPaint.setTextSize(fontSize);
                // Text wraps at the box width truncated to whole pixels; ALIGN_CENTER centres each
                // line horizontally within that width.
                layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, (int) rect.width())
                        .setAlignment(Layout.Alignment.ALIGN_CENTER)
                        .setLineSpacing(0F, 1F)
                        .setIncludePad(false)
                        .build();
                if (layout.getHeight() <= rect.height()) {
                    break;
                }
                // Each retry shrinks the size by 15%, so 45 becomes 38.25 and then about 32.5,
                // until the laid-out height fits.
                fontSize *= 0.85F;
            }
            // The layout stays null only when the loop never ran, which happens when the mapped
            // box has zero or negative height.
            if (layout == null) continue;

            // Vertical centring: in a 50 px box with a 30 px layout, the text starts 10 px below
            // the top.
            float startY = rect.top + (rect.height() - (float) layout.getHeight()) / 2F;
            // Saving and restoring the canvas keeps this block's translation from shifting the
            // blocks drawn after it.
            int saveCount = canvas.save();
            try {
                canvas.translate(rect.left, startY);
                layout.draw(canvas);
            } finally {
                canvas.restoreToCount(saveCount);
            }
        }
    }
}

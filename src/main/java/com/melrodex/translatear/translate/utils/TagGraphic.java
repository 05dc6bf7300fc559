/*
 * Draws a rounded card for one ML Kit DetectedObject, showing each of its label texts plus a
 * translation string. The card is centered on the object's bounding box after mapping into overlay
 * coordinates. One set of paints is built per color scheme, and the object's tracking id picks
 * which set is used. Each draw reports the card's top-left corner through PositionCallback before
 * painting.
 */
package com.melrodex.translatear.translate.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.google.mlkit.vision.objects.DetectedObject;

public class TagGraphic extends GraphicOverlay.Graphic {
    /**
     * Each array is indexed the same way as COLOR_SCHEMES. Text paints take the first color of a
     * scheme, and stroke and fill paints take the second.
     */
    private final Paint[] textPaints;
    private final Paint[] translationPaints;
    private final Paint[] fillPaints;
    private final Paint[] strokePaints;
    private final DetectedObject label;
    private String translation;
    public TagGraphic(GraphicOverlay overlay, DetectedObject label, String translation, PositionCallback listener) {
        super(overlay);
        this.listener = listener;
        this.label = label;
        this.translation = translation;

        textPaints = new Paint[COLOR_SCHEMES.length];
        translationPaints = new Paint[COLOR_SCHEMES.length];
        strokePaints = new Paint[COLOR_SCHEMES.length];
        fillPaints = new Paint[COLOR_SCHEMES.length];

        for (int i = 0; i < COLOR_SCHEMES.length; i++) {
            final int[] colors = COLOR_SCHEMES[i];

            textPaints[i] = new Paint();
            textPaints[i].setColor(colors[0]);
            textPaints[i].setTextSize(54.0f);

            translationPaints[i] = new Paint();
            translationPaints[i].setColor(colors[0]);
            translationPaints[i].setTextSize(64.0f);


            strokePaints[i] = new Paint();

            strokePaints[i].setColor(colors[1]);
            strokePaints[i].setStyle(Paint.Style.STROKE);
            strokePaints[i].setStrokeWidth(4.0f);

            fillPaints[i] = new Paint();
            fillPaints[i].setColor(colors[1]);
            fillPaints[i].setStyle(Paint.Style.FILL);
        }
    }

    /**
     * Each row holds a text color and a box color. draw overwrites the text colors with a fixed
     * color, so only the box color differs between tracking ids.
     */
    private static final int[][] COLOR_SCHEMES = new int[][]{
            {Color.BLACK, Color.WHITE},
            {Color.WHITE, Color.MAGENTA},
            {Color.BLACK, Color.LTGRAY},
            {Color.WHITE, Color.RED},
            {Color.WHITE, Color.BLUE},
            {Color.WHITE, Color.DKGRAY},
            {Color.BLACK, Color.CYAN},
            {Color.BLACK, Color.YELLOW},
            {Color.WHITE, Color.BLACK},
            {Color.BLACK, Color.GREEN}
    };

    @Override
    public void draw(Canvas canvas) {
        // The modulo comes before abs, so the index is always in 0..9. Example: getTrackingId() = -13 gives
        // -3, then 3.
        final int colorId = label.getTrackingId() == null ? 0 : Math.abs(label.getTrackingId() % COLOR_SCHEMES.length);

        float textWidth = 0;
        float textHeight = 0;
        for (DetectedObject.Label detectedLabel : label.getLabels()) {
            // The 80-pixel padding is added on every pass, not once. Example: label widths 200 and
            // 150 give 280 after the first pass and max(280, 150) + 80 = 360 after the second.
            textWidth = Math.max(textWidth, textPaints[colorId].measureText(detectedLabel.getText())) + 80.0f;
            // This is the height of a single line in this paint. It is the same for every label,
            // and it stays 0 when there are no labels.
            textHeight = textPaints[colorId].getFontMetrics().bottom - textPaints[colorId].getFontMetrics().top;
        }

        RectF boxRect = new RectF(label.getBoundingBox());
        // Each edge is multiplied by 1.2 in image coordinates before mapping, which moves the box
        // away from the image origin as well as enlarging it.
        boxRect.left = translateX((float) (boxRect.left * 1.2));
        boxRect.right = translateX((float) (boxRect.right * 1.2));
        boxRect.top = translateY((float) (boxRect.top * 1.2));
        boxRect.bottom = translateY((float) (boxRect.bottom * 1.2));
        // Mirroring can put left to the right of right, so the two edges are put back in order.
        float left = Math.min(boxRect.left, boxRect.right);
        float right = Math.max(boxRect.left, boxRect.right);
        boxRect.left = left;
        boxRect.right = right;

        float width = textWidth + 8.0f;
        // This gives two line heights for each label plus two more. Example: one label with a line
        // height of 60 gives 240.
        float height = textHeight * 2.0f * (label.getLabels().size() + 1);
        float x = boxRect.centerX() - width / 2.0f;
        float y = boxRect.centerY() - height / 2.0f;

        // The listener must be non-null. It is called on every draw, even when there are no labels
        // and nothing is painted.
        listener.setPosition(x, y);

        textPaints[colorId].setColor(Color.parseColor("#2D49FF"));
        textPaints[colorId].setTypeface(Typeface.DEFAULT_BOLD);

        translationPaints[colorId].setColor(Color.parseColor("#2D49FF"));
        translationPaints[colorId].setTypeface(Typeface.DEFAULT_BOLD);

        // Every label draws the same rectangle at the same position, so with several labels the
        // cards and texts are stacked on top of each other.
        for (DetectedObject.Label detectedLabel : label.getLabels()) {
            RectF rect = new RectF(x, y, x + width, y + height);

            canvas.drawRoundRect(rect, 20, 20, fillPaints[colorId]);

            // Since width is textWidth + 8, the text starts 8 pixels inside the card's left edge.
            // The label sits 30 pixels above the vertical center and the translation 60 pixels
            // below it.
            canvas.drawText(detectedLabel.getText(), x + width - textWidth, y + height / 2 - 30f, textPaints[colorId]);
            canvas.drawText(translation, x + width - textWidth, y + height / 2 + 60f, translationPaints[colorId]);
        }
    }

    /**
     * This field is set only in the constructor and is read by draw.
     */
    PositionCallback listener;
    public interface PositionCallback {
        void setPosition(float x, float y);
    }
}

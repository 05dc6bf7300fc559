// Stand-in for ML Kit text recognition's result (com.google.mlkit.vision.text.Text): blocks of lines
// of elements (words), each with its text, bounding box and four corner points (top-left, top-right,
// bottom-right, bottom-left), in the coordinates of the upright image.
package com.google.mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    public Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = Collections.unmodifiableList(new ArrayList<>(textBlocks));
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /** What blocks, lines and elements share: text, box and corner points. */
    public abstract static class TextBase {
        private final String text;
        private final Rect boundingBox;

        TextBase(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        public Point[] getCornerPoints() {
            Rect b = boundingBox;
            return new Point[]{new Point(b.left, b.top), new Point(b.right, b.top),
                    new Point(b.right, b.bottom), new Point(b.left, b.bottom)};
        }
    }

    public static class TextBlock extends TextBase {
        private final List<Line> lines;

        public TextBlock(String text, Rect boundingBox, List<Line> lines) {
            super(text, boundingBox);
            this.lines = Collections.unmodifiableList(new ArrayList<>(lines));
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line extends TextBase {
        private final List<Element> elements;

        public Line(String text, Rect boundingBox, List<Element> elements) {
            super(text, boundingBox);
            this.elements = Collections.unmodifiableList(new ArrayList<>(elements));
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element extends TextBase {
        public Element(String text, Rect boundingBox) {
            super(text, boundingBox);
        }
    }
}

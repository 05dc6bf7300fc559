// Stand-in for ML Kit's detected object: its box in the upright image, its tracking id (stream mode
// only) and its labels (when classification is enabled).
package com.google.mlkit.vision.objects;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetectedObject {
    private final Rect boundingBox;
    private final Integer trackingId;
    private final List<Label> labels;

    public DetectedObject(Rect boundingBox, @Nullable Integer trackingId, List<Label> labels) {
        this.boundingBox = boundingBox;
        this.trackingId = trackingId;
        this.labels = Collections.unmodifiableList(new ArrayList<>(labels));
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    @Nullable
    public Integer getTrackingId() {
        return trackingId;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public static class Label {
        private final String text;
        private final float confidence;
        private final int index;

        public Label(String text, float confidence, int index) {
            this.text = text;
            this.confidence = confidence;
            this.index = index;
        }

        public String getText() {
            return text;
        }

        public float getConfidence() {
            return confidence;
        }

        public int getIndex() {
            return index;
        }
    }
}

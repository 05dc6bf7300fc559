// Stand-in for ML Kit's default object detector options: stream or single-image mode, multiple
// objects, classification, and the executor the detection runs on (none: a shared background thread).
package com.google.mlkit.vision.objects.defaults;

import java.util.concurrent.Executor;

public class ObjectDetectorOptions {
    public static final int STREAM_MODE = 1;
    public static final int SINGLE_IMAGE_MODE = 2;

    private final int detectorMode;
    private final boolean multipleObjects;
    private final boolean classification;
    private final Executor executor;

    private ObjectDetectorOptions(Builder builder) {
        detectorMode = builder.detectorMode;
        multipleObjects = builder.multipleObjects;
        classification = builder.classification;
        executor = builder.executor;
    }

    public int getDetectorMode() {
        return detectorMode;
    }

    public boolean isMultipleObjectsEnabled() {
        return multipleObjects;
    }

    public boolean isClassificationEnabled() {
        return classification;
    }

    public Executor getExecutor() {
        return executor;
    }

    public static class Builder {
        private int detectorMode = STREAM_MODE;
        private boolean multipleObjects;
        private boolean classification;
        private Executor executor;

        public Builder setDetectorMode(int detectorMode) {
            this.detectorMode = detectorMode;
            return this;
        }

        public Builder enableMultipleObjects() {
            multipleObjects = true;
            return this;
        }

        public Builder enableClassification() {
            classification = true;
            return this;
        }

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public ObjectDetectorOptions build() {
            return new ObjectDetectorOptions(this);
        }
    }
}

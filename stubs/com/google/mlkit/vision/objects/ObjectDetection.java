// Stand-in for ML Kit's ObjectDetection entry point: hands out a detector (see ObjectDetector).
package com.google.mlkit.vision.objects;

import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions;

public class ObjectDetection {
    private ObjectDetection() {
    }

    public static ObjectDetector getClient(ObjectDetectorOptions options) {
        return new ObjectDetector(options);
    }
}

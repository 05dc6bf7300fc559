// Stand-in for ML Kit's object detector, computed from the pixels: the background is the most common
// colour on the image border; an object is a connected region of pixels that differ from it, at least
// 1/200 of the image. Its label (classification enabled) is the region's dominant colour name and its
// shape by how much of its box it fills ("Red circle"); the label index is the colour's palette index
// and the confidence the share of the region in that colour. Single-object mode gives the largest
// region, multiple-object mode up to five. Stream mode keeps a tracking id for a region that overlaps
// one of the last frame. The work runs on the options' executor (or a shared background thread).
package com.google.mlkit.vision.objects;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ObjectDetector implements DefaultLifecycleObserver, java.io.Closeable {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "object-detection");
        thread.setDaemon(true);
        return thread;
    });
    private static final int MAX_SIDE = 320;
    private static final int MAX_OBJECTS = 5;
    private static final int THRESHOLD = 80;
    private static final String[] COLOR_NAMES = {"Black", "White", "Gray", "Red", "Orange", "Yellow",
            "Green", "Blue", "Purple", "Pink", "Brown"};
    private static final int[] COLORS = {0x000000, 0xFFFFFF, 0x808080, 0xDC1E1E, 0xFF8C00, 0xF0DC1E,
            0x28AA3C, 0x1E50DC, 0x8232AA, 0xFF82B4, 0x825028};

    private final ObjectDetectorOptions options;
    private final Executor executor;
    private volatile boolean closed;
    private List<DetectedObject> lastFrame = Collections.emptyList();
    private int nextTrackingId;

    ObjectDetector(ObjectDetectorOptions options) {
        this.options = options;
        this.executor = options.getExecutor() != null ? options.getExecutor() : BACKGROUND;
    }

    public Task<List<DetectedObject>> process(@NonNull InputImage image) {
        if (closed) {
            return Tasks.forException(new MlKitException("This detector is already closed!", MlKitException.UNAVAILABLE));
        }
        return Tasks.call(executor, () -> detect(InputImage.upright(image.getBitmapInternal(), image.getRotationDegrees())));
    }

    @Override
    public void close() {
        closed = true;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        close();
    }

    private synchronized List<DetectedObject> detect(Bitmap bitmap) {
        int fullWidth = bitmap.getWidth();
        int fullHeight = bitmap.getHeight();
        int step = Math.max(1, (Math.max(fullWidth, fullHeight) + MAX_SIDE - 1) / MAX_SIDE);
        int w = (fullWidth + step - 1) / step;
        int h = (fullHeight + step - 1) / step;
        int[] pixels = new int[w * h];
        int[] row = new int[fullWidth];
        for (int y = 0; y < h; y++) {
            bitmap.getPixels(row, 0, fullWidth, 0, y * step, fullWidth, 1);
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = row[x * step];
            }
        }
        int background = borderColor(pixels, w, h);

        boolean[] seen = new boolean[w * h];
        int[] stack = new int[w * h];
        List<int[]> regions = new ArrayList<>(); // {count, minX, minY, maxX, maxY, colour counts...}
        for (int start = 0; start < w * h; start++) {
            if (seen[start] || distance(pixels[start], background) <= THRESHOLD) {
                continue;
            }
            int[] region = {0, w, h, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            int top = 0;
            stack[top++] = start;
            seen[start] = true;
            while (top > 0) {
                int p = stack[--top];
                int x = p % w;
                int y = p / w;
                region[0]++;
                region[1] = Math.min(region[1], x);
                region[2] = Math.min(region[2], y);
                region[3] = Math.max(region[3], x);
                region[4] = Math.max(region[4], y);
                region[5 + nearestColor(pixels[p])]++;
                int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
                for (int q : next) {
                    if (q >= 0 && !seen[q] && distance(pixels[q], background) > THRESHOLD) {
                        seen[q] = true;
                        stack[top++] = q;
                    }
                }
            }
            if (region[0] * 200 >= w * h) {
                regions.add(region);
            }
        }
        regions.sort((a, b) -> b[0] - a[0]);
        int limit = options.isMultipleObjectsEnabled() ? MAX_OBJECTS : 1;
        List<DetectedObject> objects = new ArrayList<>();
        for (int[] region : regions.subList(0, Math.min(limit, regions.size()))) {
            Rect box = new Rect(region[1] * step, region[2] * step,
                    Math.min(fullWidth, (region[3] + 1) * step), Math.min(fullHeight, (region[4] + 1) * step));
            List<DetectedObject.Label> labels = new ArrayList<>();
            if (options.isClassificationEnabled()) {
                labels.add(label(region));
            }
            objects.add(new DetectedObject(box, trackingId(box), labels));
        }
        if (options.getDetectorMode() == ObjectDetectorOptions.STREAM_MODE) {
            lastFrame = objects;
        }
        return objects;
    }

    private Integer trackingId(Rect box) {
        if (options.getDetectorMode() != ObjectDetectorOptions.STREAM_MODE) {
            return null;
        }
        for (DetectedObject previous : lastFrame) {
            Rect overlap = new Rect();
            if (overlap.setIntersect(previous.getBoundingBox(), box)
                    && 2 * area(overlap) > Math.max(area(box), area(previous.getBoundingBox()))) {
                return previous.getTrackingId();
            }
        }
        return nextTrackingId++;
    }

    private static DetectedObject.Label label(int[] region) {
        int best = 0;
        for (int i = 1; i < COLORS.length; i++) {
            if (region[5 + i] > region[5 + best]) {
                best = i;
            }
        }
        int boxWidth = region[3] - region[1] + 1;
        int boxHeight = region[4] - region[2] + 1;
        float fill = region[0] / (float) (boxWidth * boxHeight);
        boolean even = Math.max(boxWidth, boxHeight) <= 1.25f * Math.min(boxWidth, boxHeight);
        String shape;
        if (fill >= 0.9f) {
            shape = even ? "square" : "rectangle";
        } else if (fill >= 0.68f) {
            shape = even ? "circle" : "oval";
        } else if (fill >= 0.4f) {
            shape = "triangle";
        } else {
            shape = "object";
        }
        return new DetectedObject.Label(COLOR_NAMES[best] + " " + shape, region[5 + best] / (float) region[0], best);
    }

    /** The most common colour (in steps of 32 per channel) on the border, averaged within its step. */
    private static int borderColor(int[] pixels, int w, int h) {
        int[] counts = new int[512];
        List<Integer> border = new ArrayList<>();
        for (int x = 0; x < w; x++) {
            border.add(pixels[x]);
            border.add(pixels[(h - 1) * w + x]);
        }
        for (int y = 0; y < h; y++) {
            border.add(pixels[y * w]);
            border.add(pixels[y * w + w - 1]);
        }
        for (int c : border) {
            counts[bucket(c)]++;
        }
        int best = 0;
        for (int i = 1; i < counts.length; i++) {
            if (counts[i] > counts[best]) {
                best = i;
            }
        }
        long r = 0, g = 0, b = 0;
        for (int c : border) {
            if (bucket(c) == best) {
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
            }
        }
        int n = counts[best];
        return Color.rgb((int) (r / n), (int) (g / n), (int) (b / n));
    }

    private static int bucket(int c) {
        return (Color.red(c) >> 5) << 6 | (Color.green(c) >> 5) << 3 | Color.blue(c) >> 5;
    }

    private static int distance(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b));
    }

    private static int nearestColor(int c) {
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < COLORS.length; i++) {
            int dr = Color.red(c) - Color.red(COLORS[i]);
            int dg = Color.green(c) - Color.green(COLORS[i]);
            int db = Color.blue(c) - Color.blue(COLORS[i]);
            int d = dr * dr + dg * dg + db * db;
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }

    private static int area(Rect r) {
        return r.width() * r.height();
    }
}

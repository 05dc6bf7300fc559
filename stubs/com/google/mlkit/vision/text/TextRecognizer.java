// Stand-in for ML Kit's on-device text recognizer: the upright image is written to a temporary PNG
// and read by Debian's tesseract (tesseract-ocr, tesseract-ocr-eng) with TSV output; its words are
// grouped into lines and blocks as tesseract numbers them. The work runs on the options' executor
// (or a shared background thread); task listeners run on the main thread as usual for Tasks.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TextRecognizer implements DefaultLifecycleObserver, java.io.Closeable {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "text-recognition");
        thread.setDaemon(true);
        return thread;
    });

    private final Executor executor;
    private volatile boolean closed;

    TextRecognizer(TextRecognizerOptions options) {
        this.executor = options.getExecutor() != null ? options.getExecutor() : BACKGROUND;
    }

    public Task<Text> process(@NonNull InputImage image) {
        if (closed) {
            return Tasks.forException(new MlKitException("This detector is already closed!", MlKitException.UNAVAILABLE));
        }
        return Tasks.call(executor, () -> recognize(InputImage.upright(image.getBitmapInternal(), image.getRotationDegrees())));
    }

    @Override
    public void close() {
        closed = true;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        close();
    }

    private static Text recognize(Bitmap bitmap) throws IOException, InterruptedException, MlKitException {
        File png = File.createTempFile("recognize", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process;
            try {
                process = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", "eng", "tsv")
                        .redirectError(ProcessBuilder.Redirect.DISCARD)
                        .start();
            } catch (IOException e) {
                throw new MlKitException("tesseract is not installed", MlKitException.UNAVAILABLE);
            }
            List<String> rows = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String row; (row = reader.readLine()) != null; ) {
                    rows.add(row);
                }
            }
            if (process.waitFor() != 0) {
                throw new MlKitException("tesseract failed", MlKitException.INTERNAL);
            }
            return fromTsv(rows);
        } finally {
            png.delete();
        }
    }

    /**
     * TSV columns: level page block paragraph line word left top width height conf text. Level 5
     * rows are words; a line is keyed by block, paragraph and line number, a block by its number.
     */
    private static Text fromTsv(List<String> rows) {
        Map<String, Map<String, List<Text.Element>>> blocks = new LinkedHashMap<>();
        for (String row : rows) {
            String[] cols = row.split("\t");
            if (cols.length < 12 || !cols[0].equals("5") || cols[11].trim().isEmpty()) {
                continue;
            }
            int left = Integer.parseInt(cols[6]);
            int top = Integer.parseInt(cols[7]);
            Rect box = new Rect(left, top, left + Integer.parseInt(cols[8]), top + Integer.parseInt(cols[9]));
            blocks.computeIfAbsent(cols[2], k -> new LinkedHashMap<>())
                    .computeIfAbsent(cols[3] + ":" + cols[4], k -> new ArrayList<>())
                    .add(new Text.Element(cols[11].trim(), box));
        }
        List<Text.TextBlock> textBlocks = new ArrayList<>();
        List<String> blockTexts = new ArrayList<>();
        for (Map<String, List<Text.Element>> lines : blocks.values()) {
            List<Text.Line> blockLines = new ArrayList<>();
            List<String> lineTexts = new ArrayList<>();
            Rect blockBox = null;
            for (List<Text.Element> words : lines.values()) {
                List<String> wordTexts = new ArrayList<>();
                Rect lineBox = null;
                for (Text.Element word : words) {
                    wordTexts.add(word.getText());
                    lineBox = union(lineBox, word.getBoundingBox());
                }
                String lineText = String.join(" ", wordTexts);
                blockLines.add(new Text.Line(lineText, lineBox, words));
                lineTexts.add(lineText);
                blockBox = union(blockBox, lineBox);
            }
            String blockText = String.join("\n", lineTexts);
            textBlocks.add(new Text.TextBlock(blockText, blockBox, blockLines));
            blockTexts.add(blockText);
        }
        return new Text(String.join("\n", blockTexts), textBlocks);
    }

    private static Rect union(Rect into, Rect box) {
        if (into == null) {
            return new Rect(box);
        }
        into.union(box);
        return into;
    }
}

// Stand-in for ML Kit's Latin-script text recognizer options: the executor the recognition runs on
// (none: a shared background thread).
package com.google.mlkit.vision.text.latin;

import java.util.concurrent.Executor;

public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new Builder().build();

    private final Executor executor;

    private TextRecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }

    public static class Builder {
        private Executor executor;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public TextRecognizerOptions build() {
            return new TextRecognizerOptions(executor);
        }
    }
}

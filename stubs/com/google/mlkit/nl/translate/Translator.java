// Stand-in for ML Kit Translate (not served): translates through Debian's apertium for the pair of
// its options; a pair whose apertium package is not installed fails as an undownloaded model does.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import java.io.Closeable;

public class Translator implements Closeable {
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<String> translate(final String text) {
        return Apertium.run(() -> Apertium.translate(options.getSourceLanguage(), options.getTargetLanguage(), text));
    }

    public Task<Void> downloadModelIfNeeded() {
        return downloadModelIfNeeded(new DownloadConditions.Builder().build());
    }

    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        return Apertium.run(() -> {
            Apertium.requirePair(options.getSourceLanguage(), options.getTargetLanguage());
            return null;
        });
    }

    @Override
    public void close() {
    }
}

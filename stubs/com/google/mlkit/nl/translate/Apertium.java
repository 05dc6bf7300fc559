// Stand-in for ML Kit Translate's on-device engine (not served): runs Debian's apertium
// (/usr/bin/apertium with the installed /usr/share/apertium/modes/<src>-<tgt>.mode pairs).
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class Apertium {
    private static final File MODES = new File("/usr/share/apertium/modes");
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private Apertium() {
    }

    static <T> Task<T> run(Callable<T> work) {
        return Tasks.call(EXECUTOR, work);
    }

    private static String iso3(String code) {
        return new Locale(code).getISO3Language();
    }

    static boolean isPairInstalled(String source, String target) {
        return new File(MODES, iso3(source) + "-" + iso3(target) + ".mode").isFile();
    }

    static boolean isLanguageInstalled(String language) {
        return TranslateLanguage.ENGLISH.equals(language)
                || isPairInstalled(language, TranslateLanguage.ENGLISH)
                || isPairInstalled(TranslateLanguage.ENGLISH, language);
    }

    static void requirePair(String source, String target) throws MlKitException {
        if (!source.equals(target) && !isPairInstalled(source, target)) {
            throw new MlKitException("Translation model for " + source + "-" + target + " is not downloaded",
                    MlKitException.NOT_FOUND);
        }
    }

    static String translate(String source, String target, String text) throws Exception {
        requirePair(source, target);
        if (source.equals(target)) return text;
        Process process = new ProcessBuilder("apertium", "-u", iso3(source) + "-" + iso3(target))
                .redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(text.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream stream = process.getInputStream()) {
            stream.transferTo(out);
        }
        String result = out.toString(StandardCharsets.UTF_8.name());
        if (process.waitFor() != 0) {
            throw new MlKitException("Translation failed: " + result.trim(), MlKitException.INTERNAL);
        }
        return result.endsWith("\n") && !text.endsWith("\n") ? result.substring(0, result.length() - 1) : result;
    }
}

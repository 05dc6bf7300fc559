// Stand-in for ML Kit Translate's model manager (not served), registered with the served
// RemoteModelManager: "downloading" a language checks its apertium pair with English is installed.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class TranslateRemoteModelManager implements RemoteModelManagerInterface<TranslateRemoteModel> {

    /** A RemoteModelManager that serves TranslateRemoteModel. */
    public static RemoteModelManager create() {
        return new RemoteModelManager(Collections.singleton(
                new RemoteModelManager.RemoteModelManagerRegistration(TranslateRemoteModel.class,
                        TranslateRemoteModelManager::new)));
    }

    @Override
    public Task<Void> deleteDownloadedModel(TranslateRemoteModel model) {
        return Apertium.run(() -> null);
    }

    @Override
    public Task<Void> download(TranslateRemoteModel model, DownloadConditions conditions) {
        return Apertium.run(() -> {
            Apertium.requirePair(model.getLanguage(), TranslateLanguage.ENGLISH);
            return null;
        });
    }

    @Override
    public Task<Set<TranslateRemoteModel>> getDownloadedModels() {
        return Apertium.run(() -> {
            Set<TranslateRemoteModel> models = new LinkedHashSet<>();
            for (String language : TranslateLanguage.getAllLanguages()) {
                if (Apertium.isLanguageInstalled(language)) {
                    models.add(new TranslateRemoteModel.Builder(language).build());
                }
            }
            return models;
        });
    }

    @Override
    public Task<Boolean> isModelDownloaded(TranslateRemoteModel model) {
        return Apertium.run(() -> Apertium.isLanguageInstalled(model.getLanguage()));
    }
}

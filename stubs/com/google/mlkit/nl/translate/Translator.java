// A plain stand-in for ML Kit translation, not the SDK: it translates word by word from a small table (Words).
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.RemoteModelManager;

public final class Translator {
    private final TranslatorOptions o;
    Translator(TranslatorOptions o) { this.o = o; }

    public Task<Void> downloadModelIfNeeded() {
        RemoteModelManager.getInstance().add(new TranslateRemoteModel(o.source));
        RemoteModelManager.getInstance().add(new TranslateRemoteModel(o.target));
        return Tasks.forResult(null);
    }

    public Task<String> translate(String text) { return Tasks.forResult(Words.translate(text, o.source, o.target)); }

    /** This stand-in holds no model in memory, so closing has nothing to release. */
    public void close() {}
}

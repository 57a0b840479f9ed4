// A plain stand-in for ML Kit's model manager, not the SDK: it lists the models "downloaded" so far in this process.
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashSet;
import java.util.Set;

public final class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();
    private final Set<RemoteModel> downloaded = new HashSet<>();
    public static RemoteModelManager getInstance() { return INSTANCE; }

    /** Stand-in helper: records a model as downloaded. */
    public synchronized void add(RemoteModel m) { downloaded.add(m); }

    public synchronized <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> type) {
        Set<T> out = new HashSet<>();
        for (RemoteModel m : downloaded) if (type.isInstance(m)) out.add(type.cast(m));
        return Tasks.forResult(out);
    }
}

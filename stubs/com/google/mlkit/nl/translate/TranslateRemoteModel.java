// A plain stand-in for ML Kit translation, not the SDK: it translates word by word from a small table (Words).
package com.google.mlkit.nl.translate;

import com.google.mlkit.common.model.RemoteModel;

public final class TranslateRemoteModel extends RemoteModel {
    TranslateRemoteModel(String language) { super(language); }
}

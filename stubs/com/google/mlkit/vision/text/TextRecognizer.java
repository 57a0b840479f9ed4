// A plain stand-in for ML Kit text recognition, not the SDK: nothing here recognises text, so every image gives an empty Text.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

public final class TextRecognizer {
    public Task<Text> process(InputImage image) { return Tasks.forResult(new Text()); }
}

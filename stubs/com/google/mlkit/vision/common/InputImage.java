// A plain stand-in for ML Kit text recognition, not the SDK: nothing here recognises text, so every image gives an empty Text.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public final class InputImage {
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) { return new InputImage(); }
}

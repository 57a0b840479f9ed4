/*
 * Gives typed, non-null access to the four child views of the activity_translation_feeb_back
 * layout, whose root is a LinearLayout. The inflate overloads inflate that layout and call bind.
 * bind finds each ID in order and throws a NullPointerException with the resource name of the
 * first one missing.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

public final class ActivityTranslationFeebBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Uses R.id.back, an ID also used by other layouts in this package. Each binding searches only
     * its own tree, so the shared ID causes no conflict.
     */
    @NonNull
    public final ImageView back;

    /**
     * Holds the EditText itself, not its content. Text typed by the user is read from it at the
     * time it is needed.
     */
    @NonNull
    public final EditText feebbacktext;

    @NonNull
    public final Button feedbackbtn;

    @NonNull
    public final LottieAnimationView mainanimation;

    /**
     * Called only from bind once all four child views are confirmed non-null.
     */
    private ActivityTranslationFeebBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull EditText feebbacktext, @NonNull Button feedbackbtn,
            @NonNull LottieAnimationView mainanimation) {
        this.rootView = rootView;
        this.back = back;
        this.feebbacktext = feebbacktext;
        this.feedbackbtn = feedbackbtn;
        this.mainanimation = mainanimation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTranslationFeebBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTranslationFeebBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, with parent used only for
        // LayoutParams. Attaching happens below, and requires a non-null parent when
        // attachToParent is true.
        var view = inflater.inflate(R.layout.activity_translation_feeb_back, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityTranslationFeebBackBinding bind(@NonNull View rootView) {
        int missingId;
        // If back and feedbackbtn are both missing, only back is reported, because lookups stop at
        // the first null.
        var back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
        if (back == null) {
            missingId = R.id.back;
        } else {
            var feebbacktext = (EditText) ViewBindings.findChildViewById(rootView, R.id.feebbacktext);
            if (feebbacktext == null) {
                missingId = R.id.feebbacktext;
            } else {
                var feedbackbtn = (Button) ViewBindings.findChildViewById(rootView, R.id.feedbackbtn);
                if (feedbackbtn == null) {
                    missingId = R.id.feedbackbtn;
                } else {
                    var mainanimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.mainanimation);
                    if (mainanimation == null) {
                        missingId = R.id.mainanimation;
                    } else {
                        // The root cast requires the layout's top element to be a LinearLayout,
                        // otherwise ClassCastException is thrown after all child checks pass.
                        return new ActivityTranslationFeebBackBinding((LinearLayout) rootView, back,
                                feebbacktext, feedbackbtn, mainanimation);
                    }
                }
            }
        }
        // The message uses the full resource name, so a missing feebbacktext is reported as a name
        // ending in id/feebbacktext.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

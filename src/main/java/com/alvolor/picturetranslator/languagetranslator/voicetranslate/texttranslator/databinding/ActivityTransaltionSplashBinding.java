/*
 * Gives typed, non-null access to the views of the activity_transaltion_splash layout, whose root
 * is a LinearLayout. The inflate overloads create that tree and pass it to bind. bind checks eight
 * child IDs in order and either builds the binding or throws a NullPointerException naming the
 * first missing ID. The class holds references only and sets no text or animation state.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

/**
 * Constructed only by bind, so each instance has confirmed all eight child views.
 */
public final class ActivityTransaltionSplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to R.id.constraintLayout but typed LinearLayout. The cast in bind follows the field
     * type, not the ID, so the layout element must be a LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout constraintLayout;

    /**
     * Any Button subclass in the layout satisfies this cast.
     */
    @NonNull
    public final Button getStarted;

    @NonNull
    public final LottieAnimationView mainanimation;

    @NonNull
    public final TextView maintext;

    @NonNull
    public final TextView titleheading;

    @NonNull
    public final TextView titlesubheading;

    /**
     * version and versionNumber are plain TextViews. Their displayed text comes from the layout
     * until calling code sets it, since binding writes nothing.
     */
    @NonNull
    public final TextView version;

    @NonNull
    public final TextView versionNumber;

    /**
     * Only bind calls this. Six of the parameters are TextViews, so the argument order in bind
     * decides which view lands in which field.
     */
    private ActivityTransaltionSplashBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout constraintLayout, @NonNull Button getStarted,
            @NonNull LottieAnimationView mainanimation, @NonNull TextView maintext,
            @NonNull TextView titleheading, @NonNull TextView titlesubheading,
            @NonNull TextView version, @NonNull TextView versionNumber) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.getStarted = getStarted;
        this.mainanimation = mainanimation;
        this.maintext = maintext;
        this.titleheading = titleheading;
        this.titlesubheading = titlesubheading;
        this.version = version;
        this.versionNumber = versionNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, leaving the root unattached and without container LayoutParams.
     */
    @NonNull
    public static ActivityTransaltionSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, which is dereferenced to add the view.
     */
    @NonNull
    public static ActivityTransaltionSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means the returned view is the layout root even when parent is given.
        // parent is still used to generate LayoutParams during inflation.
        var view = inflater.inflate(R.layout.activity_transaltion_splash, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks IDs in the order constraintLayout, getStarted, mainanimation, maintext, titleheading,
     * titlesubheading, version, versionNumber, and reports only the first one that is absent.
     */
    @NonNull
    public static ActivityTransaltionSplashBinding bind(@NonNull View rootView) {
        int missingId;
        var constraintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
        if (constraintLayout == null) {
            missingId = R.id.constraintLayout;
        } else {
            var getStarted = (Button) ViewBindings.findChildViewById(rootView, R.id.getStarted);
            if (getStarted == null) {
                missingId = R.id.getStarted;
            } else {
                // A view under this ID that is not a LottieAnimationView makes the cast throw
                // ClassCastException rather than the missing-view exception.
                var mainanimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.mainanimation);
                if (mainanimation == null) {
                    missingId = R.id.mainanimation;
                } else {
                    var maintext = (TextView) ViewBindings.findChildViewById(rootView, R.id.maintext);
                    if (maintext == null) {
                        missingId = R.id.maintext;
                    } else {
                        var titleheading = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleheading);
                        if (titleheading == null) {
                            missingId = R.id.titleheading;
                        } else {
                            var titlesubheading = (TextView) ViewBindings.findChildViewById(rootView, R.id.titlesubheading);
                            if (titlesubheading == null) {
                                missingId = R.id.titlesubheading;
                            } else {
                                var version = (TextView) ViewBindings.findChildViewById(rootView, R.id.version);
                                if (version == null) {
                                    missingId = R.id.version;
                                } else {
                                    var versionNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.versionNumber);
                                    if (versionNumber == null) {
                                        missingId = R.id.versionNumber;
                                    } else {
                                        // Reached once all eight lookups are non-null. The root
                                        // cast to LinearLayout is the final check.
                                        return new ActivityTransaltionSplashBinding((LinearLayout) rootView,
                                                constraintLayout, getStarted, mainanimation, maintext,
                                                titleheading, titlesubheading, version, versionNumber);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID into its package:type/entry name for the
        // message. For a missing getStarted, the message ends in id/getStarted.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

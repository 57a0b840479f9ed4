/*
 * Gives typed, non-null access to the activity_translation_setting layout: a LinearLayout root
 * with one ImageView and three LinearLayout children. The inflate overloads inflate the layout and
 * call bind. bind looks up the four IDs in order and builds the binding only when all exist,
 * otherwise it throws a NullPointerException naming the first missing ID. No listeners are set
 * here; click handling on the rows is left to the code that owns the binding.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

public final class ActivityTranslationSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * The three row fields are typed LinearLayout. Any other container type under these IDs makes
     * bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout trasnlationsetmoreapp;

    @NonNull
    public final LinearLayout trasnlationsetprivecy;

    @NonNull
    public final LinearLayout trasnlationsetshareapp;

    /**
     * The three LinearLayout parameters share a type, so their order must match the call in bind
     * or the rows would be wired into the wrong fields.
     */
    private ActivityTranslationSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout trasnlationsetmoreapp,
            @NonNull LinearLayout trasnlationsetprivecy,
            @NonNull LinearLayout trasnlationsetshareapp) {
        this.rootView = rootView;
        this.back = back;
        this.trasnlationsetmoreapp = trasnlationsetmoreapp;
        this.trasnlationsetprivecy = trasnlationsetprivecy;
        this.trasnlationsetshareapp = trasnlationsetshareapp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTranslationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTranslationSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself. When attachToParent is true, parent
        // must be non-null because it is used to add the view.
        var view = inflater.inflate(R.layout.activity_translation_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityTranslationSettingBinding bind(@NonNull View rootView) {
        int missingId;
        // Checks run back, trasnlationsetmoreapp, trasnlationsetprivecy, trasnlationsetshareapp,
        // and the first absent ID ends the search.
        var back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
        if (back == null) {
            missingId = R.id.back;
        } else {
            var trasnlationsetmoreapp = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.trasnlationsetmoreapp);
            if (trasnlationsetmoreapp == null) {
                missingId = R.id.trasnlationsetmoreapp;
            } else {
                var trasnlationsetprivecy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.trasnlationsetprivecy);
                if (trasnlationsetprivecy == null) {
                    missingId = R.id.trasnlationsetprivecy;
                } else {
                    var trasnlationsetshareapp = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.trasnlationsetshareapp);
                    if (trasnlationsetshareapp == null) {
                        missingId = R.id.trasnlationsetshareapp;
                    } else {
                        // All four children were found. The root must be a LinearLayout for this
                        // cast to succeed.
                        return new ActivityTranslationSettingBinding((LinearLayout) rootView, back,
                                trasnlationsetmoreapp, trasnlationsetprivecy, trasnlationsetshareapp);
                    }
                }
            }
        }
        // Converts the ID into its package:type/entry name, so a missing share row is reported as
        // a name ending in id/trasnlationsetshareapp.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Gives typed, non-null access to the views of the activity_language layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * each required child by ID in a fixed order and only then calls the private constructor, so every
 * public field of an instance points at a view that existed when binding ran. If any ID is absent,
 * bind throws a NullPointerException naming that ID's resource. A layout edit that drops or
 * renames one of these IDs therefore fails at bind time rather than at a later field access.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

/**
 * Instances come only from bind, since the constructor is private. All fields are final, so a
 * binding keeps pointing at the views it found even if they are later removed from the tree.
 */
public final class ActivityLanguageBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed through getRoot, which narrows the ViewBinding return type
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a plain View, so bind applies no narrower cast and any widget type carrying this
     * ID in the layout is accepted.
     */
    @NonNull
    public final View adViewDevider;

    @NonNull
    public final FrameLayout adaptiveBannerAdFL;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout l1;

    /**
     * Only the RecyclerView reference is held here; no adapter or layout manager is set, so the
     * owning screen has to attach both before any items can appear.
     */
    @NonNull
    public final RecyclerView laninputrecyclerview;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout mainAdLL;

    @NonNull
    public final LinearLayout mainNativeShimmerCV;

    @NonNull
    public final LinearLayout mainShimmerCV;

    @NonNull
    public final FrameLayout nativeAdFL;

    /**
     * Typed MaterialButton, so the layout element with this ID must be a MaterialButton or a
     * subclass, otherwise the cast in bind throws ClassCastException.
     */
    @NonNull
    public final MaterialButton nextBtn;

    /**
     * Bound to R.id.shimmer_native_view_container: the field is camel case but the resource ID
     * uses underscores, so searches in layout files need the underscore form.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerNativeViewContainer;

    /**
     * Bound to R.id.shimmer_view_container, with the same camel-case versus underscore split as
     * the field above.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView translationDoneIV;

    /**
     * Called only from bind, after every argument has been checked for null. The parameter order
     * must match the positional call at the end of bind. Several parameters share a type, such as
     * the four LinearLayouts, so swapping two of them would still compile but wire the wrong
     * views.
     */
    private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull View adViewDevider,
            @NonNull FrameLayout adaptiveBannerAdFL, @NonNull ImageView back, @NonNull LinearLayout l1,
            @NonNull RecyclerView laninputrecyclerview, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout mainAdLL, @NonNull LinearLayout mainNativeShimmerCV,
            @NonNull LinearLayout mainShimmerCV, @NonNull FrameLayout nativeAdFL, @NonNull MaterialButton nextBtn,
            @NonNull ShimmerFrameLayout shimmerNativeViewContainer,
            @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textView,
            @NonNull ImageView translationDoneIV) {
        this.rootView = rootView;
        this.adViewDevider = adViewDevider;
        this.adaptiveBannerAdFL = adaptiveBannerAdFL;
        this.back = back;
        this.l1 = l1;
        this.laninputrecyclerview = laninputrecyclerview;
        this.linearLayout = linearLayout;
        this.mainAdLL = mainAdLL;
        this.mainNativeShimmerCV = mainNativeShimmerCV;
        this.mainShimmerCV = mainShimmerCV;
        this.nativeAdFL = nativeAdFL;
        this.nextBtn = nextBtn;
        this.shimmerNativeViewContainer = shimmerNativeViewContainer;
        this.shimmerViewContainer = shimmerViewContainer;
        this.textView = textView;
        this.translationDoneIV = translationDoneIV;
    }

    /**
     * Returns the top of the tree: the view to pass to setContentView, or to add to a container
     * when inflate was called without attaching.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root receives no LayoutParams from a container and is
     * attached nowhere; placing getRoot in a window or container is left to the caller.
     */
    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced to add the
     * view. With false, parent may be null and only affects inflation.
     */
    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams suited to
        // that parent without attaching. The call then returns the inflated layout root rather
        // than parent, which is what bind needs; attaching is done explicitly below.
        var view = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind validates the tree after any attach has already happened. If it throws, a view
        // added to parent above stays there.
        return bind(view);
    }

    /**
     * Works on any already-inflated tree whose root is a ConstraintLayout and that contains all
     * fifteen child IDs, not just on trees produced by inflate.
     */
    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // Holds the first ID found absent. Every branch that falls through to the throw assigns
        // it, and the only branch that leaves it unset returns, so it is always assigned when
        // used.
        int missingId;
        // Lookups run in field order and stop at the first null. If both adViewDevider and nextBtn
        // are missing, for example, only adViewDevider is reported, and the next run reports
        // nextBtn once the first is restored.
        var adViewDevider = (View) ViewBindings.findChildViewById(rootView, R.id.adViewDevider);
        if (adViewDevider == null) {
            missingId = R.id.adViewDevider;
        } else {
            // Each cast assumes the widget type declared for the field. A view found under the
            // right ID but of another class throws ClassCastException here instead of the
            // missing-view exception.
            var adaptiveBannerAdFL = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adaptiveBannerAdFL);
            if (adaptiveBannerAdFL == null) {
                missingId = R.id.adaptiveBannerAdFL;
            } else {
                var back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
                if (back == null) {
                    missingId = R.id.back;
                } else {
                    var l1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.l1);
                    if (l1 == null) {
                        missingId = R.id.l1;
                    } else {
                        var laninputrecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.laninputrecyclerview);
                        if (laninputrecyclerview == null) {
                            missingId = R.id.laninputrecyclerview;
                        } else {
                            var linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout);
                            if (linearLayout == null) {
                                missingId = R.id.linearLayout;
                            } else {
                                var mainAdLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainAdLL);
                                if (mainAdLL == null) {
                                    missingId = R.id.mainAdLL;
                                } else {
                                    var mainNativeShimmerCV = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainNativeShimmerCV);
                                    if (mainNativeShimmerCV == null) {
                                        missingId = R.id.mainNativeShimmerCV;
                                    } else {
                                        var mainShimmerCV = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainShimmerCV);
                                        if (mainShimmerCV == null) {
                                            missingId = R.id.mainShimmerCV;
                                        } else {
                                            var nativeAdFL = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.nativeAdFL);
                                            if (nativeAdFL == null) {
                                                missingId = R.id.nativeAdFL;
                                            } else {
                                                var nextBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.nextBtn);
                                                if (nextBtn == null) {
                                                    missingId = R.id.nextBtn;
                                                } else {
                                                    var shimmerNativeViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_native_view_container);
                                                    if (shimmerNativeViewContainer == null) {
                                                        missingId = R.id.shimmer_native_view_container;
                                                    } else {
                                                        var shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
                                                        if (shimmerViewContainer == null) {
                                                            missingId = R.id.shimmer_view_container;
                                                        } else {
                                                            var textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
                                                            if (textView == null) {
                                                                missingId = R.id.textView;
                                                            } else {
                                                                var translationDoneIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.translationDoneIV);
                                                                if (translationDoneIV == null) {
                                                                    missingId = R.id.translationDoneIV;
                                                                } else {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // views. The root cast to ConstraintLayout comes
                                                                    // last, after every child check, and throws
                                                                    // ClassCastException if the layout's root element
                                                                    // has another type.
                                                                    return new ActivityLanguageBinding(
                                                                            (ConstraintLayout) rootView, adViewDevider,
                                                                            adaptiveBannerAdFL, back, l1,
                                                                            laninputrecyclerview, linearLayout,
                                                                            mainAdLL, mainNativeShimmerCV,
                                                                            mainShimmerCV, nativeAdFL, nextBtn,
                                                                            shimmerNativeViewContainer,
                                                                            shimmerViewContainer, textView,
                                                                            translationDoneIV);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its full resource name in package:type/entry form, so the
        // message names the layout ID instead of an opaque integer.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // Deleting the nextBtn element from the layout, for example, makes bind end here with a
        // message ending in id/nextBtn. Callers that catch binding failures must expect
        // NullPointerException, not a checked exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

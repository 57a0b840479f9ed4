/*
 * Gives typed, non-null access to the views of the activity_premium layout, whose root is a
 * LinearLayout. Each inflate overload inflates that layout and passes the result to bind. bind
 * resolves seventeen child IDs one after another and builds the binding only when all are present;
 * otherwise it throws a NullPointerException carrying the resource name of the first missing ID.
 * The binding only holds references, assigns no text, listeners or animation state, and never
 * queries the tree again after bind returns.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

/**
 * Cannot be constructed directly: bind is the single path to an instance, so every instance has
 * passed the full ID check.
 */
public final class ActivityPremiumBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot with the LinearLayout type, so callers can use
     * it as a LinearLayout without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names match the R.id entries exactly, including the leading capital, as with
     * R.id.Closebutton and R.id.Linearsecond.
     */
    @NonNull
    public final ImageView Closebutton;

    @NonNull
    public final LinearLayout Linearsecond;

    /**
     * Typed Button, so any Button subclass in the layout passes the cast in bind, including a
     * MaterialButton, which extends Button through AppCompatButton.
     */
    @NonNull
    public final Button btnSubscribe;

    /**
     * Typed LinearLayout, like cardViewAnnual and monthlycard. Replacing any of these elements
     * with a CardView, which is a FrameLayout subclass, would make bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout cardView3Months;

    @NonNull
    public final LinearLayout cardViewAnnual;

    @NonNull
    public final TextView customerSupport;

    @NonNull
    public final LinearLayout linearLayoutMain10;

    /**
     * Only the LottieAnimationView reference is held. Whether it plays is decided by the layout's
     * attributes or by calling code, not by this class.
     */
    @NonNull
    public final LottieAnimationView mainanimation;

    @NonNull
    public final LinearLayout monthlycard;

    @NonNull
    public final TextView otherFeatures;

    @NonNull
    public final TextView privecytext;

    @NonNull
    public final TextView removeAdd;

    @NonNull
    public final TextView subscriptionTV;

    @NonNull
    public final TextView textView12;

    /**
     * Like the other value TextViews, it shows whatever text the layout defines until calling code
     * sets new text; binding assigns nothing.
     */
    @NonNull
    public final TextView txt3MonthsValue;

    @NonNull
    public final TextView txtAnnualValue;

    @NonNull
    public final TextView txtMonthlyValue;

    /**
     * Reached only from bind with all arguments non-null. Eleven of the parameters share the
     * TextView or LinearLayout type, so their order must match the call in bind exactly, or views
     * end up in the wrong fields without a compile error.
     */
    private ActivityPremiumBinding(@NonNull LinearLayout rootView, @NonNull ImageView Closebutton,
            @NonNull LinearLayout Linearsecond, @NonNull Button btnSubscribe,
            @NonNull LinearLayout cardView3Months, @NonNull LinearLayout cardViewAnnual,
            @NonNull TextView customerSupport, @NonNull LinearLayout linearLayoutMain10,
            @NonNull LottieAnimationView mainanimation, @NonNull LinearLayout monthlycard,
            @NonNull TextView otherFeatures, @NonNull TextView privecytext, @NonNull TextView removeAdd,
            @NonNull TextView subscriptionTV, @NonNull TextView textView12, @NonNull TextView txt3MonthsValue,
            @NonNull TextView txtAnnualValue, @NonNull TextView txtMonthlyValue) {
        this.rootView = rootView;
        this.Closebutton = Closebutton;
        this.Linearsecond = Linearsecond;
        this.btnSubscribe = btnSubscribe;
        this.cardView3Months = cardView3Months;
        this.cardViewAnnual = cardViewAnnual;
        this.customerSupport = customerSupport;
        this.linearLayoutMain10 = linearLayoutMain10;
        this.mainanimation = mainanimation;
        this.monthlycard = monthlycard;
        this.otherFeatures = otherFeatures;
        this.privecytext = privecytext;
        this.removeAdd = removeAdd;
        this.subscriptionTV = subscriptionTV;
        this.textView12 = textView12;
        this.txt3MonthsValue = txt3MonthsValue;
        this.txtAnnualValue = txtAnnualValue;
        this.txtMonthlyValue = txtMonthlyValue;
    }

    /**
     * Covariant override of ViewBinding.getRoot that returns the LinearLayout stored by the
     * constructor.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach. The root gets no container
     * LayoutParams until it is placed somewhere.
     */
    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since it is used directly in addView.
     */
    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root even
        // when parent is given. parent still supplies LayoutParams, and bind receives the layout
        // root rather than the container.
        var view = inflater.inflate(R.layout.activity_premium, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // If bind throws, a view already attached above remains inside parent.
        return bind(view);
    }

    /**
     * Accepts any tree whose root is a LinearLayout and that contains all seventeen IDs, whether
     * it came from inflate or elsewhere.
     */
    @NonNull
    public static ActivityPremiumBinding bind(@NonNull View rootView) {
        // Receives the ID of the first failed lookup. It is assigned on every path that reaches
        // the throw, because the innermost successful branch returns instead.
        int missingId;
        // The lookup order runs from Closebutton to txtMonthlyValue and determines which ID is
        // reported when several are missing. Removing both privecytext and txtAnnualValue, for
        // example, reports privecytext first.
        var Closebutton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.Closebutton);
        if (Closebutton == null) {
            missingId = R.id.Closebutton;
        } else {
            var Linearsecond = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.Linearsecond);
            if (Linearsecond == null) {
                missingId = R.id.Linearsecond;
            } else {
                // A view found under btnSubscribe that is not a Button throws ClassCastException
                // here, before any later IDs are checked.
                var btnSubscribe = (Button) ViewBindings.findChildViewById(rootView, R.id.btnSubscribe);
                if (btnSubscribe == null) {
                    missingId = R.id.btnSubscribe;
                } else {
                    var cardView3Months = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cardView3Months);
                    if (cardView3Months == null) {
                        missingId = R.id.cardView3Months;
                    } else {
                        var cardViewAnnual = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cardViewAnnual);
                        if (cardViewAnnual == null) {
                            missingId = R.id.cardViewAnnual;
                        } else {
                            var customerSupport = (TextView) ViewBindings.findChildViewById(rootView, R.id.customerSupport);
                            if (customerSupport == null) {
                                missingId = R.id.customerSupport;
                            } else {
                                var linearLayoutMain10 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayoutMain10);
                                if (linearLayoutMain10 == null) {
                                    missingId = R.id.linearLayoutMain10;
                                } else {
                                    var mainanimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.mainanimation);
                                    if (mainanimation == null) {
                                        missingId = R.id.mainanimation;
                                    } else {
                                        var monthlycard = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.monthlycard);
                                        if (monthlycard == null) {
                                            missingId = R.id.monthlycard;
                                        } else {
                                            var otherFeatures = (TextView) ViewBindings.findChildViewById(rootView, R.id.otherFeatures);
                                            if (otherFeatures == null) {
                                                missingId = R.id.otherFeatures;
                                            } else {
                                                var privecytext = (TextView) ViewBindings.findChildViewById(rootView, R.id.privecytext);
                                                if (privecytext == null) {
                                                    missingId = R.id.privecytext;
                                                } else {
                                                    var removeAdd = (TextView) ViewBindings.findChildViewById(rootView, R.id.removeAdd);
                                                    if (removeAdd == null) {
                                                        missingId = R.id.removeAdd;
                                                    } else {
                                                        var subscriptionTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.subscriptionTV);
                                                        if (subscriptionTV == null) {
                                                            missingId = R.id.subscriptionTV;
                                                        } else {
                                                            var textView12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView12);
                                                            if (textView12 == null) {
                                                                missingId = R.id.textView12;
                                                            } else {
                                                                var txt3MonthsValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt3MonthsValue);
                                                                if (txt3MonthsValue == null) {
                                                                    missingId = R.id.txt3MonthsValue;
                                                                } else {
                                                                    var txtAnnualValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtAnnualValue);
                                                                    if (txtAnnualValue == null) {
                                                                        missingId = R.id.txtAnnualValue;
                                                                    } else {
                                                                        var txtMonthlyValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMonthlyValue);
                                                                        if (txtMonthlyValue == null) {
                                                                            missingId = R.id.txtMonthlyValue;
                                                                        } else {
                                                                            // All seventeen children were found. The root cast
                                                                            // to LinearLayout is the last check and fails with
                                                                            // ClassCastException if the layout's top element is,
                                                                            // say, a ConstraintLayout.
                                                                            return new ActivityPremiumBinding(
                                                                                    (LinearLayout) rootView, Closebutton,
                                                                                    Linearsecond, btnSubscribe,
                                                                                    cardView3Months, cardViewAnnual,
                                                                                    customerSupport,
                                                                                    linearLayoutMain10, mainanimation,
                                                                                    monthlycard, otherFeatures,
                                                                                    privecytext, removeAdd,
                                                                                    subscriptionTV, textView12,
                                                                                    txt3MonthsValue, txtAnnualValue,
                                                                                    txtMonthlyValue);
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
            }
        }
        // getResourceName yields the full package:type/entry name for the ID, which makes the
        // exception message identify the layout entry directly.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // A removed customerSupport view, for example, surfaces here as a NullPointerException
        // whose message ends in id/customerSupport.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

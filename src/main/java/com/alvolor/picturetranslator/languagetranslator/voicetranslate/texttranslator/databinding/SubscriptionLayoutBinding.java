/*
 * Gives typed access to the views of the subscription_layout screen: a LinearLayout root holding a
 * close button, two cards, an animation view and five text views. The inflate overloads build the
 * view tree from R.layout.subscription_layout and hand it to bind, which looks up each required
 * child by id and either returns a binding holding all of them or throws. Once built, an instance
 * only holds references and does no further work.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

/**
 * Each public field refers to a view found under the root during bind, so none of them is null
 * after construction.
 */
public final class SubscriptionLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and typed as LinearLayout because bind casts it to
   * that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cancelCV;

  @NonNull
  public final TextView cancelSubscription;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LottieAnimationView mainanimation;

  @NonNull
  public final TextView subscriptionTV;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final CardView upgradeCV;

  /**
   * Private, so instances come only from bind, which calls it once every lookup has succeeded; it
   * stores the given references unchanged.
   */
  private SubscriptionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull CardView cancelCV, @NonNull TextView cancelSubscription,
      @NonNull LinearLayout linearLayout2, @NonNull LottieAnimationView mainanimation,
      @NonNull TextView subscriptionTV, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermsAndConditions, @NonNull TextView upgrade,
      @NonNull CardView upgradeCV) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cancelCV = cancelCV;
    this.cancelSubscription = cancelSubscription;
    this.linearLayout2 = linearLayout2;
    this.mainanimation = mainanimation;
    this.subscriptionTV = subscriptionTV;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.upgrade = upgrade;
    this.upgradeCV = upgradeCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static SubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally adds the root to parent, then binds; a failed lookup in bind throws after
   * the view has already been added.
   */
  @NonNull
  public static SubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false here, so the parent's layout params apply to
    // the root without the inflater attaching it; attaching is done separately below.
    View root = inflater.inflate(R.layout.subscription_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ten ids, not just one made by inflate.
   */
  @NonNull
  public static SubscriptionLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Lookups run in a fixed order and the first missing one ends the block, so the error names
    // only that id; if both cancelCV and upgrade are absent, cancelCV is reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cancelCV;
      CardView cancelCV = ViewBindings.findChildViewById(rootView, id);
      if (cancelCV == null) {
        break missingId;
      }

      id = R.id.cancelSubscription;
      TextView cancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscription == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mainanimation;
      LottieAnimationView mainanimation = ViewBindings.findChildViewById(rootView, id);
      if (mainanimation == null) {
        break missingId;
      }

      id = R.id.subscriptionTV;
      TextView subscriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTV == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.upgradeCV;
      CardView upgradeCV = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // all ten children were found.
      return new SubscriptionLayoutBinding((LinearLayout) rootView, btnClose, cancelCV,
          cancelSubscription, linearLayout2, mainanimation, subscriptionTV, tvPrivacyPolicy,
          tvTermsAndConditions, upgrade, upgradeCV);
    }
    // id always holds the last looked-up id here, and getResourceName turns it into a name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

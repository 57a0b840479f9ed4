/*
 * Typed access to the seven required views of subscription_enable_layout under its
 * ConstraintLayout root. bind builds the instance only when all seven are found; otherwise it
 * throws naming the first missing id.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

/**
 * Binds subscription_enable_layout: two stacked animations, the plan text, the privacy link, a
 * close icon and two cards inside a ConstraintLayout root.
 */
public final class SubscriptionEnableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cancelCV;

  /**
   * lottie and tickLottie are separate LottieAnimationView fields, found by the ids lottie and
   * tickLottie.
   */
  @NonNull
  public final LottieAnimationView lottie;

  /**
   * subscriptionTV and tvPrivacyPolicy are plain TextViews; this class sets no text on them.
   */
  @NonNull
  public final TextView subscriptionTV;

  @NonNull
  public final LottieAnimationView tickLottie;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final CardView yesCV;

  /**
   * Private; bind is the only caller, after all seven views are found.
   */
  private SubscriptionEnableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull CardView cancelCV, @NonNull LottieAnimationView lottie,
      @NonNull TextView subscriptionTV, @NonNull LottieAnimationView tickLottie,
      @NonNull TextView tvPrivacyPolicy, @NonNull CardView yesCV) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cancelCV = cancelCV;
    this.lottie = lottie;
    this.subscriptionTV = subscriptionTV;
    this.tickLottie = tickLottie;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.yesCV = yesCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionEnableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionEnableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here returns the root itself for bind; the optional attach follows.
    View root = inflater.inflate(R.layout.subscription_enable_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionEnableLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, btnClose through yesCV, and stop at the first missing view.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches all views under rootView, not only its direct children.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cancelCV;
      CardView cancelCV = ViewBindings.findChildViewById(rootView, id);
      if (cancelCV == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.subscriptionTV;
      TextView subscriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTV == null) {
        break missingId;
      }

      id = R.id.tickLottie;
      LottieAnimationView tickLottie = ViewBindings.findChildViewById(rootView, id);
      if (tickLottie == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.yesCV;
      CardView yesCV = ViewBindings.findChildViewById(rootView, id);
      if (yesCV == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new SubscriptionEnableLayoutBinding((ConstraintLayout) rootView, btnClose, cancelCV,
          lottie, subscriptionTV, tickLottie, tvPrivacyPolicy, yesCV);
    }
    // Example: with subscriptionTV absent, btnClose, cancelCV and lottie are found, id stays
    // R.id.subscriptionTV, and the message names it with a name ending in :id/subscriptionTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

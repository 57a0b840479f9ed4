/*
 * Typed access to the close icon and two cards of subscription_cancel_layout; bind builds the
 * instance only after it finds all three by id, and otherwise throws naming the first missing one.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

/**
 * Binds subscription_cancel_layout: a close icon and two cards inside a LinearLayout root.
 */
public final class SubscriptionCancelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cancelCV;

  @NonNull
  public final CardView yesCV;

  /**
   * Private; only bind creates instances, after btnClose, cancelCV and yesCV are all found.
   */
  private SubscriptionCancelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull CardView cancelCV, @NonNull CardView yesCV) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cancelCV = cancelCV;
    this.yesCV = yesCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.subscription_cancel_layout, parent, false);
    // Attaching with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionCancelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the missing view.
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

      id = R.id.yesCV;
      CardView yesCV = ViewBindings.findChildViewById(rootView, id);
      if (yesCV == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new SubscriptionCancelLayoutBinding((LinearLayout) rootView, btnClose, cancelCV,
          yesCV);
    }
    // Example: if only yesCV is absent, the first two lookups pass, id is R.id.yesCV, and the
    // message names it with a name ending in :id/yesCV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

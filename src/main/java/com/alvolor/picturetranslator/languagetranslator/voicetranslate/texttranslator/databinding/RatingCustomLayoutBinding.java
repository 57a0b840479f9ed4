/*
 * Gives typed access to the eleven required views of rating_custom_layout under its
 * CoordinatorLayout root. inflate creates the root and bind finds each view by id. bind either
 * returns a complete binding or throws for the first absent id, so callers never see a binding
 * with a null field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

/**
 * Binds rating_custom_layout: a CoordinatorLayout root whose bottom_sheet child holds the close
 * icon, five stars, the emoji, the two texts and the rate button.
 */
public final class RatingCustomLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public fields are all views beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by the id bottom_sheet; ids with underscores map to camel-case fields, as emoji_icon_IV
   * does to emojiIconIV.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView emojiIconIV;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView rateBtn;

  /**
   * star1 to star5 are separate fields, one per star id, and bind checks them in that order.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView titleTV;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private RatingCustomLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView closeBtn,
      @NonNull ImageView emojiIconIV, @NonNull TextView messageTV, @NonNull TextView rateBtn,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closeBtn = closeBtn;
    this.emojiIconIV = emojiIconIV;
    this.messageTV = messageTV;
    this.rateBtn = rateBtn;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the root as the returned view and still applies the parent's LayoutParams
    // when a parent is given.
    View root = inflater.inflate(R.layout.rating_custom_layout, parent, false);
    // Passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; the first missing view ends the block and the rest are not
    // tried.
    missingId: {
      id = R.id.bottom_sheet;
      // The search covers every view under rootView, so views nested inside bottom_sheet are found
      // too.
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.emoji_icon_IV;
      ImageView emojiIconIV = ViewBindings.findChildViewById(rootView, id);
      if (emojiIconIV == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      TextView rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new RatingCustomLayoutBinding((CoordinatorLayout) rootView, bottomSheet, closeBtn,
          emojiIconIV, messageTV, rateBtn, star1, star2, star3, star4, star5, titleTV);
    }
    // Example: a layout lacking star3 passes bottom_sheet through star2, leaves id at R.id.star3,
    // and the message names that resource, ending in :id/star3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

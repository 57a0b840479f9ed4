/*
 * Holds typed references to the views of launcher_screen_layout. Both inflate overloads end in
 * bind, which looks up each required view by id under the root and builds the instance. If a view
 * is absent, bind throws and names the first id it could not find, so a binding either has every
 * field set or is not created.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

/**
 * Typed references to the six views of launcher_screen_layout.
 */
public final class LauncherScreenLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView mainanimation;

  @NonNull
  public final ProgressBar splashPB;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView titleheading;

  @NonNull
  public final TextView titlesubheading;

  @NonNull
  public final TextView txtSeventyFive;

  private LauncherScreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView mainanimation, @NonNull ProgressBar splashPB,
      @NonNull TextView textView2, @NonNull TextView titleheading,
      @NonNull TextView titlesubheading, @NonNull TextView txtSeventyFive) {
    this.rootView = rootView;
    this.mainanimation = mainanimation;
    this.splashPB = splashPB;
    this.textView2 = textView2;
    this.titleheading = titleheading;
    this.titlesubheading = titlesubheading;
    this.txtSeventyFive = txtSeventyFive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's LayoutParams but returns the root
    // itself, which bind needs.
    View root = inflater.inflate(R.layout.launcher_screen_layout, parent, false);
    // Attaching requires a non-null parent; a null one throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherScreenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so after a break id names the view that was missing.
    int id;
    // Breaking out of this labelled block skips the constructor and goes straight to the throw.
    missingId: {
      id = R.id.mainanimation;
      // findChildViewById searches the views under rootView, not only its direct children.
      LottieAnimationView mainanimation = ViewBindings.findChildViewById(rootView, id);
      if (mainanimation == null) {
        break missingId;
      }

      id = R.id.splashPB;
      ProgressBar splashPB = ViewBindings.findChildViewById(rootView, id);
      if (splashPB == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleheading;
      TextView titleheading = ViewBindings.findChildViewById(rootView, id);
      if (titleheading == null) {
        break missingId;
      }

      id = R.id.titlesubheading;
      TextView titlesubheading = ViewBindings.findChildViewById(rootView, id);
      if (titlesubheading == null) {
        break missingId;
      }

      id = R.id.txtSeventyFive;
      TextView txtSeventyFive = ViewBindings.findChildViewById(rootView, id);
      if (txtSeventyFive == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LauncherScreenLayoutBinding((ConstraintLayout) rootView, mainanimation, splashPB,
          textView2, titleheading, titlesubheading, txtSeventyFive);
    }
    // Example: without splashPB, mainanimation is found, id holds R.id.splashPB, and the message
    // ends with a resource name such as one ending in :id/splashPB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the transaltionheader layout, a LinearLayout root holding an animation view and a text
 * view. The inflate overloads inflate the layout, optionally add it to a parent and hand it to
 * bind, which finds both children by id. The result is a binding whose fields are never null, or a
 * NullPointerException naming the first id that was not found.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

public final class TransaltionheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView, so callers get that class's animation methods directly without
   * casting.
   */
  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final TextView versionNumber;

  private TransaltionheaderBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView imageView, @NonNull TextView versionNumber) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransaltionheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and, if asked, adds the root to parent afterwards; parent must then
   * be non-null.
   */
  @NonNull
  public static TransaltionheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaltionheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransaltionheaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // imageView is looked up before versionNumber, so when both are missing the message names
    // imageView.
    missingId: {
      id = R.id.imageView;
      LottieAnimationView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.versionNumber;
      TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new TransaltionheaderBinding((LinearLayout) rootView, imageView, versionNumber);
    }
    // The id variable still holds the id of the failed lookup, which getResourceName converts to
    // package:id/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the root of loading_ad_layout; both inflate overloads reach bind, which only casts the
 * root.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

/**
 * Binds loading_ad_layout, whose only view used is its LinearLayout root.
 */
public final class LoadingAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingAdLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind gets the root itself rather than the parent.
    View root = inflater.inflate(R.layout.loading_ad_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdLayoutBinding bind(@NonNull View rootView) {
    // No ids are checked, so this never throws for missing views; a root that is not a
    // LinearLayout fails the cast.
    return new LoadingAdLayoutBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the LinearLayout root of native_media_shimmer_layout; every inflation path ends in bind,
 * which does no id lookups.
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
 * native_media_shimmer_layout has no views with ids, so only its root is held.
 */
public final class NativeMediaShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NativeMediaShimmerLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeMediaShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMediaShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root for bind; attaching, if
    // asked for, follows.
    View root = inflater.inflate(R.layout.native_media_shimmer_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMediaShimmerLayoutBinding bind(@NonNull View rootView) {
    // Any root is accepted except one that is not a LinearLayout, which fails the cast with
    // ClassCastException.
    return new NativeMediaShimmerLayoutBinding((LinearLayout) rootView);
  }
}

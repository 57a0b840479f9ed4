/*
 * Binds the language_download_dialog_show layout, whose top view is a MaterialCardView containing
 * mainAdLL, nativeAdFL and a ShimmerFrameLayout. inflate builds that tree and hands it to bind.
 * bind finds the three views by resource ID and builds the instance only if all are present,
 * otherwise it throws with the missing view's resource name.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

public final class LanguageDownloadDialogShowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout mainAdLL;

  @NonNull
  public final FrameLayout nativeAdFL;

  /**
   * ShimmerFrameLayout comes from the com.facebook.shimmer library; its lookup ID is the
   * snake_case shimmer_native_view_container, unlike the field name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerNativeViewContainer;

  private LanguageDownloadDialogShowBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout mainAdLL, @NonNull FrameLayout nativeAdFL,
      @NonNull ShimmerFrameLayout shimmerNativeViewContainer) {
    this.rootView = rootView;
    this.mainAdLL = mainAdLL;
    this.nativeAdFL = nativeAdFL;
    this.shimmerNativeViewContainer = shimmerNativeViewContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageDownloadDialogShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDownloadDialogShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the MaterialCardView comes back rather than the parent; attaching,
    // if asked for, happens right after.
    View root = inflater.inflate(R.layout.language_download_dialog_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDownloadDialogShowBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // Lookups run mainAdLL, nativeAdFL, then the shimmer view; the first absent one is reported
    // and later ones are not searched.
    missingId: {
      id = R.id.mainAdLL;
      LinearLayout mainAdLL = ViewBindings.findChildViewById(rootView, id);
      if (mainAdLL == null) {
        break missingId;
      }

      id = R.id.nativeAdFL;
      FrameLayout nativeAdFL = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFL == null) {
        break missingId;
      }

      id = R.id.shimmer_native_view_container;
      ShimmerFrameLayout shimmerNativeViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeViewContainer == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the top
      // view is not a MaterialCardView.
      return new LanguageDownloadDialogShowBinding((MaterialCardView) rootView, mainAdLL, nativeAdFL,
          shimmerNativeViewContainer);
    }
    // For example, a tree without nativeAdFL breaks out with id equal to R.id.nativeAdFL, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

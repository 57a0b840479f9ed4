/*
 * Binds the langaugecard layout, a CardView holding the two TextViews lanName and lanTranslated;
 * inflate or bind yield an instance only when both are found, otherwise an exception names the
 * missing one.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

public final class LangaugecardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView lanName;

  @NonNull
  public final TextView lanTranslated;

  /**
   * Called only from bind, after both lookups returned non-null.
   */
  private LangaugecardBinding(@NonNull CardView rootView, @NonNull TextView lanName,
      @NonNull TextView lanTranslated) {
    this.rootView = rootView;
    this.lanName = lanName;
    this.lanTranslated = lanTranslated;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LangaugecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LangaugecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView, not the parent, comes back for bind to cast; a given
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.langaugecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LangaugecardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // lanName is checked first, so if both views are missing the exception names lanName.
    missingId: {
      id = R.id.lanName;
      TextView lanName = ViewBindings.findChildViewById(rootView, id);
      if (lanName == null) {
        break missingId;
      }

      id = R.id.lanTranslated;
      TextView lanTranslated = ViewBindings.findChildViewById(rootView, id);
      if (lanTranslated == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a CardView.
      return new LangaugecardBinding((CardView) rootView, lanName, lanTranslated);
    }
    // Runs only after a break; id then holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

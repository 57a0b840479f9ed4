/*
 * Ties the delete_dialog layout to typed fields for its progress indicator, Lottie animation view,
 * layouts, scroll view and status text. Inflating goes through bind, which resolves each child by
 * id in a fixed order and throws if any is missing. One field is not a child at all but the root
 * layout itself, so two fields share one object.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.progressbar.CircularProgressIndicator;

public final class DeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final LottieAnimationView lavDelete;

  @NonNull
  public final LinearLayout linearAnimationVirus;

  @NonNull
  public final LinearLayout linearColumnanimationvirus;

  @NonNull
  public final ScrollView scrollViewScrollview;

  @NonNull
  public final TextView txtDeletingVirus;

  private DeleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator circularProgress,
      @NonNull LottieAnimationView lavDelete, @NonNull LinearLayout linearAnimationVirus,
      @NonNull LinearLayout linearColumnanimationvirus, @NonNull ScrollView scrollViewScrollview,
      @NonNull TextView txtDeletingVirus) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.lavDelete = lavDelete;
    this.linearAnimationVirus = linearAnimationVirus;
    this.linearColumnanimationvirus = linearColumnanimationvirus;
    this.scrollViewScrollview = scrollViewScrollview;
    this.txtDeletingVirus = txtDeletingVirus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the dialog's own
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips every later lookup and reaches the throw with id
    // naming the view that was not found; finishing the block returns instead, so the throw is
    // reached only on a miss.
    missingId: {
      id = R.id.circular_progress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.lav_delete;
      LottieAnimationView lavDelete = ViewBindings.findChildViewById(rootView, id);
      if (lavDelete == null) {
        break missingId;
      }

      id = R.id.linearAnimationVirus;
      LinearLayout linearAnimationVirus = ViewBindings.findChildViewById(rootView, id);
      if (linearAnimationVirus == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so a view that is the root cannot be
      // found that way; this field takes the root by cast instead, and it and rootView refer to
      // the same LinearLayout. No id check is made for it, so it can never trigger the
      // missing-view error.
      LinearLayout linearColumnanimationvirus = (LinearLayout) rootView;

      id = R.id.scrollViewScrollview;
      ScrollView scrollViewScrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewScrollview == null) {
        break missingId;
      }

      id = R.id.txtDeletingVirus;
      TextView txtDeletingVirus = ViewBindings.findChildViewById(rootView, id);
      if (txtDeletingVirus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time here for the private root field; a root of
      // any other type would already have failed at the cast above.
      return new DeleteDialogBinding((LinearLayout) rootView, circularProgress, lavDelete,
          linearAnimationVirus, linearColumnanimationvirus, scrollViewScrollview, txtDeletingVirus);
    }
    // The resource name of the last id tried goes into the message, e.g. a dialog without
    // txtDeletingVirus reports that id after the five earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

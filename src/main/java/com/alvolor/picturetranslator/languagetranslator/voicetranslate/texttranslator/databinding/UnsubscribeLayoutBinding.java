/*
 * Binds the unsubscribe_layout, a CardView root with two buttons. The inflate overloads build the
 * view and pass it to bind, which finds btnNo and btnyes by id and then returns a binding or
 * throws a NullPointerException naming the missing id. The materialCardView field is the root
 * itself.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

public final class UnsubscribeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnyes;

  /**
   * Refers to the root view, the same object that rootView holds.
   */
  @NonNull
  public final CardView materialCardView;

  private UnsubscribeLayoutBinding(@NonNull CardView rootView, @NonNull Button btnNo,
      @NonNull Button btnyes, @NonNull CardView materialCardView) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnyes = btnyes;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent if asked, which requires a
   * non-null parent.
   */
  @NonNull
  public static UnsubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unsubscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsubscribeLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // btnNo is checked first, so it is the id reported when both buttons are missing.
    missingId: {
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnyes;
      Button btnyes = ViewBindings.findChildViewById(rootView, id);
      if (btnyes == null) {
        break missingId;
      }

      // The root carries this id, and child lookup only searches beneath the root, so the field is
      // filled by casting the root; a non-CardView root throws ClassCastException.
      CardView materialCardView = (CardView) rootView;

      return new UnsubscribeLayoutBinding((CardView) rootView, btnNo, btnyes, materialCardView);
    }
    // At this point id is the id of the button that was not found, and getResourceName gives its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the feedback_layout views: a close image, five message buttons, a submit
 * button and a text field. An inflate overload creates the tree and hands it to bind, which
 * resolves all eight children by id in declaration order. A single missing child stops binding
 * with an exception naming it, so a returned binding always has every field set.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

public final class FeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final MaterialButton msg1;

  @NonNull
  public final MaterialButton msg2;

  @NonNull
  public final MaterialButton msg3;

  @NonNull
  public final MaterialButton msg4;

  @NonNull
  public final MaterialButton msg5;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final EditText submitETV;

  private FeedbackLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView crossBtn,
      @NonNull MaterialButton msg1, @NonNull MaterialButton msg2, @NonNull MaterialButton msg3,
      @NonNull MaterialButton msg4, @NonNull MaterialButton msg5, @NonNull MaterialButton submitBtn,
      @NonNull EditText submitETV) {
    this.rootView = rootView;
    this.crossBtn = crossBtn;
    this.msg1 = msg1;
    this.msg2 = msg2;
    this.msg3 = msg3;
    this.msg4 = msg4;
    this.msg5 = msg5;
    this.submitBtn = submitBtn;
    this.submitETV = submitETV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the method returns the inflated root
    // even when a parent is given; that parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before every lookup so that, on a break, it still names the
    // child that failed; with msg3 missing, msg4 through submitETV are not searched and the
    // message reports msg3.
    missingId: {
      id = R.id.crossBtn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.msg1;
      // The five message buttons share one type but each has its own id, so each is found and
      // checked separately.
      MaterialButton msg1 = ViewBindings.findChildViewById(rootView, id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.msg2;
      MaterialButton msg2 = ViewBindings.findChildViewById(rootView, id);
      if (msg2 == null) {
        break missingId;
      }

      id = R.id.msg3;
      MaterialButton msg3 = ViewBindings.findChildViewById(rootView, id);
      if (msg3 == null) {
        break missingId;
      }

      id = R.id.msg4;
      MaterialButton msg4 = ViewBindings.findChildViewById(rootView, id);
      if (msg4 == null) {
        break missingId;
      }

      id = R.id.msg5;
      MaterialButton msg5 = ViewBindings.findChildViewById(rootView, id);
      if (msg5 == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submitETV;
      EditText submitETV = ViewBindings.findChildViewById(rootView, id);
      if (submitETV == null) {
        break missingId;
      }

      // Reaching this return means all eight lookups succeeded; the root must be a LinearLayout
      // for the cast to pass.
      return new FeedbackLayoutBinding((LinearLayout) rootView, crossBtn, msg1, msg2, msg3, msg4,
          msg5, submitBtn, submitETV);
    }
    // The numeric id is turned into its full resource name so the NullPointerException text
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, direct access to the thirteen views of the activity_camera_open layout and its
 * ConstraintLayout root. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind is the only code that calls the private constructor: it looks up each view by
 * id in a fixed order and hands them all over at once. If any view is absent, bind throws a
 * NullPointerException naming that id, so no partly filled binding reaches a caller.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

public final class ActivityCameraOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView copyToClipboard;

  @NonNull
  public final Button extractTextButton;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final MaterialCardView share;

  @NonNull
  public final TextView textInImage;

  @NonNull
  public final MaterialCardView textInImageLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCardView torchButton;

  @NonNull
  public final ImageView torchImage;

  @NonNull
  public final Button translateText;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Arguments are matched by position and several share a type (four ImageViews, three
   * MaterialCardViews, two Buttons, two TextViews). Swapping two of them still compiles but ties a
   * field to the wrong view, so keep this order in step with the call in bind.
   */
  private ActivityCameraOpenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView copyToClipboard, @NonNull Button extractTextButton, @NonNull Group group,
      @NonNull ImageView previewImage, @NonNull MaterialCardView share, @NonNull TextView textInImage,
      @NonNull MaterialCardView textInImageLayout, @NonNull TextView title,
      @NonNull MaterialCardView torchButton, @NonNull ImageView torchImage,
      @NonNull Button translateText, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.close = close;
    this.copyToClipboard = copyToClipboard;
    this.extractTextButton = extractTextButton;
    this.group = group;
    this.previewImage = previewImage;
    this.share = share;
    this.textInImage = textInImage;
    this.textInImageLayout = textInImageLayout;
    this.title = title;
    this.torchButton = torchButton;
    this.torchImage = torchImage;
    this.translateText = translateText;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root belongs to no container until
    // the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater returns the parent
    // instead of the layout root and bind would get the parent as its root. When present, the
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_camera_open, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraOpenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id below.
    int id;
    // id is set just before each lookup, so after any break it holds the id of the failed one.
    // Java accepts the read after the block because every break follows an assignment.
    missingId: {
      id = R.id.close;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment. A
      // view of another class under this id throws ClassCastException rather than being reported
      // as missing.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.copyToClipboard;
      ImageView copyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (copyToClipboard == null) {
        break missingId;
      }

      id = R.id.extractTextButton;
      Button extractTextButton = ViewBindings.findChildViewById(rootView, id);
      if (extractTextButton == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialCardView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.textInImage;
      TextView textInImage = ViewBindings.findChildViewById(rootView, id);
      if (textInImage == null) {
        break missingId;
      }

      id = R.id.textInImageLayout;
      MaterialCardView textInImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInImageLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.torchButton;
      MaterialCardView torchButton = ViewBindings.findChildViewById(rootView, id);
      if (torchButton == null) {
        break missingId;
      }

      id = R.id.torchImage;
      ImageView torchImage = ViewBindings.findChildViewById(rootView, id);
      if (torchImage == null) {
        break missingId;
      }

      id = R.id.translateText;
      Button translateText = ViewBindings.findChildViewById(rootView, id);
      if (translateText == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here even though every lookup succeeded.
      return new ActivityCameraOpenBinding((ConstraintLayout) rootView, close, copyToClipboard,
          extractTextButton, group, previewImage, share, textInImage, textInImageLayout, title,
          torchButton, torchImage, translateText, viewFinder);
    }
    // Only the first missing view is named, since later lookups never ran. getResourceName yields
    // the package:type/entry form, so an absent copyToClipboard gives a message ending in
    // id/copyToClipboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

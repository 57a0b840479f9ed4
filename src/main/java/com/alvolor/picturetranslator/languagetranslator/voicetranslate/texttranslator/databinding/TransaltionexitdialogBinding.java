/*
 * Binds the transaltionexitdialog layout, a CardView root with two buttons. The inflate overloads
 * build the view and call bind, which looks up both buttons by id and returns a binding or throws
 * a NullPointerException naming the first missing id. The dialogexit field is the root itself.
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

public final class TransaltionexitdialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root view, the same object that getRoot returns.
   */
  @NonNull
  public final CardView dialogexit;

  @NonNull
  public final Button trExit;

  @NonNull
  public final Button trNoexit;

  private TransaltionexitdialogBinding(@NonNull CardView rootView, @NonNull CardView dialogexit,
      @NonNull Button trExit, @NonNull Button trNoexit) {
    this.rootView = rootView;
    this.dialogexit = dialogexit;
    this.trExit = trExit;
    this.trNoexit = trNoexit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransaltionexitdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added by addView
   * after inflation.
   */
  @NonNull
  public static TransaltionexitdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaltionexitdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransaltionexitdialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Taken by casting the root before any lookup, since the root has this id and child lookup
      // does not match the root itself; a non-CardView root throws ClassCastException here.
      CardView dialogexit = (CardView) rootView;

      // id is set before each lookup so that the code after the block can report whichever button
      // was not found.
      id = R.id.trExit;
      Button trExit = ViewBindings.findChildViewById(rootView, id);
      if (trExit == null) {
        break missingId;
      }

      id = R.id.trNoexit;
      Button trNoexit = ViewBindings.findChildViewById(rootView, id);
      if (trNoexit == null) {
        break missingId;
      }

      return new TransaltionexitdialogBinding((CardView) rootView, dialogexit, trExit, trNoexit);
    }
    // getResourceName maps the missing id to its full package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

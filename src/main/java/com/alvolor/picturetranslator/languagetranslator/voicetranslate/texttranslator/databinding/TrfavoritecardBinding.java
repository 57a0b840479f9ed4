/*
 * Binds the trfavoritecard layout, a CardView root with a delete image and four text views in two
 * tag/text pairs. The inflate overloads inflate R.layout.trfavoritecard and pass the root to bind.
 * bind resolves the five children in a fixed order and returns a binding with all of them, or
 * throws a NullPointerException naming the first missing id. The object holds only references and
 * adds no behaviour of its own.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

/**
 * Every field is set once in the constructor from non-null lookup results and never changes.
 */
public final class TrfavoritecardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView traDelete;

  @NonNull
  public final TextView traFromLangTag;

  @NonNull
  public final TextView traFromLangTxt;

  @NonNull
  public final TextView traToLangTag;

  @NonNull
  public final TextView traToLangTxt;

  private TrfavoritecardBinding(@NonNull CardView rootView, @NonNull ImageView traDelete,
      @NonNull TextView traFromLangTag, @NonNull TextView traFromLangTxt,
      @NonNull TextView traToLangTag, @NonNull TextView traToLangTxt) {
    this.rootView = rootView;
    this.traDelete = traDelete;
    this.traFromLangTag = traFromLangTag;
    this.traFromLangTxt = traFromLangTxt;
    this.traToLangTag = traToLangTag;
    this.traToLangTxt = traToLangTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root receives no layout params from a container.
   */
  @NonNull
  public static TrfavoritecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation, so parent must not be
   * null.
   */
  @NonNull
  public static TrfavoritecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trfavoritecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers may pass an already inflated view, as long as its subtree holds all five ids and the
   * view itself is a CardView.
   */
  @NonNull
  public static TrfavoritecardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides the reported id: if traDelete and traToLangTxt are both
      // missing, only traDelete is named.
      id = R.id.traDelete;
      ImageView traDelete = ViewBindings.findChildViewById(rootView, id);
      if (traDelete == null) {
        break missingId;
      }

      id = R.id.traFromLangTag;
      TextView traFromLangTag = ViewBindings.findChildViewById(rootView, id);
      if (traFromLangTag == null) {
        break missingId;
      }

      id = R.id.traFromLangTxt;
      TextView traFromLangTxt = ViewBindings.findChildViewById(rootView, id);
      if (traFromLangTxt == null) {
        break missingId;
      }

      id = R.id.traToLangTag;
      TextView traToLangTag = ViewBindings.findChildViewById(rootView, id);
      if (traToLangTag == null) {
        break missingId;
      }

      id = R.id.traToLangTxt;
      TextView traToLangTxt = ViewBindings.findChildViewById(rootView, id);
      if (traToLangTxt == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all five children were
      // found.
      return new TrfavoritecardBinding((CardView) rootView, traDelete, traFromLangTag,
          traFromLangTxt, traToLangTag, traToLangTxt);
    }
    // getResourceName turns the id of the failed lookup into its package:id/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

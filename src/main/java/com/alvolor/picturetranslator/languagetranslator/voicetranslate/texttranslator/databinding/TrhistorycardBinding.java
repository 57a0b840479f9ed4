/*
 * Binds the trhistorycard layout, a CardView root holding four text views in from/to tag and text
 * pairs plus an image view. The inflate overloads inflate R.layout.trhistorycard, optionally add
 * it to a parent and call bind. bind looks up the five children in order and returns a binding
 * with every field non-null, or throws a NullPointerException that names the first id it could not
 * find.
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

public final class TrhistorycardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView trFromLangTag;

  @NonNull
  public final TextView trFromLangTxt;

  @NonNull
  public final ImageView trToFavorite;

  @NonNull
  public final TextView trToLangTag;

  @NonNull
  public final TextView trToLangTxt;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private TrhistorycardBinding(@NonNull CardView rootView, @NonNull TextView trFromLangTag,
      @NonNull TextView trFromLangTxt, @NonNull ImageView trToFavorite,
      @NonNull TextView trToLangTag, @NonNull TextView trToLangTxt) {
    this.rootView = rootView;
    this.trFromLangTag = trFromLangTag;
    this.trFromLangTxt = trFromLangTxt;
    this.trToFavorite = trToFavorite;
    this.trToLangTag = trToLangTag;
    this.trToLangTxt = trToLangTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrhistorycardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed to the inflater supplies layout params only; the root is added by addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static TrhistorycardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trhistorycard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view can be bound if its subtree contains the five ids and it is a CardView.
   */
  @NonNull
  public static TrhistorycardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Missing views are checked in declaration order, so with trFromLangTxt and trToFavorite both
    // absent the message names trFromLangTxt.
    missingId: {
      id = R.id.trFromLangTag;
      TextView trFromLangTag = ViewBindings.findChildViewById(rootView, id);
      if (trFromLangTag == null) {
        break missingId;
      }

      id = R.id.trFromLangTxt;
      TextView trFromLangTxt = ViewBindings.findChildViewById(rootView, id);
      if (trFromLangTxt == null) {
        break missingId;
      }

      // The only child here taken as an ImageView; the other four are TextViews.
      id = R.id.trToFavorite;
      ImageView trToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (trToFavorite == null) {
        break missingId;
      }

      id = R.id.trToLangTag;
      TextView trToLangTag = ViewBindings.findChildViewById(rootView, id);
      if (trToLangTag == null) {
        break missingId;
      }

      id = R.id.trToLangTxt;
      TextView trToLangTxt = ViewBindings.findChildViewById(rootView, id);
      if (trToLangTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a CardView.
      return new TrhistorycardBinding((CardView) rootView, trFromLangTag, trFromLangTxt,
          trToFavorite, trToLangTag, trToLangTxt);
    }
    // The name comes from the last value written to id, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_translationr_favorite layout, whose top view
 * is a RelativeLayout with six views under it. inflate builds the tree from that layout and passes
 * it to bind. bind finds each view by resource ID and builds the instance only when all six exist,
 * otherwise it throws with the missing view's resource name. getRoot returns the top view for the
 * caller to place on screen.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

public final class FragmentTranslationrFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final TextView noHistoryText;

  @NonNull
  public final ImageView trSearch;

  @NonNull
  public final EditText trText;

  @NonNull
  public final ImageView trVoiceInput;

  /**
   * The one RecyclerView here; this binding only finds it and sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView translationrecyclerview;

  private FragmentTranslationrFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout l1, @NonNull TextView noHistoryText, @NonNull ImageView trSearch,
      @NonNull EditText trText, @NonNull ImageView trVoiceInput,
      @NonNull RecyclerView translationrecyclerview) {
    this.rootView = rootView;
    this.l1 = l1;
    this.noHistoryText = noHistoryText;
    this.trSearch = trSearch;
    this.trText = trText;
    this.trVoiceInput = trVoiceInput;
    this.translationrecyclerview = translationrecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslationrFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout_ attributes have no container to apply to, and
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslationrFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's RelativeLayout, not the
    // parent, which is what bind casts.
    View root = inflater.inflate(R.layout.fragment_translationr_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslationrFavoriteBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // Lookups go l1, noHistoryText, trSearch, trText, trVoiceInput, translationrecyclerview; the
    // first absent one in that order is the one named in the exception.
    missingId: {
      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.noHistoryText;
      TextView noHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryText == null) {
        break missingId;
      }

      id = R.id.trSearch;
      ImageView trSearch = ViewBindings.findChildViewById(rootView, id);
      if (trSearch == null) {
        break missingId;
      }

      id = R.id.trText;
      EditText trText = ViewBindings.findChildViewById(rootView, id);
      if (trText == null) {
        break missingId;
      }

      id = R.id.trVoiceInput;
      ImageView trVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (trVoiceInput == null) {
        break missingId;
      }

      id = R.id.translationrecyclerview;
      RecyclerView translationrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (translationrecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a RelativeLayout.
      return new FragmentTranslationrFavoriteBinding((RelativeLayout) rootView, l1, noHistoryText,
          trSearch, trText, trVoiceInput, translationrecyclerview);
    }
    // id still holds the ID of the lookup that broke out, for example R.id.trText if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

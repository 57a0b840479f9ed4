/*
 * Binds the fragment_translation_history layout, whose root is a RelativeLayout, to typed fields
 * for a delete button, a container, an empty-state text, search and voice icons, a text field and
 * a RecyclerView. An inflate overload builds the tree and delegates to bind, which fetches the
 * seven children by id one after another. If any is absent, binding stops and throws with that
 * view's resource name, so no partly filled binding is returned.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentTranslationHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button deleteAll;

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

  @NonNull
  public final RecyclerView translationrecyclerview;

  private FragmentTranslationHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button deleteAll, @NonNull LinearLayout l1, @NonNull TextView noHistoryText,
      @NonNull ImageView trSearch, @NonNull EditText trText, @NonNull ImageView trVoiceInput,
      @NonNull RecyclerView translationrecyclerview) {
    this.rootView = rootView;
    this.deleteAll = deleteAll;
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
  public static FragmentTranslationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attach is false so the inflated root, not the
    // parent, comes back. It is added by hand below when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_translation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslationHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every check that fails breaks to the end of this block with id left on the view that failed;
    // with trSearch absent, trText, trVoiceInput and translationrecyclerview are never looked up.
    missingId: {
      id = R.id.delete_all;
      Button deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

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

      // All seven children were found when this line runs; the root must be a RelativeLayout for
      // the cast to succeed.
      return new FragmentTranslationHistoryBinding((RelativeLayout) rootView, deleteAll, l1,
          noHistoryText, trSearch, trText, trVoiceInput, translationrecyclerview);
    }
    // Reached only through a break, since a full pass returns above; the message carries the
    // resource name of the single id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to six child views of the activity_langauge_input layout, whose root
 * must be a LinearLayout, so callers use them without repeated lookups. inflate creates the layout
 * and hands it to bind. bind looks up each required view in turn and either builds the binding or
 * throws, naming the first ID it could not find.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

public final class ActivityLangaugeInputBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot so the caller can place the whole screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final RecyclerView laninputrecyclerview;

  @NonNull
  public final ImageView searchicon;

  @NonNull
  public final EditText serchtext;

  @NonNull
  public final TextView textView;

  private ActivityLangaugeInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout l1, @NonNull RecyclerView laninputrecyclerview,
      @NonNull ImageView searchicon, @NonNull EditText serchtext, @NonNull TextView textView) {
    this.rootView = rootView;
    this.back = back;
    this.l1 = l1;
    this.laninputrecyclerview = laninputrecyclerview;
    this.searchicon = searchicon;
    this.serchtext = serchtext;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLangaugeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLangaugeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters, then adds the
    // view manually when attachToParent is true. In that case parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_langauge_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLangaugeInputBinding bind(@NonNull View rootView) {
    // Checks the views in a fixed order and stores each ID in id before its lookup. A null result
    // breaks out of the labeled block, so the code after it reports exactly that ID. For example,
    // if back is found but l1 is not, the message names the l1 resource.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.laninputrecyclerview;
      RecyclerView laninputrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (laninputrecyclerview == null) {
        break missingId;
      }

      id = R.id.searchicon;
      ImageView searchicon = ViewBindings.findChildViewById(rootView, id);
      if (searchicon == null) {
        break missingId;
      }

      id = R.id.serchtext;
      EditText serchtext = ViewBindings.findChildViewById(rootView, id);
      if (serchtext == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ActivityLangaugeInputBinding((LinearLayout) rootView, back, l1,
          laninputrecyclerview, searchicon, serchtext, textView);
    }
    // Turns the numeric ID into its resource name for the message and throws NullPointerException,
    // so no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to six child views of the activity_langauge_output layout, whose root
 * must be a LinearLayout, so callers reach them without repeated lookups. inflate creates the
 * layout and passes it to bind. bind finds each required view in order and either returns the
 * binding or throws an exception naming the first ID it did not find.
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

public final class ActivityLangaugeOutputBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot so the caller can attach or display the
   * whole screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final RecyclerView lanoutputrecyclerview;

  @NonNull
  public final ImageView searchicon;

  @NonNull
  public final EditText serchtext;

  @NonNull
  public final TextView textView;

  private ActivityLangaugeOutputBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout l1, @NonNull RecyclerView lanoutputrecyclerview,
      @NonNull ImageView searchicon, @NonNull EditText serchtext, @NonNull TextView textView) {
    this.rootView = rootView;
    this.back = back;
    this.l1 = l1;
    this.lanoutputrecyclerview = lanoutputrecyclerview;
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
  public static ActivityLangaugeOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLangaugeOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout parameters, and adds the view
    // manually when attachToParent is true. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_langauge_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLangaugeOutputBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up. When a lookup returns null, the break
    // skips the remaining checks, and the code after the block reports that ID. For example, a
    // layout lacking serchtext fails on the fifth lookup and names the serchtext resource.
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

      id = R.id.lanoutputrecyclerview;
      RecyclerView lanoutputrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (lanoutputrecyclerview == null) {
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

      // Reached only when all six lookups succeeded. The cast assumes the root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityLangaugeOutputBinding((LinearLayout) rootView, back, l1,
          lanoutputrecyclerview, searchicon, serchtext, textView);
    }
    // Converts the numeric ID to its resource name for the message, so a missing view is reported
    // by name instead of producing a half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

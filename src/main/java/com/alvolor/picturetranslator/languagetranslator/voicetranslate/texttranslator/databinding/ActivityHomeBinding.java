/*
 * Collects the fifteen views of the activity_home layout, whose root is a DrawerLayout, into the
 * final fields of one binding object. Either inflate overload builds the tree and passes its root
 * to bind. bind finds fourteen views by id, takes the root itself as the fifteenth, and gives them
 * all to the private constructor. The first absent id halts binding with a NullPointerException
 * naming it.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final TextView textView;

  /**
   * Same object as the private root, because bind passes the root view for both; this field and
   * getRoot() return one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout trDrawerLayout;

  @NonNull
  public final LinearLayout trcontainer;

  @NonNull
  public final ImageView trdrawerbutton;

  @NonNull
  public final LinearLayout trfavoritebtn;

  @NonNull
  public final ImageView trfavoriteicon;

  @NonNull
  public final TextView trfavoritetext;

  @NonNull
  public final LinearLayout trhistorybtn;

  @NonNull
  public final ImageView trhistoryicon;

  @NonNull
  public final TextView trhistorytext;

  @NonNull
  public final LinearLayout trhomebtn;

  @NonNull
  public final ImageView trhomeicon;

  @NonNull
  public final TextView trhometext;

  @NonNull
  public final NavigationView trnavigaionview;

  /**
   * Parameters are positional and many share a type (five ImageViews, four TextViews, four
   * LinearLayouts). A swap compiles but binds the wrong view, so keep bind's call in this order.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull ImageView premium,
      @NonNull TextView textView, @NonNull DrawerLayout trDrawerLayout,
      @NonNull LinearLayout trcontainer, @NonNull ImageView trdrawerbutton,
      @NonNull LinearLayout trfavoritebtn, @NonNull ImageView trfavoriteicon,
      @NonNull TextView trfavoritetext, @NonNull LinearLayout trhistorybtn,
      @NonNull ImageView trhistoryicon, @NonNull TextView trhistorytext,
      @NonNull LinearLayout trhomebtn, @NonNull ImageView trhomeicon, @NonNull TextView trhometext,
      @NonNull NavigationView trnavigaionview) {
    this.rootView = rootView;
    this.premium = premium;
    this.textView = textView;
    this.trDrawerLayout = trDrawerLayout;
    this.trcontainer = trcontainer;
    this.trdrawerbutton = trdrawerbutton;
    this.trfavoritebtn = trfavoritebtn;
    this.trfavoriteicon = trfavoriteicon;
    this.trfavoritetext = trfavoritetext;
    this.trhistorybtn = trhistorybtn;
    this.trhistoryicon = trhistoryicon;
    this.trhistorytext = trhistorytext;
    this.trhomebtn = trhomebtn;
    this.trhomeicon = trhomeicon;
    this.trhometext = trhometext;
    this.trnavigaionview = trnavigaionview;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the DrawerLayout root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because true would make inflate return parent, and bind would
    // then treat the parent as the DrawerLayout root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id below.
    int id;
    // Before each break, id has just been set to the id being searched, so the message after the
    // block names exactly the failed view.
    missingId: {
      id = R.id.premium;
      // The generic result is cast to ImageView on assignment; a different class under this id
      // throws ClassCastException instead of reaching the missing-view path.
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below rootView and never matches
      // rootView itself, so the root is taken directly. The cast throws ClassCastException if the
      // layout root is not a DrawerLayout.
      DrawerLayout trDrawerLayout = (DrawerLayout) rootView;

      id = R.id.trcontainer;
      LinearLayout trcontainer = ViewBindings.findChildViewById(rootView, id);
      if (trcontainer == null) {
        break missingId;
      }

      id = R.id.trdrawerbutton;
      ImageView trdrawerbutton = ViewBindings.findChildViewById(rootView, id);
      if (trdrawerbutton == null) {
        break missingId;
      }

      id = R.id.trfavoritebtn;
      LinearLayout trfavoritebtn = ViewBindings.findChildViewById(rootView, id);
      if (trfavoritebtn == null) {
        break missingId;
      }

      id = R.id.trfavoriteicon;
      ImageView trfavoriteicon = ViewBindings.findChildViewById(rootView, id);
      if (trfavoriteicon == null) {
        break missingId;
      }

      id = R.id.trfavoritetext;
      TextView trfavoritetext = ViewBindings.findChildViewById(rootView, id);
      if (trfavoritetext == null) {
        break missingId;
      }

      id = R.id.trhistorybtn;
      LinearLayout trhistorybtn = ViewBindings.findChildViewById(rootView, id);
      if (trhistorybtn == null) {
        break missingId;
      }

      id = R.id.trhistoryicon;
      ImageView trhistoryicon = ViewBindings.findChildViewById(rootView, id);
      if (trhistoryicon == null) {
        break missingId;
      }

      id = R.id.trhistorytext;
      TextView trhistorytext = ViewBindings.findChildViewById(rootView, id);
      if (trhistorytext == null) {
        break missingId;
      }

      id = R.id.trhomebtn;
      LinearLayout trhomebtn = ViewBindings.findChildViewById(rootView, id);
      if (trhomebtn == null) {
        break missingId;
      }

      id = R.id.trhomeicon;
      ImageView trhomeicon = ViewBindings.findChildViewById(rootView, id);
      if (trhomeicon == null) {
        break missingId;
      }

      id = R.id.trhometext;
      TextView trhometext = ViewBindings.findChildViewById(rootView, id);
      if (trhometext == null) {
        break missingId;
      }

      id = R.id.trnavigaionview;
      NavigationView trnavigaionview = ViewBindings.findChildViewById(rootView, id);
      if (trnavigaionview == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside trDrawerLayout, so both constructor slots hold
      // the same object.
      return new ActivityHomeBinding((DrawerLayout) rootView, premium, textView, trDrawerLayout,
          trcontainer, trdrawerbutton, trfavoritebtn, trfavoriteicon, trfavoritetext, trhistorybtn,
          trhistoryicon, trhistorytext, trhomebtn, trhomeicon, trhometext, trnavigaionview);
    }
    // Only the first failed id is reported. If both premium and trnavigaionview were absent,
    // premium breaks out first and the message ends in id/premium.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps every @NonNull field of a returned binding
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

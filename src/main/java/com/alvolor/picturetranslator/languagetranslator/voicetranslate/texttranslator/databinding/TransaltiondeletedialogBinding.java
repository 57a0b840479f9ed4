/*
 * Binds the transaltiondeletedialog layout, a CardView root holding two buttons. The inflate
 * overloads build the view from the layout resource and pass it to bind, which finds both buttons
 * by id and then returns a binding or throws naming the missing id. The translationdeletedialog
 * field is the root itself.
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

public final class TransaltiondeletedialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button trDeleteYes;

  @NonNull
  public final Button trNodelete;

  /**
   * The same object as rootView, since the root carries this id and bind takes it by cast.
   */
  @NonNull
  public final CardView translationdeletedialog;

  private TransaltiondeletedialogBinding(@NonNull CardView rootView, @NonNull Button trDeleteYes,
      @NonNull Button trNodelete, @NonNull CardView translationdeletedialog) {
    this.rootView = rootView;
    this.trDeleteYes = trDeleteYes;
    this.trNodelete = trNodelete;
    this.translationdeletedialog = translationdeletedialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransaltiondeletedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView; inflation itself never attaches, so
   * the parent only supplies layout params.
   */
  @NonNull
  public static TransaltiondeletedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaltiondeletedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransaltiondeletedialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // The two buttons are checked in order, so trDeleteYes is reported first when both are
    // missing.
    missingId: {
      id = R.id.trDeleteYes;
      Button trDeleteYes = ViewBindings.findChildViewById(rootView, id);
      if (trDeleteYes == null) {
        break missingId;
      }

      id = R.id.trNodelete;
      Button trNodelete = ViewBindings.findChildViewById(rootView, id);
      if (trNodelete == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so a view with the root's own
      // id is obtained by casting the root rather than by lookup.
      CardView translationdeletedialog = (CardView) rootView;

      // Both casts throw ClassCastException if the root is not a CardView.
      return new TransaltiondeletedialogBinding((CardView) rootView, trDeleteYes, trNodelete,
          translationdeletedialog);
    }
    // Reached only after a break, by which point id is set to the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_translation_main layout, whose top view is a
 * LinearLayout with 27 views under it. A caller either calls inflate, which builds the view tree
 * from the layout resource and passes it to bind, or calls bind directly on a tree it already has.
 * bind looks up every view by resource ID in a fixed order. It calls the private constructor only
 * when all were found, so an instance never holds a null field. getRoot hands back the top view
 * for the caller to place on screen, and nothing is reassigned after construction.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

/**
 * Implementing ViewBinding lets code that holds only the interface still reach the top view
 * through getRoot.
 */
public final class FragmentTranslationMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are reachable here without a cast.
   */
  @NonNull
  public final View adViewDevider1;

  @NonNull
  public final FrameLayout adaptiveBannerAdFL;

  @NonNull
  public final ImageView alterLanguage;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final LinearLayout collapsableBannerAdView;

  /**
   * This and shimmerViewContainer are the two ShimmerFrameLayout views, a type from the
   * com.facebook.shimmer library rather than the platform; both are looked up by snake_case IDs
   * unlike their field names.
   */
  @NonNull
  public final ShimmerFrameLayout collapsableShimmerContainer;

  @NonNull
  public final LinearLayout collapseAbleShimmerLL;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView fromTag;

  @NonNull
  public final ImageView fromicon;

  @NonNull
  public final TextView inputLanguage;

  @NonNull
  public final LinearLayout mainShimmerCV;

  @NonNull
  public final TextView outputLanguage;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView toTag;

  @NonNull
  public final ImageView toicon;

  @NonNull
  public final ImageView trClear;

  @NonNull
  public final ImageView trCopy;

  /**
   * Typed as TextView, as is trOutputSpinner, so only TextView methods apply to both.
   */
  @NonNull
  public final TextView trInputSpinner;

  @NonNull
  public final TextView trOutputSpinner;

  @NonNull
  public final ImageView trSpeekInput;

  @NonNull
  public final ImageView trSpeekOutput;

  /**
   * The only EditText in this binding, and so the only field whose type accepts typed input.
   */
  @NonNull
  public final EditText trTextInput;

  @NonNull
  public final TextView trTextOutput;

  @NonNull
  public final ImageView trToFavorite;

  @NonNull
  public final ImageView trTransaltion;

  @NonNull
  public final ImageView trVoiceRecognization;

  private FragmentTranslationMainBinding(@NonNull LinearLayout rootView,
      @NonNull View adViewDevider1, @NonNull FrameLayout adaptiveBannerAdFL,
      @NonNull ImageView alterLanguage, @NonNull ImageView cameraBtn,
      @NonNull LinearLayout collapsableBannerAdView,
      @NonNull ShimmerFrameLayout collapsableShimmerContainer,
      @NonNull LinearLayout collapseAbleShimmerLL, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView fromTag, @NonNull ImageView fromicon, @NonNull TextView inputLanguage,
      @NonNull LinearLayout mainShimmerCV, @NonNull TextView outputLanguage,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView toTag,
      @NonNull ImageView toicon, @NonNull ImageView trClear, @NonNull ImageView trCopy,
      @NonNull TextView trInputSpinner, @NonNull TextView trOutputSpinner,
      @NonNull ImageView trSpeekInput, @NonNull ImageView trSpeekOutput,
      @NonNull EditText trTextInput, @NonNull TextView trTextOutput,
      @NonNull ImageView trToFavorite, @NonNull ImageView trTransaltion,
      @NonNull ImageView trVoiceRecognization) {
    this.rootView = rootView;
    this.adViewDevider1 = adViewDevider1;
    this.adaptiveBannerAdFL = adaptiveBannerAdFL;
    this.alterLanguage = alterLanguage;
    this.cameraBtn = cameraBtn;
    this.collapsableBannerAdView = collapsableBannerAdView;
    this.collapsableShimmerContainer = collapsableShimmerContainer;
    this.collapseAbleShimmerLL = collapseAbleShimmerLL;
    this.constraintLayout2 = constraintLayout2;
    this.fromTag = fromTag;
    this.fromicon = fromicon;
    this.inputLanguage = inputLanguage;
    this.mainShimmerCV = mainShimmerCV;
    this.outputLanguage = outputLanguage;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toTag = toTag;
    this.toicon = toicon;
    this.trClear = trClear;
    this.trCopy = trCopy;
    this.trInputSpinner = trInputSpinner;
    this.trOutputSpinner = trOutputSpinner;
    this.trSpeekInput = trSpeekInput;
    this.trSpeekOutput = trSpeekOutput;
    this.trTextInput = trTextInput;
    this.trTextOutput = trTextOutput;
    this.trToFavorite = trToFavorite;
    this.trTransaltion = trTransaltion;
    this.trVoiceRecognization = trVoiceRecognization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view on every call; the binding never swaps its root.
    return rootView;
  }

  @NonNull
  public static FragmentTranslationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are dropped; nothing is attached, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the layout's top view, and bind would then search and cast the wrong view. A parent, when
    // given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_translation_main, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree an in-place attach would, while root keeps
      // pointing at the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere from this layout; a tree lacking any one of the 27
   * IDs makes it throw instead of returning.
   */
  @NonNull
  public static FragmentTranslationMainBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried; the code after the block runs only on such a break, because the success path returns
    // from inside it.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported; for example, with trClear and trCopy both absent, the break happens at
      // trClear and trCopy is never searched.
      id = R.id.adViewDevider1;
      // findChildViewById searches the views below rootView and gives null when none has the ID;
      // the result type is inferred from the variable, so a view of another class with this ID
      // fails at the assignment with a ClassCastException.
      View adViewDevider1 = ViewBindings.findChildViewById(rootView, id);
      if (adViewDevider1 == null) {
        break missingId;
      }

      id = R.id.adaptiveBannerAdFL;
      FrameLayout adaptiveBannerAdFL = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveBannerAdFL == null) {
        break missingId;
      }

      id = R.id.alterLanguage;
      ImageView alterLanguage = ViewBindings.findChildViewById(rootView, id);
      if (alterLanguage == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.collapsableBannerAdView;
      LinearLayout collapsableBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (collapsableBannerAdView == null) {
        break missingId;
      }

      id = R.id.collapsable_shimmer_container;
      ShimmerFrameLayout collapsableShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsableShimmerContainer == null) {
        break missingId;
      }

      id = R.id.collapseAbleShimmerLL;
      LinearLayout collapseAbleShimmerLL = ViewBindings.findChildViewById(rootView, id);
      if (collapseAbleShimmerLL == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fromTag;
      TextView fromTag = ViewBindings.findChildViewById(rootView, id);
      if (fromTag == null) {
        break missingId;
      }

      id = R.id.fromicon;
      ImageView fromicon = ViewBindings.findChildViewById(rootView, id);
      if (fromicon == null) {
        break missingId;
      }

      id = R.id.inputLanguage;
      TextView inputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (inputLanguage == null) {
        break missingId;
      }

      id = R.id.mainShimmerCV;
      LinearLayout mainShimmerCV = ViewBindings.findChildViewById(rootView, id);
      if (mainShimmerCV == null) {
        break missingId;
      }

      id = R.id.outputLanguage;
      TextView outputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (outputLanguage == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toTag;
      TextView toTag = ViewBindings.findChildViewById(rootView, id);
      if (toTag == null) {
        break missingId;
      }

      id = R.id.toicon;
      ImageView toicon = ViewBindings.findChildViewById(rootView, id);
      if (toicon == null) {
        break missingId;
      }

      id = R.id.trClear;
      ImageView trClear = ViewBindings.findChildViewById(rootView, id);
      if (trClear == null) {
        break missingId;
      }

      id = R.id.trCopy;
      ImageView trCopy = ViewBindings.findChildViewById(rootView, id);
      if (trCopy == null) {
        break missingId;
      }

      id = R.id.trInputSpinner;
      TextView trInputSpinner = ViewBindings.findChildViewById(rootView, id);
      if (trInputSpinner == null) {
        break missingId;
      }

      id = R.id.trOutputSpinner;
      TextView trOutputSpinner = ViewBindings.findChildViewById(rootView, id);
      if (trOutputSpinner == null) {
        break missingId;
      }

      id = R.id.trSpeekInput;
      ImageView trSpeekInput = ViewBindings.findChildViewById(rootView, id);
      if (trSpeekInput == null) {
        break missingId;
      }

      id = R.id.trSpeekOutput;
      ImageView trSpeekOutput = ViewBindings.findChildViewById(rootView, id);
      if (trSpeekOutput == null) {
        break missingId;
      }

      id = R.id.trTextInput;
      EditText trTextInput = ViewBindings.findChildViewById(rootView, id);
      if (trTextInput == null) {
        break missingId;
      }

      id = R.id.trTextOutput;
      TextView trTextOutput = ViewBindings.findChildViewById(rootView, id);
      if (trTextOutput == null) {
        break missingId;
      }

      id = R.id.trToFavorite;
      ImageView trToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (trToFavorite == null) {
        break missingId;
      }

      id = R.id.trTransaltion;
      ImageView trTransaltion = ViewBindings.findChildViewById(rootView, id);
      if (trTransaltion == null) {
        break missingId;
      }

      id = R.id.trVoiceRecognization;
      ImageView trVoiceRecognization = ViewBindings.findChildViewById(rootView, id);
      if (trVoiceRecognization == null) {
        break missingId;
      }

      // Reached only once all 27 views were found; the cast of rootView throws ClassCastException
      // if the tree's top view is not a LinearLayout.
      return new FragmentTranslationMainBinding((LinearLayout) rootView, adViewDevider1,
          adaptiveBannerAdFL, alterLanguage, cameraBtn, collapsableBannerAdView,
          collapsableShimmerContainer, collapseAbleShimmerLL, constraintLayout2, fromTag, fromicon,
          inputLanguage, mainShimmerCV, outputLanguage, shimmerViewContainer, toTag, toicon,
          trClear, trCopy, trInputSpinner, trOutputSpinner, trSpeekInput, trSpeekOutput, trTextInput,
          trTextOutput, trToFavorite, trTransaltion, trVoiceRecognization);
    }
    // getResourceName returns the full package:type/entry name, so the message names the missing
    // view, for example ending in id/trCopy, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so any caller that catches that type catches a missing view
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

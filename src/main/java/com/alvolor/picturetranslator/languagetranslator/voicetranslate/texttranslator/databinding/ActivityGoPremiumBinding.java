/*
 * Binds the twenty-eight views of the activity_go_premium layout and its ConstraintLayout root
 * into one object of final fields, so screen code reads them as typed fields. Control runs from
 * either inflate overload into bind. bind fetches every view by id and then passes them all to the
 * private constructor in one call. Binding is all or nothing: the first id with no view ends the
 * lookups and raises a NullPointerException carrying that id's resource name.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

public final class ActivityGoPremiumBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout so callers get the
   * root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar annualPB;

  @NonNull
  public final LinearLayout annualPlanLayout;

  @NonNull
  public final TextView annualTV;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final CardView cardView3Months;

  @NonNull
  public final CardView cardViewAnnual;

  @NonNull
  public final CardView cardViewMonthly;

  @NonNull
  public final ImageView ivCloseId;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ProgressBar monthlyPB;

  @NonNull
  public final LinearLayout monthlyPlanLayout;

  @NonNull
  public final TextView monthlyTV;

  @NonNull
  public final ProgressBar premiumPB;

  @NonNull
  public final TextView subscriptionTV;

  @NonNull
  public final ProgressBar threeMonthlyPB;

  @NonNull
  public final TextView threeMonthlyTV;

  @NonNull
  public final LinearLayout threeMonthsPlanLayout;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermConditionAndPrivacy;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView txt3MonthsSave;

  @NonNull
  public final TextView txt3MonthsValue;

  @NonNull
  public final TextView txtAnnualSave;

  @NonNull
  public final TextView txtAnnualValue;

  @NonNull
  public final TextView txtContinueWithLimited;

  @NonNull
  public final TextView txtMonthlySave;

  @NonNull
  public final TextView txtMonthlyValue;

  /**
   * Twenty-eight view arguments follow the root by position, fourteen of them TextViews. A
   * misordered pair still compiles and quietly binds a field to the wrong view, so this parameter
   * list and the call in bind must stay in the same order.
   */
  private ActivityGoPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar annualPB, @NonNull LinearLayout annualPlanLayout,
      @NonNull TextView annualTV, @NonNull Button btnSubscribe, @NonNull CardView cardView3Months,
      @NonNull CardView cardViewAnnual, @NonNull CardView cardViewMonthly,
      @NonNull ImageView ivCloseId, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull ProgressBar monthlyPB,
      @NonNull LinearLayout monthlyPlanLayout, @NonNull TextView monthlyTV,
      @NonNull ProgressBar premiumPB, @NonNull TextView subscriptionTV,
      @NonNull ProgressBar threeMonthlyPB, @NonNull TextView threeMonthlyTV,
      @NonNull LinearLayout threeMonthsPlanLayout, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTermConditionAndPrivacy, @NonNull TextView tvTermsAndConditions,
      @NonNull TextView txt3MonthsSave, @NonNull TextView txt3MonthsValue,
      @NonNull TextView txtAnnualSave, @NonNull TextView txtAnnualValue,
      @NonNull TextView txtContinueWithLimited, @NonNull TextView txtMonthlySave,
      @NonNull TextView txtMonthlyValue) {
    // The constructor only stores references and checks nothing; it relies on bind having already
    // rejected any absent view.
    this.rootView = rootView;
    this.annualPB = annualPB;
    this.annualPlanLayout = annualPlanLayout;
    this.annualTV = annualTV;
    this.btnSubscribe = btnSubscribe;
    this.cardView3Months = cardView3Months;
    this.cardViewAnnual = cardViewAnnual;
    this.cardViewMonthly = cardViewMonthly;
    this.ivCloseId = ivCloseId;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.monthlyPB = monthlyPB;
    this.monthlyPlanLayout = monthlyPlanLayout;
    this.monthlyTV = monthlyTV;
    this.premiumPB = premiumPB;
    this.subscriptionTV = subscriptionTV;
    this.threeMonthlyPB = threeMonthlyPB;
    this.threeMonthlyTV = threeMonthlyTV;
    this.threeMonthsPlanLayout = threeMonthsPlanLayout;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermConditionAndPrivacy = tvTermConditionAndPrivacy;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.txt3MonthsSave = txt3MonthsSave;
    this.txt3MonthsValue = txt3MonthsValue;
    this.txtAnnualSave = txtAnnualSave;
    this.txtAnnualValue = txtAnnualValue;
    this.txtContinueWithLimited = txtContinueWithLimited;
    this.txtMonthlySave = txtMonthlySave;
    this.txtMonthlyValue = txtMonthlyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, the root the inflater built from the layout.
    return rootView;
  }

  @NonNull
  public static ActivityGoPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is inflated detached, so no layout params are built
    // for it from the layout's root attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the flag says, because true would make inflate return
    // parent rather than the layout's own root, and bind would then receive the parent.
    View root = inflater.inflate(R.layout.activity_go_premium, parent, false);
    // With attachToParent true the parent must be non-null; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoPremiumBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id below.
    int id;
    // Each step writes id before calling findChildViewById, and that is what lets the code after
    // this block report the exact view that failed. Moving an assignment after its lookup would
    // put the wrong name into the message.
    missingId: {
      id = R.id.annualPB;
      // The lookup searches below rootView and its generic result is cast to ProgressBar here. A
      // different widget class under annualPB raises ClassCastException, not the missing-view
      // error.
      ProgressBar annualPB = ViewBindings.findChildViewById(rootView, id);
      if (annualPB == null) {
        break missingId;
      }

      id = R.id.annualPlanLayout;
      LinearLayout annualPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (annualPlanLayout == null) {
        break missingId;
      }

      id = R.id.annualTV;
      TextView annualTV = ViewBindings.findChildViewById(rootView, id);
      if (annualTV == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // CardView is the androidx.cardview class imported above; the view under this id must be
      // that class or a subclass, or the assignment throws ClassCastException.
      id = R.id.cardView3Months;
      CardView cardView3Months = ViewBindings.findChildViewById(rootView, id);
      if (cardView3Months == null) {
        break missingId;
      }

      id = R.id.cardViewAnnual;
      CardView cardViewAnnual = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAnnual == null) {
        break missingId;
      }

      id = R.id.cardViewMonthly;
      CardView cardViewMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMonthly == null) {
        break missingId;
      }

      id = R.id.ivCloseId;
      ImageView ivCloseId = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseId == null) {
        break missingId;
      }

      // linearLayout3 and linearLayout4 are required like every other field, so they too must
      // carry their ids in the layout for binding to succeed.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.monthlyPB;
      ProgressBar monthlyPB = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPB == null) {
        break missingId;
      }

      id = R.id.monthlyPlanLayout;
      LinearLayout monthlyPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanLayout == null) {
        break missingId;
      }

      id = R.id.monthlyTV;
      TextView monthlyTV = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTV == null) {
        break missingId;
      }

      id = R.id.premiumPB;
      ProgressBar premiumPB = ViewBindings.findChildViewById(rootView, id);
      if (premiumPB == null) {
        break missingId;
      }

      id = R.id.subscriptionTV;
      TextView subscriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTV == null) {
        break missingId;
      }

      id = R.id.threeMonthlyPB;
      ProgressBar threeMonthlyPB = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthlyPB == null) {
        break missingId;
      }

      id = R.id.threeMonthlyTV;
      TextView threeMonthlyTV = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthlyTV == null) {
        break missingId;
      }

      id = R.id.threeMonthsPlanLayout;
      LinearLayout threeMonthsPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthsPlanLayout == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // If both annualTV and this view were absent, annualTV would break out first, so only
      // annualTV is named in the exception.
      id = R.id.tvTermConditionAndPrivacy;
      TextView tvTermConditionAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermConditionAndPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.txt3MonthsSave;
      TextView txt3MonthsSave = ViewBindings.findChildViewById(rootView, id);
      if (txt3MonthsSave == null) {
        break missingId;
      }

      id = R.id.txt3MonthsValue;
      TextView txt3MonthsValue = ViewBindings.findChildViewById(rootView, id);
      if (txt3MonthsValue == null) {
        break missingId;
      }

      id = R.id.txtAnnualSave;
      TextView txtAnnualSave = ViewBindings.findChildViewById(rootView, id);
      if (txtAnnualSave == null) {
        break missingId;
      }

      id = R.id.txtAnnualValue;
      TextView txtAnnualValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAnnualValue == null) {
        break missingId;
      }

      id = R.id.txtContinueWithLimited;
      TextView txtContinueWithLimited = ViewBindings.findChildViewById(rootView, id);
      if (txtContinueWithLimited == null) {
        break missingId;
      }

      id = R.id.txtMonthlySave;
      TextView txtMonthlySave = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlySave == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty-eight views were
      // found.
      id = R.id.txtMonthlyValue;
      TextView txtMonthlyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyValue == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every lookup has passed, so a wrong root
      // class shows up as ClassCastException rather than as a missing-view error. The argument
      // order must match the constructor's parameters exactly.
      return new ActivityGoPremiumBinding((ConstraintLayout) rootView, annualPB, annualPlanLayout,
          annualTV, btnSubscribe, cardView3Months, cardViewAnnual, cardViewMonthly, ivCloseId,
          linearLayout3, linearLayout4, monthlyPB, monthlyPlanLayout, monthlyTV, premiumPB,
          subscriptionTV, threeMonthlyPB, threeMonthlyTV, threeMonthsPlanLayout, tvPrivacyPolicy,
          tvTermConditionAndPrivacy, tvTermsAndConditions, txt3MonthsSave, txt3MonthsValue,
          txtAnnualSave, txtAnnualValue, txtContinueWithLimited, txtMonthlySave, txtMonthlyValue);
    }
    // Reached only through a break. getResourceName turns the held id into package:type/entry
    // text, for example ending in id/txtMonthlyValue when only that last view is absent. This
    // String can reuse the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every field of a returned binding is non-null, as
    // its annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed handles to views in the activity_intro layout and a bindable slot for the screen's
 * IntroVM view model, and offers static factories that inflate or bind that layout. Callers get an
 * instance from inflate or bind, which pass R.layout.activity_intro to the data binding library.
 * The library returns the concrete subclass, which fills the view fields through the protected
 * constructor and implements setIntroVM. After a view model is set, the subclass keeps
 * txtSeventyFive in step with it, so callers create the binding first, then set the model, then
 * use the fields directly.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.data.IntroVM;

/**
 * Abstract so the library can supply the subclass that knows where each view sits in the layout.
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final View adViewDevider;

  @NonNull
  public final ConstraintLayout adaptiveBannerAdCL;

  @NonNull
  public final FrameLayout adaptiveBannerAdFL;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout collapsableBannerAdView;

  @NonNull
  public final ShimmerFrameLayout collapsableShimmerContainer;

  @NonNull
  public final LinearLayout collapseAbleShimmerLL;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final LinearLayout dotIndicatorLayout;

  @NonNull
  public final TextView headingTV;

  @NonNull
  public final ProgressBar introPB;

  @NonNull
  public final LinearLayout linearColumnrectangle4578;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLoadingBar;

  @NonNull
  public final LinearLayout linearRowloading;

  @NonNull
  public final LottieAnimationView lottieAV;

  @NonNull
  public final ConstraintLayout mainBg;

  @NonNull
  public final LinearLayout mainShimmerBannerCV;

  @NonNull
  public final LinearLayout mainShimmerCV;

  @NonNull
  public final FrameLayout nativeAdFL;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final RelativeLayout rlNextPre;

  @NonNull
  public final ShimmerFrameLayout shimmerViewBannerContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtSeventyFive;

  /**
   * Holds the last model passed to setIntroVM and may be null. With a null model, the next binding
   * pass sets txtSeventyFive to null text. It is marked bindable so property-change notifications
   * can be raised for it.
   */
  @Bindable
  protected IntroVM mIntroVM;

  /**
   * Receives views the subclass has already located and stores each in the field of the same name.
   * _localFieldCount tells the base class how many observable sources it must track for this
   * layout.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAttribution, View adViewDevider, ConstraintLayout adaptiveBannerAdCL,
      FrameLayout adaptiveBannerAdFL, TextView backBtn, LinearLayout collapsableBannerAdView,
      ShimmerFrameLayout collapsableShimmerContainer, LinearLayout collapseAbleShimmerLL,
      ConstraintLayout constraintLayout9, ImageView dot1, ImageView dot2, ImageView dot3,
      LinearLayout dotIndicatorLayout, TextView headingTV, ProgressBar introPB,
      LinearLayout linearColumnrectangle4578, LinearLayout linearLayout8,
      LinearLayout linearLoadingBar, LinearLayout linearRowloading, LottieAnimationView lottieAV,
      ConstraintLayout mainBg, LinearLayout mainShimmerBannerCV, LinearLayout mainShimmerCV,
      FrameLayout nativeAdFL, TextView nextBtn, RelativeLayout rlNextPre,
      ShimmerFrameLayout shimmerViewBannerContainer, ShimmerFrameLayout shimmerViewContainer,
      TextView txtLoading, TextView txtSeventyFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAttribution = adAttribution;
    this.adViewDevider = adViewDevider;
    this.adaptiveBannerAdCL = adaptiveBannerAdCL;
    this.adaptiveBannerAdFL = adaptiveBannerAdFL;
    this.backBtn = backBtn;
    this.collapsableBannerAdView = collapsableBannerAdView;
    this.collapsableShimmerContainer = collapsableShimmerContainer;
    this.collapseAbleShimmerLL = collapseAbleShimmerLL;
    this.constraintLayout9 = constraintLayout9;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dotIndicatorLayout = dotIndicatorLayout;
    this.headingTV = headingTV;
    this.introPB = introPB;
    this.linearColumnrectangle4578 = linearColumnrectangle4578;
    this.linearLayout8 = linearLayout8;
    this.linearLoadingBar = linearLoadingBar;
    this.linearRowloading = linearRowloading;
    this.lottieAV = lottieAV;
    this.mainBg = mainBg;
    this.mainShimmerBannerCV = mainShimmerBannerCV;
    this.mainShimmerCV = mainShimmerCV;
    this.nativeAdFL = nativeAdFL;
    this.nextBtn = nextBtn;
    this.rlNextPre = rlNextPre;
    this.shimmerViewBannerContainer = shimmerViewBannerContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtLoading = txtLoading;
    this.txtSeventyFive = txtSeventyFive;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, and it accepts null.
   */
  public abstract void setIntroVM(@Nullable IntroVM introVM);

  /**
   * Returns only what setIntroVM last stored, so it is null until a model has been set.
   */
  @Nullable
  public IntroVM getIntroVM() {
    return mIntroVM;
  }

  /**
   * Delegates to the four-argument overload with the default binding component, so callers need
   * not supply one.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_intro through the library, which returns the layout-specific
    // subclass typed as this class.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with a null root and attachToRoot false, but it uses the
    // component the caller passes.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view should come
   * from activity_intro, because binding is resolved against that layout resource.
   */
  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic binding to this type, and it matches because the
    // layout resource passed is activity_intro.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}

/*
 * Implements the intro binding: it locates the layout's views once, keeps a bitmask of pending
 * changes, and on each binding pass copies the view model's loading percentage into
 * txtSeventyFive. setIntroVM and changes to the model's IntroModel LiveData each set a dirty bit
 * and request a rebind. The library later calls executeBindings, which reads and clears the bits,
 * re-registers the LiveData observer and writes the text. Every method that reads or writes
 * mDirtyFlags does so inside synchronized(this), so bits set while a pass runs are kept for the
 * next pass.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R;

public class ActivityIntroBindingImpl extends ActivityIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 8 to 32 of the array that mapBindings fills. Slots 0 to 7 are not
        // listed here; those views are the ones whose tags the constructor clears and the ones it
        // binds as included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout9, 8);
        sViewsWithIds.put(R.id.lottieAV, 9);
        sViewsWithIds.put(R.id.headingTV, 10);
        sViewsWithIds.put(R.id.rlNextPre, 11);
        sViewsWithIds.put(R.id.backBtn, 12);
        sViewsWithIds.put(R.id.dotIndicatorLayout, 13);
        sViewsWithIds.put(R.id.dot1, 14);
        sViewsWithIds.put(R.id.dot2, 15);
        sViewsWithIds.put(R.id.dot3, 16);
        sViewsWithIds.put(R.id.nextBtn, 17);
        sViewsWithIds.put(R.id.linearLoadingBar, 18);
        sViewsWithIds.put(R.id.linearRowloading, 19);
        sViewsWithIds.put(R.id.txtLoading, 20);
        sViewsWithIds.put(R.id.linearColumnrectangle4578, 21);
        sViewsWithIds.put(R.id.introPB, 22);
        sViewsWithIds.put(R.id.linearLayout8, 23);
        sViewsWithIds.put(R.id.collapseAbleShimmerLL, 24);
        sViewsWithIds.put(R.id.collapsableBannerAdView, 25);
        sViewsWithIds.put(R.id.mainShimmerCV, 26);
        sViewsWithIds.put(R.id.nativeAdFL, 27);
        sViewsWithIds.put(R.id.mainShimmerBannerCV, 28);
        sViewsWithIds.put(R.id.adViewDevider, 29);
        sViewsWithIds.put(R.id.adaptiveBannerAdCL, 30);
        sViewsWithIds.put(R.id.adAttribution, 31);
        sViewsWithIds.put(R.id.adaptiveBannerAdFL, 32);
    }
    /**
     * These three hold bindings for the views in slots 5, 6 and 7. Each is created only if
     * mapBindings found a view in its slot and is null otherwise.
     */
    @Nullable
    private final com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.AdaptiveBannerShimmerBinding mboundView2;
    @Nullable
    private final com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.NativeMediaShimmerLayoutBinding mboundView3;
    @Nullable
    private final com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.AdaptiveBannerShimmerBinding mboundView4;

    /**
     * mapBindings builds a 33-slot array covering indices 0 to 32 and hands it to the private
     * constructor. The size must exceed the highest index in sViewsWithIds, which is 32.
     */
    public ActivityIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable is tracked: the view model's
        // IntroModel LiveData, as local field 0. Each view is cast from its slot, so slot 0
        // becomes mainBg (the root) and slot 1 becomes txtSeventyFive.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags of the views in slots 0 to 4, none of which appear in sViewsWithIds, so
        // these views carry no tag once binding starts.
        this.collapsableShimmerContainer.setTag(null);
        this.mainBg.setTag(null);
        this.mboundView2 = (bindings[5] != null) ? com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.AdaptiveBannerShimmerBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView3 = (bindings[6] != null) ? com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.NativeMediaShimmerLayoutBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView4 = (bindings[7] != null) ? com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.AdaptiveBannerShimmerBinding.bind((android.view.View) bindings[7]) : null;
        this.shimmerViewBannerContainer.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.txtSeventyFive.setTag(null);
        // Links the root view to this binding. invalidateAll then queues the first pass, so
        // txtSeventyFive is set even before any model arrives, to null text in that case.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, the full-refresh bit. executeBindings tests against 0x7,
     * so this bit alone forces the text update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setIntroVM call, LiveData change or invalidateAll until the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 1 to setIntroVM, and any other id returns false so the caller knows this
     * binding has no such variable. A value of the wrong type for id 1 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setIntroVM((com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.data.IntroVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x2, so the pass that requestRebind schedules reads the
     * new model. notifyPropertyChanged(1) uses the same id that setVariable accepts.
     */
    public void setIntroVM(@Nullable com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.data.IntroVM IntroVM) {
        this.mIntroVM = IntroVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the base class when a tracked observable changes. Only local field 0, the
     * IntroModel LiveData, exists here, so any other id returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIntroVMIntroModel((androidx.lifecycle.MutableLiveData<com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.data.IntroModel>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's value changed. It sets bit 0x1 and returns true so the base
     * class schedules a rebind, and any other fieldId is ignored.
     */
    private boolean onChangeIntroVMIntroModel(androidx.lifecycle.MutableLiveData<com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.data.IntroModel> IntroVMIntroModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so bits set during this pass survive for the
     * next. Any of the three bits does the same work: 0x1 for a LiveData value, 0x2 for a new
     * model, 0x4 for a full invalidate. Each step reads introVM, then its IntroModel LiveData,
     * then the LiveData's value, then getLoadingPercentage, and goes on only if the previous
     * result is non-null, so a missing step leaves the text null. For example, a value whose
     * getLoadingPercentage returns "40" shows 40 in txtSeventyFive, while a null introVM clears
     * the text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.data.IntroVM introVM = mIntroVM;
        java.lang.String introVMIntroModelLoadingPercentage = null;
        com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.data.IntroModel introVMIntroModelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.data.IntroModel> introVMIntroModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (introVM != null) {
                    // read introVM.introModel
                    introVMIntroModel = introVM.getIntroModel();
                }
                // Registers the current LiveData as local field 0 so its changes reach
                // onFieldChange. With a null introVM, the null argument drops any earlier
                // registration, so an old model no longer triggers rebinds.
                updateLiveDataRegistration(0, introVMIntroModel);


                if (introVMIntroModel != null) {
                    // read introVM.introModel.getValue()
                    introVMIntroModelGetValue = introVMIntroModel.getValue();
                }


                if (introVMIntroModelGetValue != null) {
                    // read introVM.introModel.getValue().loadingPercentage
                    introVMIntroModelLoadingPercentage = introVMIntroModelGetValue.getLoadingPercentage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The result is passed even when null, so the text is cleared whenever any step of the
            // chain is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSeventyFive, introVMIntroModelLoadingPercentage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

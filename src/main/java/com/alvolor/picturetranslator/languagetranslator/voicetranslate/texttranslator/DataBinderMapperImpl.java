/*
 * Maps the activity_intro layout id and its root tag to ActivityIntroBindingImpl and back, and
 * turns binding variable ids into their names.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.ActivityIntroBindingImpl;

/**
 * activity_intro is the app's only data binding layout; its root carries the tag
 * "layout/activity_intro_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout id returns null, meaning this mapper has no binding for it.
    if (layoutId == R.layout.activity_intro) {
      Object tag = view.getTag();
      if ("layout/activity_intro_0".equals(tag)) {
        return new ActivityIntroBindingImpl(component, view);
      }
      // A matching layout id with any other tag, including a null tag, fails here.
      throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags yield 0, meaning no layout.
    return "layout/activity_intro_0".equals(tag) ? R.layout.activity_intro : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 1 or 0 yields null.
    return localId == BR.introVM ? "introVM" : localId == BR._all ? "_all" : null;
  }
}

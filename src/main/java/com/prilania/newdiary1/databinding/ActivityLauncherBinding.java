/*
 * Declares the two launch-screen views and the factories that return a binding for this layout.
 * ActivityLauncherBindingImpl fills both fields by id and accepts no variables, so only the views
 * are set.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.activity_launcher (the launch screen: the launch container and the touch
 * masker above it), as the data-binding compiler would declare it.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View masker;

  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View masker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.masker = masker;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id selects the binding class; when attachToRoot is false, root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_launcher, root, attachToRoot);
  }

  public static ActivityLauncherBinding bind(@NonNull View view) {
    // The result type is inferred from this method's return type, so a view from another layout
    // throws ClassCastException here.
    return DataBindingUtil.bind(view);
  }
}

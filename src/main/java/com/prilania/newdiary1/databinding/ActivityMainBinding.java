/*
 * Declares the main screen's content container, five tab views and listener slot, plus the
 * factories that give a binding for R.layout.activity_main. A caller inflates or binds first, then
 * calls setOnClickListener. ActivityMainBindingImpl stores the listener and applies it to every
 * tab in the same call, so it works without a rebind.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.activity_main, as the data-binding compiler would declare it. The variable
 * is onClickListener; ActivityMainBindingImpl applies it to the five tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Filled from R.id.fl_container; the container gets no click listener.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabList;

  @NonNull
  public final TextView tvTabMine;

  @NonNull
  public final TextView tvTabSchedule;

  @NonNull
  public final TextView tvTabWallpaper;

  /**
   * Holds the last listener given to setOnClickListener, null included; a null listener also
   * removes it from the tabs.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tvTabHome, TextView tvTabList, TextView tvTabMine,
      TextView tvTabSchedule, TextView tvTabWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvTabHome = tvTabHome;
    this.tvTabList = tvTabList;
    this.tvTabMine = tvTabMine;
    this.tvTabSchedule = tvTabSchedule;
    this.tvTabWallpaper = tvTabWallpaper;
  }

  /**
   * executeBindings in the implementation does nothing, so this setter has to apply the listener
   * to the views itself.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // A view of another layout fails the inferred return cast with ClassCastException.
    return DataBindingUtil.bind(view);
  }
}

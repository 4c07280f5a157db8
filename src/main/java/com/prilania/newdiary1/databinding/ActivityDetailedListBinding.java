/*
 * Gives the trip-list page typed access to its texts, list, empty hint, add button and nested
 * title bar. A binding comes from inflating the layout or from wrapping views already inflated.
 * DataBindingUtil returns the concrete subclass, which implements setOnClickListener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.activity_detailed_list (the trip-list page: counters, list grid, empty hint
 * and the add button), as the data-binding compiler would declare it. The variable is
 * onClickListener; ActivityDetailedListBindingImpl applies it.
 */
public abstract class ActivityDetailedListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final LayoutTitleBarBinding include;

  /**
   * A TextView that takes clicks: the subclass gives it the same listener as the title bar.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass sets nothing on tv02 or tv04, so their text comes from the layout or from the
   * screen.
   */
  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvDataEmpty;

  /**
   * Null until setOnClickListener runs.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the views in parameter order; the subclass finds each one by id before calling this.
   */
  protected ActivityDetailedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, LayoutTitleBarBinding include, TextView ivAdd, RecyclerView rv,
      TextView tv02, TextView tv04, TextView tvDataEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.include = include;
    this.ivAdd = ivAdd;
    this.rv = rv;
    this.tv02 = tv02;
    this.tv04 = tv04;
    this.tvDataEmpty = tvDataEmpty;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityDetailedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_detailed_list, root, attachToRoot);
  }

  public static ActivityDetailedListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Exposes six members of R.layout.fra_main_two: the ScheduleCalendar, container, the included
 * title bar as its own LayoutTitleBarBinding, the ivEmpty image, rv and tvDate. inflate and bind
 * reach FraMainTwoBindingImpl through DataBindingUtil. That class also keeps further clickable
 * views private, so callers can reach those only through the listener they pass in.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.ui.schedule.ScheduleCalendar;

/**
 * Binding for R.layout.fra_main_two, as the data-binding compiler would declare it. The variable
 * is onClickListener; FraMainTwoBindingImpl applies it.
 */
public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final ScheduleCalendar calendar;

  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding rather than a View: callers reach the title bar's views through its fields,
   * and FraMainTwoBindingImpl passes the click listener on to it.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  /**
   * Null until setOnClickListener is called.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScheduleCalendar calendar, FrameLayout container, LayoutTitleBarBinding include,
      ImageView ivEmpty, RecyclerView rv, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.container = container;
    this.include = include;
    this.ivEmpty = ivEmpty;
    this.rv = rv;
    this.tvDate = tvDate;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fra_main_two, root, attachToRoot);
  }

  public static FraMainTwoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

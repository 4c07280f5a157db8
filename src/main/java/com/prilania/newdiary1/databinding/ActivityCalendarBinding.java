/*
 * Gives the calendar screen typed access to its month calendar view, day list, empty picture, date
 * text and nested title bar. A binding comes from inflating the layout or from wrapping an
 * inflated view. The concrete subclass that DataBindingUtil returns implements setOnClickListener.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.activity_calendar, as the data-binding compiler would declare it. The
 * variable is onClickListener; ActivityCalendarBindingImpl applies it.
 */
public abstract class ActivityCalendarBinding extends ViewDataBinding {
  /**
   * A ScheduleCalendar from the schedule package, not a platform widget, so this type must match
   * the view class named in the layout.
   */
  @NonNull
  public final ScheduleCalendar calendar;

  @NonNull
  public final LayoutTitleBarBinding includeTitle;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  /**
   * Null until setOnClickListener is called; after that, the most recent listener.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScheduleCalendar calendar, LayoutTitleBarBinding includeTitle, ImageView ivEmpty,
      RecyclerView rv, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.includeTitle = includeTitle;
    this.ivEmpty = ivEmpty;
    this.rv = rv;
    this.tvDate = tvDate;
  }

  /**
   * The subclass passes the listener to the title bar and to seven more views it keeps privately.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_calendar, root, attachToRoot);
  }

  public static ActivityCalendarBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

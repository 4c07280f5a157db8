/*
 * Holds the three views of the schedule calendar layout: a content container, the root container
 * and a title text. The constructor only stores the references it is given, and instances come
 * from inflate or bind through DataBindingUtil, which picks the concrete binding class from the
 * layout id.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.layout_schedule_calendar_view, as the data-binding compiler would declare
 * it. The layout has no variables.
 */
public abstract class LayoutScheduleCalendarViewBinding extends ViewDataBinding {
  /**
   * Final, so each of these references is fixed for the life of the binding.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  protected LayoutScheduleCalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, LinearLayout rootView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutScheduleCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params and the caller adds the view itself.
    return DataBindingUtil.inflate(inflater, R.layout.layout_schedule_calendar_view, root, attachToRoot);
  }

  public static LayoutScheduleCalendarViewBinding bind(@NonNull View view) {
    // DataBindingUtil.bind returns a binding already attached to the view rather than creating a
    // second one.
    return DataBindingUtil.bind(view);
  }
}

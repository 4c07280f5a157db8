/*
 * Declares the add-schedule screen's views and the listener slot that
 * ActivityScheduleAddBindingImpl fills. That class passes one listener to confirm, delete, the
 * date, the four background views and the included title bar. The two text inputs get no listener.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.activity_schedule_add, as the data-binding compiler would declare it. The
 * variable is onClickListener; ActivityScheduleAddBindingImpl applies it.
 */
public abstract class ActivityScheduleAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etRemark;

  /**
   * Binding for the included title bar; it receives the same listener as the other clickable
   * views.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TextView tvDate;

  /**
   * viewBg1 to viewBg4 all take clicks through one shared listener, so that listener has to tell
   * them apart by the clicked view.
   */
  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBg3;

  @NonNull
  public final View viewBg4;

  /**
   * Holds the last listener given to setOnClickListener, null included.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityScheduleAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView btnDelete, EditText etContent, EditText etRemark,
      LayoutTitleBarBinding include, TextView tvDate, View viewBg1, View viewBg2, View viewBg3,
      View viewBg4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.etContent = etContent;
    this.etRemark = etRemark;
    this.include = include;
    this.tvDate = tvDate;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
    this.viewBg4 = viewBg4;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityScheduleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_schedule_add; when attachToRoot is false, root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_schedule_add, root, attachToRoot);
  }

  public static ActivityScheduleAddBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

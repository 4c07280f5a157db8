/*
 * Declares the two input fields and two labels of R.layout.layout_dialog_schedule_add plus a
 * listener slot. inflate and bind reach LayoutDialogScheduleAddBindingImpl through
 * DataBindingUtil; it routes one click listener to tvDate and to three views it keeps private.
 * Text typed into etTitle and etContent is bound to no variable, so callers read it from those
 * fields.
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
 * Binding for R.layout.layout_dialog_schedule_add, as the data-binding compiler would declare it.
 * The variable is onClickListener; LayoutDialogScheduleAddBindingImpl applies it.
 */
public abstract class LayoutDialogScheduleAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setOnClickListener runs; passing null later detaches it from all four views.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected LayoutDialogScheduleAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTitle, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static LayoutDialogScheduleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_dialog_schedule_add, root, attachToRoot);
  }

  public static LayoutDialogScheduleAddBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

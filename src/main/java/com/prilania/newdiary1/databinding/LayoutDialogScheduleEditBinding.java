package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.layout_dialog_schedule_edit, as the data-binding compiler would declare it.
 * The layout has no views the code uses and no variables.
 */
public abstract class LayoutDialogScheduleEditBinding extends ViewDataBinding {
  protected LayoutDialogScheduleEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDialogScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_dialog_schedule_edit, root, attachToRoot);
  }

  public static LayoutDialogScheduleEditBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

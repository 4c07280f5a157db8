package com.prilania.newdiary1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.BR;

/**
 * Stands in for the class the data-binding compiler generates: it finds the views by id and gives
 * the click listener to the views the screen handles.
 */
public class ActivityScheduleAddBindingImpl extends ActivityScheduleAddBinding {

  public ActivityScheduleAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.btn_confirm),
        root.findViewById(R.id.btn_delete),
        root.findViewById(R.id.et_content),
        root.findViewById(R.id.et_remark),
        LayoutTitleBarBinding.bind(root.findViewById(R.id.include)),
        root.findViewById(R.id.tv_date),
        root.findViewById(R.id.view_bg_1),
        root.findViewById(R.id.view_bg_2),
        root.findViewById(R.id.view_bg_3),
        root.findViewById(R.id.view_bg_4));
    // The root keeps no layout tag once bound, as in generated code; the binding is found through
    // DataBindingUtil.getBinding.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    mOnClickListener = onClickListener;
    btnConfirm.setOnClickListener(onClickListener);
    btnDelete.setOnClickListener(onClickListener);
    tvDate.setOnClickListener(onClickListener);
    viewBg1.setOnClickListener(onClickListener);
    viewBg2.setOnClickListener(onClickListener);
    viewBg3.setOnClickListener(onClickListener);
    viewBg4.setOnClickListener(onClickListener);
    include.setOnClickListener(onClickListener);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}

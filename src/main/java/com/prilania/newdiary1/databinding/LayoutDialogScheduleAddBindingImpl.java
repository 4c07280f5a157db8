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
public class LayoutDialogScheduleAddBindingImpl extends LayoutDialogScheduleAddBinding {

  @NonNull
  private final View ivClose;

  @NonNull
  private final View tvCancel;

  @NonNull
  private final View tvConfirm;

  public LayoutDialogScheduleAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.et_content),
        root.findViewById(R.id.et_title),
        root.findViewById(R.id.tv_date),
        root.findViewById(R.id.tv_title));
    ivClose = root.findViewById(R.id.iv_close);
    tvCancel = root.findViewById(R.id.tv_cancel);
    tvConfirm = root.findViewById(R.id.tv_confirm);
    // The root keeps no layout tag once bound, as in generated code; the binding is found through
    // DataBindingUtil.getBinding.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    mOnClickListener = onClickListener;
    ivClose.setOnClickListener(onClickListener);
    tvCancel.setOnClickListener(onClickListener);
    tvConfirm.setOnClickListener(onClickListener);
    tvDate.setOnClickListener(onClickListener);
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

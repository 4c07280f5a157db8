package com.prilania.newdiary1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.BR;

/**
 * Stands in for the class the data-binding compiler generates: it finds the views by id and applies
 * the click listener to the clickable views as soon as it is set.
 */
public class FraMainOneBindingImpl extends FraMainOneBinding {

  public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.container5),
        root.findViewById(R.id.iv_01),
        root.findViewById(R.id.iv_bd_01),
        root.findViewById(R.id.iv_bd_02),
        root.findViewById(R.id.iv_bd_03),
        root.findViewById(R.id.rv),
        root.findViewById(R.id.tv_001),
        root.findViewById(R.id.tv_002),
        root.findViewById(R.id.tv_003),
        root.findViewById(R.id.tv_004),
        root.findViewById(R.id.tv_005),
        root.findViewById(R.id.tv_content),
        root.findViewById(R.id.tv_date),
        root.findViewById(R.id.tv_day),
        root.findViewById(R.id.tv_more_02),
        root.findViewById(R.id.tv_title));
    // The root keeps no layout tag once bound, as in generated code; the binding is found through
    // DataBindingUtil.getBinding.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    mOnClickListener = onClickListener;
    tv001.setOnClickListener(onClickListener);
    tv002.setOnClickListener(onClickListener);
    tv003.setOnClickListener(onClickListener);
    tv004.setOnClickListener(onClickListener);
    tv005.setOnClickListener(onClickListener);
    iv01.setOnClickListener(onClickListener);
    tvMore02.setOnClickListener(onClickListener);
    ivBd01.setOnClickListener(onClickListener);
    ivBd02.setOnClickListener(onClickListener);
    ivBd03.setOnClickListener(onClickListener);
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

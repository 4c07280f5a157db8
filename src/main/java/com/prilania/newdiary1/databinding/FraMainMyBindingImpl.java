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
public class FraMainMyBindingImpl extends FraMainMyBinding {

  public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.layout_collect),
        root.findViewById(R.id.ll_mine_about_us),
        root.findViewById(R.id.ll_mine_clear),
        root.findViewById(R.id.ll_mine_message),
        root.findViewById(R.id.ll_mine_tiaokuan),
        root.findViewById(R.id.ll_mine_yinsi),
        root.findViewById(R.id.st_gxh),
        root.findViewById(R.id.tv_02),
        root.findViewById(R.id.tv_cache));
    // The root keeps no layout tag once bound, as in generated code; the binding is found through
    // DataBindingUtil.getBinding.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    mOnClickListener = onClickListener;
    llMineYinsi.setOnClickListener(onClickListener);
    llMineTiaokuan.setOnClickListener(onClickListener);
    llMineClear.setOnClickListener(onClickListener);
    layoutCollect.setOnClickListener(onClickListener);
    llMineMessage.setOnClickListener(onClickListener);
    llMineAboutUs.setOnClickListener(onClickListener);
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

/*
 * Builds the edit-dialog binding from an inflated root. The constructor finds the input, title,
 * cancel and confirm views by id and attaches the binding to the root. setOnClickListener then
 * wires cancel and confirm directly. There are no observables and executeBindings is empty, so the
 * binding never has pending work.
 */
package com.prilania.newdiary1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.BR;

/**
 * Stands in for the class the data-binding compiler generates: it finds the views by id and applies
 * the click listener to cancel and confirm as soon as it is set.
 */
public class DialogEditBindingImpl extends DialogEditBinding {

  public DialogEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.et_dialog_input),
        root.findViewById(R.id.tv_cancel),
        root.findViewById(R.id.tv_confirm),
        root.findViewById(R.id.tv_dialog_title));
    // Clearing the layout tag and calling setRootTag attaches this binding to the root, so later
    // lookups on the root return it.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    mOnClickListener = onClickListener;
    // Cancel and confirm share one listener, which has to tell them apart by the clicked view.
    tvCancel.setOnClickListener(onClickListener);
    tvConfirm.setOnClickListener(onClickListener);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.onClickListener == variableId) {
      // A null variable clears both listeners; a value of any other type throws
      // ClassCastException.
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

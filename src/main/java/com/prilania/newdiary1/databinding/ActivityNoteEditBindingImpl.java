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
public class ActivityNoteEditBindingImpl extends ActivityNoteEditBinding {

  @NonNull
  private final View ivRedo;

  @NonNull
  private final View ivUndo;

  public ActivityNoteEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        LayoutTitleBarBinding.bind(root.findViewById(R.id.include)),
        root.findViewById(R.id.rich_edit_view));
    ivRedo = root.findViewById(R.id.iv_redo);
    ivUndo = root.findViewById(R.id.iv_undo);
    // The root keeps no layout tag once bound, as in generated code; the binding is found through
    // DataBindingUtil.getBinding.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    mOnClickListener = onClickListener;
    ivRedo.setOnClickListener(onClickListener);
    ivUndo.setOnClickListener(onClickListener);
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

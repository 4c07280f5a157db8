package com.prilania.newdiary1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.BR;

/**
 * Stands in for the class the data-binding compiler generates: it finds the views by id, binds the
 * included title bar and passes the click listener on to it as soon as it is set.
 */
public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding {

  public ActivityWallpaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0,
        LayoutTitleBarBinding.bind(root.findViewById(R.id.include)),
        root.findViewById(R.id.iv_wallpaper));
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    mOnClickListener = onClickListener;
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

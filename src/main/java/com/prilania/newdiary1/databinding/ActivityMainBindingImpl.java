/*
 * Builds the main-screen binding from an inflated root. The constructor finds the container and
 * five tabs by id and attaches the binding to the root. setOnClickListener hands one listener to
 * all five tabs at once. Nothing observable is tracked and executeBindings is empty, so
 * invalidateAll only schedules a pass that does nothing.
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
 * the click listener to the tabs as soon as it is set.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Passing 0 local fields means no observables are watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.fl_container),
        root.findViewById(R.id.tv_tab_home),
        root.findViewById(R.id.tv_tab_list),
        root.findViewById(R.id.tv_tab_mine),
        root.findViewById(R.id.tv_tab_schedule),
        root.findViewById(R.id.tv_tab_wallpaper));
    root.setTag(null);
    // Attaches this binding to the root view, so a later lookup on the root returns it.
    setRootTag(root);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    mOnClickListener = onClickListener;
    // All five tabs share one listener, so the listener has to use the clicked view to tell them
    // apart.
    tvTabHome.setOnClickListener(onClickListener);
    tvTabList.setOnClickListener(onClickListener);
    tvTabMine.setOnClickListener(onClickListener);
    tvTabSchedule.setOnClickListener(onClickListener);
    tvTabWallpaper.setOnClickListener(onClickListener);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.onClickListener == variableId) {
      // A null variable clears the tabs' listeners; a value of any other type throws
      // ClassCastException.
      setOnClickListener((View.OnClickListener) variable);
    } else {
      // Returning false reports that this variable id does not belong to this layout.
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

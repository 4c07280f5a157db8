/*
 * Wires the calendar screen: it finds the views by id, keeps seven more clickable views to itself,
 * and gives one listener to all of them and to the title bar. No fields are observed, so
 * executeBindings has nothing to do and no binding is ever pending.
 */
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
public class ActivityCalendarBindingImpl extends ActivityCalendarBinding {

  /**
   * Private views; only setOnClickListener below uses them.
   */
  @NonNull
  private final View ivAddSchedule;

  @NonNull
  private final View ivArrowLeft;

  @NonNull
  private final View ivArrowRight;

  @NonNull
  private final View viewBg1;

  @NonNull
  private final View viewBg2;

  @NonNull
  private final View viewBg3;

  @NonNull
  private final View viewBg4;

  public ActivityCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The public views go to the parent constructor, and the title bar is bound from the include's
    // root view. The 0 is the count of observed fields.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.calendar),
        LayoutTitleBarBinding.bind(root.findViewById(R.id.includeTitle)),
        root.findViewById(R.id.iv_empty),
        root.findViewById(R.id.rv),
        root.findViewById(R.id.tv_date));
    ivAddSchedule = root.findViewById(R.id.iv_add_schedule);
    ivArrowLeft = root.findViewById(R.id.iv_arrow_left);
    ivArrowRight = root.findViewById(R.id.iv_arrow_right);
    viewBg1 = root.findViewById(R.id.view_bg_1);
    viewBg2 = root.findViewById(R.id.view_bg_2);
    viewBg3 = root.findViewById(R.id.view_bg_3);
    viewBg4 = root.findViewById(R.id.view_bg_4);
    // The root keeps no layout tag once bound, as in generated code; the binding is found through
    // DataBindingUtil.getBinding.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    mOnClickListener = onClickListener;
    // Eight targets share one listener, so the listener must tell clicks apart by the view that
    // was clicked. A null listener clears the handlers of the seven views.
    ivAddSchedule.setOnClickListener(onClickListener);
    ivArrowLeft.setOnClickListener(onClickListener);
    ivArrowRight.setOnClickListener(onClickListener);
    viewBg1.setOnClickListener(onClickListener);
    viewBg2.setOnClickListener(onClickListener);
    viewBg3.setOnClickListener(onClickListener);
    viewBg4.setOnClickListener(onClickListener);
    includeTitle.setOnClickListener(onClickListener);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 2, BR.onClickListener, is accepted. Id 1 and any other id return false, which tells
    // the caller the variable is unknown. A value that is not a listener fails the cast.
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
    // Schedules executeBindings, which does nothing here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}

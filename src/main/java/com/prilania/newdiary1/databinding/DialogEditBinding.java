/*
 * Declares the edit dialog's binding and the inflate and bind factories for R.layout.dialog_edit.
 * It holds an input field, a title, cancel and confirm texts and the listener slot.
 * DialogEditBindingImpl wires only cancel and confirm, so the input and title take no clicks from
 * this binding.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.dialog_edit, as the data-binding compiler would declare it. The variable is
 * onClickListener; DialogEditBindingImpl applies it to cancel and confirm.
 */
public abstract class DialogEditBinding extends ViewDataBinding {
  /**
   * Found under R.id.et_dialog_input; this binding never sets or reads its text.
   */
  @NonNull
  public final EditText etDialogInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Holds the last listener given to setOnClickListener, null included.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDialogInput, TextView tvCancel, TextView tvConfirm, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDialogInput = etDialogInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_edit, root, attachToRoot);
  }

  public static DialogEditBinding bind(@NonNull View view) {
    // A view of another layout fails the inferred return cast with ClassCastException.
    return DataBindingUtil.bind(view);
  }
}

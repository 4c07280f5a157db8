/*
 * Declares the delete-confirmation dialog's binding and the factories for
 * R.layout.dialog_delete_confirm. It holds four text views and the listener slot.
 * DialogDeleteConfirmBindingImpl wires only cancel and confirm, so the title and message take no
 * clicks from this binding.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.dialog_delete_confirm, as the data-binding compiler would declare it. The
 * variable is onClickListener; DialogDeleteConfirmBindingImpl applies it to cancel and confirm.
 */
public abstract class DialogDeleteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The message and title views get no listener from DialogDeleteConfirmBindingImpl.
   */
  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Holds the last listener given to setOnClickListener, null included.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected DialogDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvDialogMessage, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.dialog_delete_confirm; when attachToRoot is false, root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_delete_confirm, root, attachToRoot);
  }

  public static DialogDeleteConfirmBinding bind(@NonNull View view) {
    // A view of another layout fails the inferred return cast with ClassCastException.
    return DataBindingUtil.bind(view);
  }
}

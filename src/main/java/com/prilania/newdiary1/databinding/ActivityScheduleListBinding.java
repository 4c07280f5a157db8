/*
 * Declares the schedule-list binding and its inflate and bind factories. It holds the title-left
 * icon, a SwipeRecyclerView, the empty-state text and the listener slot.
 * ActivityScheduleListBindingImpl gives the listener only to ivTitleLeft; the list and the empty
 * text get none.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyxy.mylhg.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for R.layout.activity_schedule_list, as the data-binding compiler would declare it. The
 * variable is onClickListener; ActivityScheduleListBindingImpl applies it.
 */
public abstract class ActivityScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final SwipeRecyclerView rv;

  /**
   * tvEmpty and rv get no click listener from ActivityScheduleListBindingImpl.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * Holds the last listener given to setOnClickListener, null included.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleLeft, SwipeRecyclerView rv, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleLeft = ivTitleLeft;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_schedule_list, root, attachToRoot);
  }

  public static ActivityScheduleListBinding bind(@NonNull View view) {
    // A view of another layout fails the inferred return cast with ClassCastException.
    return DataBindingUtil.bind(view);
  }
}

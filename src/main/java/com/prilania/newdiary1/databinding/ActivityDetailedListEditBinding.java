/*
 * Gives the trip-list editor typed access to thirteen views, three of them lists, and to a nested
 * title bar. A binding comes from inflating the layout or from wrapping an inflated view.
 * DataBindingUtil returns the concrete subclass that implements setOnClickListener.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.activity_detailed_list_edit (the trip-list editor: title, category grid,
 * dates, budget total, item and budget lists), as the data-binding compiler would declare it. The
 * variable is onClickListener; ActivityDetailedListEditBindingImpl applies it.
 */
public abstract class ActivityDetailedListEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final TextView etBudget;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TextView ivSave;

  /**
   * These are three separate lists, so the screen must give each one its own adapter and layout
   * manager before it shows anything.
   */
  @NonNull
  public final RecyclerView rvBudget;

  @NonNull
  public final RecyclerView rvClasses;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddBudget;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Null until setOnClickListener runs; after that, the last listener given.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes all fourteen references in a fixed order. A subclass must pass them in exactly this
   * order, because several neighbours share a type and a swap would still compile.
   */
  protected ActivityDetailedListEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, TextView etBudget, EditText etTitle, LayoutTitleBarBinding include,
      TextView ivSave, RecyclerView rvBudget, RecyclerView rvClasses, RecyclerView rvItem,
      TextView tv06, TextView tv07, TextView tvAdd, TextView tvAddBudget, TextView tvEndTime,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.etBudget = etBudget;
    this.etTitle = etTitle;
    this.include = include;
    this.ivSave = ivSave;
    this.rvBudget = rvBudget;
    this.rvClasses = rvClasses;
    this.rvItem = rvItem;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tvAdd = tvAdd;
    this.tvAddBudget = tvAddBudget;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  /**
   * A subclass decides which of these views get the listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityDetailedListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_detailed_list_edit, root, attachToRoot);
  }

  public static ActivityDetailedListEditBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

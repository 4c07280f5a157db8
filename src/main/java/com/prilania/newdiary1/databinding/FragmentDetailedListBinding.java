/*
 * Declares the five views of R.layout.fragment_detailed_list and a listener slot; inflate and bind
 * obtain FragmentDetailedListBindingImpl through DataBindingUtil. In that subclass only ivAdd
 * receives the click listener, so clicks on rv, tv01 or tvDataEmpty are not routed through it.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.fragment_detailed_list (the trip-list tab: summary line, swipe list, empty
 * hint and the add button), as the data-binding compiler would declare it. The variable is
 * onClickListener; FragmentDetailedListBindingImpl applies it.
 */
public abstract class FragmentDetailedListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A TextView; it is the only view to which the subclass gives the click listener.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvDataEmpty;

  /**
   * Null until setOnClickListener runs; the same reference is then handed to ivAdd.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected FragmentDetailedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView ivAdd, RecyclerView rv, TextView tv01, TextView tvDataEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAdd = ivAdd;
    this.rv = rv;
    this.tv01 = tv01;
    this.tvDataEmpty = tvDataEmpty;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FragmentDetailedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root to a parent itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_detailed_list, root, attachToRoot);
  }

  public static FragmentDetailedListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

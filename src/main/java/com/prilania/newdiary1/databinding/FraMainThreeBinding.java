/*
 * Declares the one RecyclerView and a listener slot for R.layout.fra_main_three. inflate creates
 * the views and bind wraps a tree that already exists; each goes through DataBindingUtil to
 * FraMainThreeBindingImpl, which finds rv by id.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.fra_main_three (the wallpaper tab: the wallpaper grid), as the data-binding
 * compiler would declare it. The variable is onClickListener; FraMainThreeBindingImpl applies it.
 */
public abstract class FraMainThreeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Set by the subclass's setOnClickListener; it is null until then.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; with a null root no layout
    // parameters are applied.
    return DataBindingUtil.inflate(inflater, R.layout.fra_main_three, root, attachToRoot);
  }

  public static FraMainThreeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Declares the typed views of R.layout.fra_main_one and a listener slot, and offers two ways to
 * get a binding: inflate builds the tree and bind wraps an existing one. Both go through
 * DataBindingUtil, which yields FraMainOneBindingImpl; that class fills each field by id and hands
 * one listener to tv001 through tv005, iv01, tvMore02 and the three ivBd images.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.fra_main_one (the home tab: date block, category buttons, featured card,
 * rank pictures and the article grid), as the data-binding compiler would declare it. The variable
 * is onClickListener; FraMainOneBindingImpl applies it.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView ivBd01;

  @NonNull
  public final ImageView ivBd02;

  @NonNull
  public final ImageView ivBd03;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv001;

  @NonNull
  public final TextView tv002;

  @NonNull
  public final TextView tv003;

  @NonNull
  public final TextView tv004;

  @NonNull
  public final TextView tv005;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMore02;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last listener passed to setOnClickListener; it is null until one is set, or after
   * null is passed.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, ImageView iv01, ImageView ivBd01, ImageView ivBd02, ImageView ivBd03,
      RecyclerView rv, TextView tv001, TextView tv002, TextView tv003, TextView tv004,
      TextView tv005, TextView tvContent, TextView tvDate, TextView tvDay, TextView tvMore02,
      TextView tvTitle) {
    // A local field count of 0 means no observable fields are tracked, so changes to data never
    // trigger a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.iv01 = iv01;
    this.ivBd01 = ivBd01;
    this.ivBd02 = ivBd02;
    this.ivBd03 = ivBd03;
    this.rv = rv;
    this.tv001 = tv001;
    this.tv002 = tv002;
    this.tv003 = tv003;
    this.tv004 = tv004;
    this.tv005 = tv005;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvMore02 = tvMore02;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return DataBindingUtil.inflate(inflater, R.layout.fra_main_one, root, attachToRoot);
  }

  public static FraMainOneBinding bind(@NonNull View view) {
    // The generic result is cast to FraMainOneBinding here, so a view bound to another layout's
    // binding fails with ClassCastException.
    return DataBindingUtil.bind(view);
  }
}

/*
 * Declares the title bar's four views and its two variables, the title text and one click
 * listener. The abstract setters leave it to the concrete subclass to push each value onto the
 * views. getTitleStr reads back the last title stored in mTitleStr. Instances come from inflate or
 * bind through DataBindingUtil.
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

/**
 * Binding for R.layout.layout_title_bar, as the data-binding compiler would declare it. The
 * variables are titleStr and onClickListener; LayoutTitleBarBindingImpl applies them.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * The last value given to setTitleStr; it is null until a title is set.
   */
  @Nullable
  protected String mTitleStr;

  /**
   * One listener is shared by every clickable view of the bar, so the code that receives clicks
   * tells them apart by view id.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleBack, ImageView ivTitleRight, TextView tvTitle, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.ivTitleRight = ivTitleRight;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Implementations store the value and also set it as the text of tvTitle.
   */
  public abstract void setTitleStr(@Nullable String titleStr);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false leaves adding the view to the caller; root then only supplies
    // layout params.
    return DataBindingUtil.inflate(inflater, R.layout.layout_title_bar, root, attachToRoot);
  }

  public static LayoutTitleBarBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Gives the article list page typed access to its header picture, list, empty hint and nested
 * title bar. A binding comes either from inflating the layout or from wrapping views already
 * inflated. DataBindingUtil picks the concrete subclass, which must implement setOnClickListener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.activity_article_list (the article list: header picture, list, empty hint
 * and title bar), as the data-binding compiler would declare it. The variable is onClickListener;
 * ActivityArticleListBindingImpl applies it.
 */
public abstract class ActivityArticleListBinding extends ViewDataBinding {
  /**
   * The title bar is itself a binding, so it is reached here as a field rather than as a view.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Keeps the listener last passed to setOnClickListener; null before then.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include, ImageView ivTopBg, RecyclerView rv, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivTopBg = ivTopBg;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The subclass stores the listener and passes it on to the title bar.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_article_list, root, attachToRoot);
  }

  public static ActivityArticleListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

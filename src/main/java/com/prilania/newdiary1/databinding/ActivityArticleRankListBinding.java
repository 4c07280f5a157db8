/*
 * Gives the ranked article page typed access to its two header pictures, list and nested title
 * bar. inflate builds a fresh view tree from the layout, while bind wraps a tree inflated
 * elsewhere. Both return the concrete subclass that DataBindingUtil finds for this layout.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.activity_article_rank_list (a ranked article list: header picture with its
 * title picture, list and title bar), as the data-binding compiler would declare it. The variable
 * is onClickListener; ActivityArticleRankListBindingImpl applies it.
 */
public abstract class ActivityArticleRankListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * Null until setOnClickListener runs; after that, the last listener given.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only stores the views it is given; the subclass constructor finds them by id.
   */
  protected ActivityArticleRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include, ImageView ivTopBg, ImageView ivTopTitle, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivTopBg = ivTopBg;
    this.ivTopTitle = ivTopTitle;
    this.rv = rv;
  }

  /**
   * Implemented by the subclass, which hands the listener to the title bar.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityArticleRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_article_rank_list, root, attachToRoot);
  }

  public static ActivityArticleRankListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

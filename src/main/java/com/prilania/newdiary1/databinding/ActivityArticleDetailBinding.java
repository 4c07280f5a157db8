/*
 * Gives the article page typed access to its views, plus two ways to get a binding: inflate builds
 * the layout, and bind wraps views that are already inflated. Both go through DataBindingUtil,
 * which picks the concrete subclass registered for this layout.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.activity_article_detail (the article page: title bar, the content column
 * filled at runtime and the ad container), as the data-binding compiler would declare it. The
 * variable is onClickListener; ActivityArticleDetailBindingImpl applies it.
 */
public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The title bar is a nested binding, so listeners and titles reach it through its own setters.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The last listener given to setOnClickListener; null until one is set.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutTitleBarBinding include, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.llContent = llContent;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; a null root leaves them unattached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_article_detail, root, attachToRoot);
  }

  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

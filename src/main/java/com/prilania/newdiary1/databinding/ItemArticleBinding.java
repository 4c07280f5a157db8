/*
 * Holds the iv, tvContent and tvTitle views of R.layout.item_article for direct use, since the
 * layout declares no variables to bind. A binding comes from inflate, which creates the views, or
 * from bind, which wraps views already inflated; both are routed through DataBindingUtil.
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
 * Binding for R.layout.item_article (an article card: cover, title and first paragraph), as the
 * data-binding compiler would declare it.
 */
public abstract class ItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvContent, TextView tvTitle) {
    // A field count of 0 means nothing is observed, so these views change only when callers set
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_article, root, attachToRoot);
  }

  public static ItemArticleBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

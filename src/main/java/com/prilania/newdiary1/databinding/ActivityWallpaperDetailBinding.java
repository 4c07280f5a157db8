/*
 * Declares the wallpaper-detail binding and its inflate and bind factories. It holds the included
 * title bar, the wallpaper image and the listener slot. ActivityWallpaperDetailBindingImpl wires
 * only the title bar binding, so ivWallpaper gets no listener from it.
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

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.activity_wallpaper_detail, as the data-binding compiler would declare it.
 * The variable is onClickListener; ActivityWallpaperDetailBindingImpl passes it on to the title
 * bar.
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView ivWallpaper;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * The constructor only stores the two views; the listener stays null until setOnClickListener is
   * called.
   */
  protected ActivityWallpaperDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBinding include, ImageView ivWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivWallpaper = ivWallpaper;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_wallpaper_detail; when attachToRoot is false, root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_wallpaper_detail, root,
        attachToRoot);
  }

  public static ActivityWallpaperDetailBinding bind(@NonNull View view) {
    // A view of another layout fails the inferred return cast with ClassCastException.
    return DataBindingUtil.bind(view);
  }
}

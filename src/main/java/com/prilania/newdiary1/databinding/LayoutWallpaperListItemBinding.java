/*
 * Holds the single image view of a wallpaper grid cell. Instances come from inflate or bind
 * through DataBindingUtil, which resolves the layout id to the concrete binding class.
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
 * Binding for R.layout.layout_wallpaper_list_item (a wallpaper grid cell), as the data-binding
 * compiler would declare it.
 */
public abstract class LayoutWallpaperListItemBinding extends ViewDataBinding {
  /**
   * The cell's only view reference. The layout declares no variables, so callers work with this
   * view directly.
   */
  @NonNull
  public final ImageView iv;

  protected LayoutWallpaperListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static LayoutWallpaperListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, parent only supplies layout params for the cell.
    return DataBindingUtil.inflate(inflater, R.layout.layout_wallpaper_list_item, root, attachToRoot);
  }

  public static LayoutWallpaperListItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

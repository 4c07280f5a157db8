/*
 * Declares the binding for the mine tab's layout, plus the inflate and bind factories for
 * R.layout.fra_main_my. It holds six row layouts, a switch, two text views and the listener slot.
 * This class only declares setOnClickListener. The concrete subclass decides which of these views
 * get the listener, so a caller sets it after inflating or binding.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyxy.mylhg.R;

/**
 * Binding for R.layout.fra_main_my (the mine tab: collection entry, settings rows, cache size and
 * the personalised switch), as the data-binding compiler would declare it. The variable is
 * onClickListener; FraMainMyBindingImpl applies it.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineClear;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineTiaokuan;

  @NonNull
  public final LinearLayout llMineYinsi;

  /**
   * The switch keeps its own checked state; nothing in this class reads or sets it.
   */
  @NonNull
  public final SwitchCompat stGxh;

  @NonNull
  public final TextView tv02;

  /**
   * Text view for the cache size; this class only stores it and never sets its text.
   */
  @NonNull
  public final TextView tvCache;

  /**
   * Left for subclasses to fill; this class never assigns it.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * The constructor only stores the nine views; the listener stays null until a subclass sets it.
   */
  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCollect, LinearLayout llMineAboutUs, LinearLayout llMineClear,
      LinearLayout llMineMessage, LinearLayout llMineTiaokuan, LinearLayout llMineYinsi,
      SwitchCompat stGxh, TextView tv02, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCollect = layoutCollect;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineClear = llMineClear;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.stGxh = stGxh;
    this.tv02 = tv02;
    this.tvCache = tvCache;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fra_main_my; when attachToRoot is false, root only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fra_main_my, root, attachToRoot);
  }

  public static FraMainMyBinding bind(@NonNull View view) {
    // A view of another layout fails the inferred return cast with ClassCastException.
    return DataBindingUtil.bind(view);
  }
}

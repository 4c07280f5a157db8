/*
 * Declares the note editor's binding: the included title bar as its own binding, the rich text
 * editor and the listener slot, plus the inflate and bind factories for
 * R.layout.activity_note_edit. ActivityNoteEditBindingImpl keeps the undo and redo views private
 * and wires them and the title bar.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyxy.mylhg.R;
import com.yuruiyin.richeditor.RichEditView;

/**
 * Binding for R.layout.activity_note_edit, as the data-binding compiler would declare it. The
 * variable is onClickListener; ActivityNoteEditBindingImpl applies it.
 */
public abstract class ActivityNoteEditBinding extends ViewDataBinding {
  /**
   * Binding for the included title bar, built by LayoutTitleBarBinding.bind on the view with id
   * R.id.include.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final RichEditView richEditView;

  /**
   * Holds the last listener given to setOnClickListener, null included.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityNoteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include, RichEditView richEditView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.richEditView = richEditView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_note_edit, root, attachToRoot);
  }

  public static ActivityNoteEditBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

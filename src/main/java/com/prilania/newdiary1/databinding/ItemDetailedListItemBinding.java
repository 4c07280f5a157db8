/*
 * Gives typed access to the eight required child views of the item_detailed_list_item layout,
 * which has a LinearLayout root: four ImageViews, one LinearLayout and three TextViews. inflate
 * creates the tree and hands it to bind. bind collects the children by ID and constructs the
 * binding only when every one is found. If any is missing it throws, with the resource name of the
 * first absent ID in the message.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gyxy.mylhg.R;

public final class ItemDetailedListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddCount;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivReduceCount;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so every instance passes through bind's null checks and each field is guaranteed
   * non-null.
   */
  private ItemDetailedListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddCount, @NonNull ImageView ivCheck, @NonNull ImageView ivDelete,
      @NonNull ImageView ivReduceCount, @NonNull LinearLayout llCount, @NonNull TextView tv,
      @NonNull TextView tvAmount, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivAddCount = ivAddCount;
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
    this.ivReduceCount = ivReduceCount;
    this.llCount = llCount;
    this.tv = tv;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detailed_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add_count;
      ImageView ivAddCount = (ImageView) rootView.findViewById(id);
      if (ivAddCount == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_reduce_count;
      ImageView ivReduceCount = (ImageView) rootView.findViewById(id);
      if (ivReduceCount == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = (LinearLayout) rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind must receive this layout's root, not a child
      // such as llCount.
      return new ItemDetailedListItemBinding((LinearLayout) rootView, ivAddCount, ivCheck, ivDelete,
          ivReduceCount, llCount, tv, tvAmount, tvCount);
    }
    // The message carries the resource name rather than the int, so a missing view is identified
    // by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the 24 child views of the item_detailed_list2 layout, whose root is a
 * FrameLayout, so callers reach them without repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind finds each child by ID in a fixed order and passes them
 * all to the private constructor. The static methods are the only way to get an instance, so every
 * public field on a returned binding is non-null. A layout that lacks any one of these IDs makes
 * bind throw instead of returning a partly filled binding.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.gyxy.mylhg.R;
import com.viterbi.common.widget.view.MediumBoldTextView;
import com.prilania.newdiary1.widget.swipe.SwipeLayout;

public final class ItemDetailedList2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the FrameLayout type itself so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivItemDelete;

  @NonNull
  public final ImageView ivItemEdit;

  /**
   * Declared as a TextView, so the view with ID iv_more in this layout must be a TextView or a
   * subclass; any other widget there makes the cast in bind fail with a ClassCastException.
   */
  @NonNull
  public final TextView ivMore;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final LinearLayout llBudget01;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llItem01;

  /**
   * The cast in bind requires the layout to declare this exact custom SwipeLayout class or a
   * subclass at swipe_layout, not some other swipe container.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final MediumBoldTextView tvBudget;

  @NonNull
  public final TextView tvBudget01;

  @NonNull
  public final TextView tvBudgetAmount;

  @NonNull
  public final MediumBoldTextView tvBudgetCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItem01;

  @NonNull
  public final TextView tvItem01Count;

  @NonNull
  public final MediumBoldTextView tvItemCount;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemDetailedList2Binding(@NonNull FrameLayout rootView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout item, @NonNull ImageView iv, @NonNull ImageView ivItemDelete,
      @NonNull ImageView ivItemEdit, @NonNull TextView ivMore, @NonNull LinearLayout layoutDelete,
      @NonNull View line1, @NonNull LinearLayout ll01, @NonNull LinearLayout ll02,
      @NonNull LinearLayout llBudget, @NonNull LinearLayout llBudget01, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llItem01, @NonNull SwipeLayout swipeLayout,
      @NonNull MediumBoldTextView tvBudget, @NonNull TextView tvBudget01,
      @NonNull TextView tvBudgetAmount, @NonNull MediumBoldTextView tvBudgetCount,
      @NonNull TextView tvDate, @NonNull TextView tvItem01, @NonNull TextView tvItem01Count,
      @NonNull MediumBoldTextView tvItemCount, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.item = item;
    this.iv = iv;
    this.ivItemDelete = ivItemDelete;
    this.ivItemEdit = ivItemEdit;
    this.ivMore = ivMore;
    this.layoutDelete = layoutDelete;
    this.line1 = line1;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.llBudget = llBudget;
    this.llBudget01 = llBudget01;
    this.llItem = llItem;
    this.llItem01 = llItem01;
    this.swipeLayout = swipeLayout;
    this.tvBudget = tvBudget;
    this.tvBudget01 = tvBudget01;
    this.tvBudgetAmount = tvBudgetAmount;
    this.tvBudgetCount = tvBudgetCount;
    this.tvDate = tvDate;
    this.tvItem01 = tvItem01;
    this.tvItem01Count = tvItem01Count;
    this.tvItemCount = tvItemCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detailed_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedList2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item;
      ConstraintLayout item = (ConstraintLayout) rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_item_delete;
      ImageView ivItemDelete = (ImageView) rootView.findViewById(id);
      if (ivItemDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_edit;
      ImageView ivItemEdit = (ImageView) rootView.findViewById(id);
      if (ivItemEdit == null) {
        break missingId;
      }

      id = R.id.iv_more;
      TextView ivMore = (TextView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = (LinearLayout) rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      // This ID is taken from a different package's R class than every other lookup here. It must
      // resolve to the same integer the layout assigns to this view, or the lookup returns null
      // and bind throws.
      id = com.kwad.sdk.R.id.line1;
      // No cast is needed, because the field accepts any View.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_01;
      LinearLayout ll01 = (LinearLayout) rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll_02;
      LinearLayout ll02 = (LinearLayout) rootView.findViewById(id);
      if (ll02 == null) {
        break missingId;
      }

      id = R.id.ll_budget;
      LinearLayout llBudget = (LinearLayout) rootView.findViewById(id);
      if (llBudget == null) {
        break missingId;
      }

      id = R.id.ll_budget_01;
      LinearLayout llBudget01 = (LinearLayout) rootView.findViewById(id);
      if (llBudget01 == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_item_01;
      LinearLayout llItem01 = (LinearLayout) rootView.findViewById(id);
      if (llItem01 == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = (SwipeLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      MediumBoldTextView tvBudget = (MediumBoldTextView) rootView.findViewById(id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_budget_01;
      TextView tvBudget01 = (TextView) rootView.findViewById(id);
      if (tvBudget01 == null) {
        break missingId;
      }

      id = R.id.tv_budget_amount;
      TextView tvBudgetAmount = (TextView) rootView.findViewById(id);
      if (tvBudgetAmount == null) {
        break missingId;
      }

      id = R.id.tv_budget_count;
      MediumBoldTextView tvBudgetCount = (MediumBoldTextView) rootView.findViewById(id);
      if (tvBudgetCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_item_01;
      TextView tvItem01 = (TextView) rootView.findViewById(id);
      if (tvItem01 == null) {
        break missingId;
      }

      id = R.id.tv_item_01_count;
      TextView tvItem01Count = (TextView) rootView.findViewById(id);
      if (tvItem01Count == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      MediumBoldTextView tvItemCount = (MediumBoldTextView) rootView.findViewById(id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the layout's FrameLayout root; a view of another type throws
      // ClassCastException here even after all 24 children were found.
      return new ItemDetailedList2Binding((FrameLayout) rootView, guideline, item, iv,
          ivItemDelete, ivItemEdit, ivMore, layoutDelete, line1, ll01, ll02, llBudget, llBudget01,
          llItem, llItem01, swipeLayout, tvBudget, tvBudget01, tvBudgetAmount, tvBudgetCount,
          tvDate, tvItem01, tvItem01Count, tvItemCount, tvTitle);
    }
    // getResourceName turns the int ID into its full package:type/entry name. For example, a
    // missing tv_title yields a message ending in ":id/tv_title", which is easier to trace than
    // the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

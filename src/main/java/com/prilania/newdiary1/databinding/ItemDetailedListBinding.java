/*
 * Binds the item_detailed_list layout, a CardView root with seven required child views, each
 * exposed as a final public field. inflate creates the view tree and delegates to bind. bind
 * resolves each child by ID and builds the binding only when all seven are present, so a returned
 * instance never has a null field. Otherwise it throws, naming the first absent ID.
 */
package com.prilania.newdiary1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.gyxy.mylhg.R;
import com.viterbi.common.widget.view.MediumBoldTextView;

public final class ItemDetailedListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Here iv_more is cast to ImageView, so in this layout that ID must belong to an ImageView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MediumBoldTextView tvBudget;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  private ItemDetailedListBinding(@NonNull CardView rootView, @NonNull ImageView iv,
      @NonNull ImageView ivMore, @NonNull MediumBoldTextView tvBudget, @NonNull TextView tvEndTime,
      @NonNull TextView tvItems, @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivMore = ivMore;
    this.tvBudget = tvBudget;
    this.tvEndTime = tvEndTime;
    this.tvItems = tvItems;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detailed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      MediumBoldTextView tvBudget = (MediumBoldTextView) rootView.findViewById(id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_items;
      TextView tvItems = (TextView) rootView.findViewById(id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes rootView is the layout's CardView root; passing a child or another
      // layout's root fails with ClassCastException.
      return new ItemDetailedListBinding((CardView) rootView, iv, ivMore, tvBudget, tvEndTime,
          tvItems, tvStartTime, tvTitle);
    }
    // Builds the exception text from the resource entry name rather than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.prilania.newdiary1.widget.swipe.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose rows hold a swipe layout, found by the id getSwipeLayoutResourceId
 * gives for the row.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getSwipeLayoutResourceId(int position);

    /**
     * Redraws every row after the data changed.
     */
    public void notifyDatasetChanged() {
        notifyDataSetChanged();
    }
}

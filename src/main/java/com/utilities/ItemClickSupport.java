package com.utilities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.R;

/**
 * Item clicks of a RecyclerView: the instance is kept on the RecyclerView (tag
 * R.id.item_click_support), and the adapter (BaseRecycleAdapter.performItemClick) hands it each
 * click with the child view that was clicked.
 */
public class ItemClickSupport {

    private OnItemClickListener onItemClickListener;

    public ItemClickSupport(RecyclerView recyclerView) {
        recyclerView.setTag(R.id.item_click_support, this);
    }

    /**
     * The ItemClickSupport attached to recyclerView, or null.
     */
    public static ItemClickSupport from(RecyclerView recyclerView) {
        Object tag = recyclerView.getTag(R.id.item_click_support);
        return tag instanceof ItemClickSupport ? (ItemClickSupport) tag : null;
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public void performItemClick(RecyclerView recyclerView, int position, View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClicked(recyclerView, position, v);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}

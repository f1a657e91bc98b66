package com.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.utilities.ItemClickSupport;

/**
 * Base of the list adapters. A subclass supplies its rows through getViewHolder() and their
 * number through getDataCount(); each holder fills itself in setData(position).
 */
public abstract class BaseRecycleAdapter extends RecyclerView.Adapter<BaseRecycleAdapter.BaseViewHolder> {

    private RecyclerView recyclerView;
    /**
     * The parent of the holder being created, so inflateLayout() can be called from
     * getViewHolder(), which takes no parameters.
     */
    private ViewGroup parent;

    public abstract BaseViewHolder getViewHolder();

    public abstract int getDataCount();

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.parent = parent;
        return getViewHolder();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    public View inflateLayout(@LayoutRes int layout) {
        return LayoutInflater.from(getContext()).inflate(layout, parent, false);
    }

    public Context getContext() {
        if (parent != null) return parent.getContext();
        return recyclerView == null ? null : recyclerView.getContext();
    }

    public void updateViewVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Hands the click on view v (a child of row position) to the ItemClickSupport attached to the
     * RecyclerView; v is passed on as it is, so listeners can tell the child by its id.
     */
    public void performItemClick(int position, View v) {
        if (recyclerView == null) return;
        ItemClickSupport itemClickSupport = ItemClickSupport.from(recyclerView);
        if (itemClickSupport != null) {
            itemClickSupport.performItemClick(recyclerView, position, v);
        }
    }

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void setData(int position);

        @Override
        public void onClick(View v) {
        }
    }
}

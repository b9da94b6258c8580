package com.ralnonia.common.quickadapter.recyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over the caller's own list: changes to that list show after
 * notifyDataSetChanged. View type n inflates the n-th layout id (all rows use type 0).
 */
public abstract class HelperAdapter<T> extends RecyclerView.Adapter<HelperViewHolder> {

    protected Context mContext;
    private final List<T> mData;
    private final int[] layoutIds;

    public HelperAdapter(List<T> data, Context context, int... layoutIds) {
        this.mData = data;
        this.mContext = context;
        this.layoutIds = layoutIds;
    }

    @Override
    public HelperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HelperViewHolder(LayoutInflater.from(mContext).inflate(layoutIds[viewType], parent, false));
    }

    @Override
    public void onBindViewHolder(HelperViewHolder holder, int position) {
        HelperBindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected abstract void HelperBindData(HelperViewHolder viewHolder, int position, T item);
}

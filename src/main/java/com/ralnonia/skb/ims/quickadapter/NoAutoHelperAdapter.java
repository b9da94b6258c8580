/*
 * Backs a RecyclerView with a list the caller keeps. Each bind hands the holder, the position and
 * the matching list item to the subclass's HelperBindData.
 */
package com.ralnonia.skb.ims.quickadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list the caller keeps: changes to that list show after
 * notifyDataSetChanged. Every row inflates the first layout id.
 */
public abstract class NoAutoHelperAdapter<T> extends RecyclerView.Adapter<NoAutoHelperViewHolder> {

    /**
     * Protected so that subclasses can use it for inflation or image loading while binding.
     */
    protected Context mContext;
    private List<T> mData;
    /**
     * Only index 0 is used; an empty array makes onCreateViewHolder throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] layoutIds;

    public NoAutoHelperAdapter(List<T> data, Context context, int... layoutIds) {
        this.mData = data;
        this.mContext = context;
        this.layoutIds = layoutIds;
    }

    @Override
    public NoAutoHelperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same layout.
        return new NoAutoHelperViewHolder(LayoutInflater.from(mContext).inflate(layoutIds[0], parent, false));
    }

    @Override
    public void onBindViewHolder(NoAutoHelperViewHolder holder, int position) {
        // The position indexes the list directly; if the list shrinks without a notify call, get
        // throws IndexOutOfBoundsException.
        HelperBindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException here, so callers must pass a list, even an empty
        // one.
        return mData.size();
    }

    /**
     * The subclass fills the row; the item is whatever the list holds at that position, null
     * included.
     */
    protected abstract void HelperBindData(NoAutoHelperViewHolder viewHolder, int position, T item);
}

package com.ralnonia.skb.ims.quickadapter;

import android.view.View;

import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;

/**
 * The holder of NoAutoHelperAdapter's rows: the base library's HelperViewHolder.
 */
public class NoAutoHelperViewHolder extends HelperViewHolder {

    public NoAutoHelperViewHolder(View itemView) {
        super(itemView);
    }
}

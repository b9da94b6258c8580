/*
 * Fills each row of the shared text list with the name of a ZfbBusinessBean.ZfbBusiness item;
 * counting, positions and view reuse stay in TextListAdapter.
 */
package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.ims.entity.merchant.ZfbBusinessBean;

import java.util.List;

public class ZfbBusinessAdapter extends TextListAdapter<ZfbBusinessBean.ZfbBusiness> {

    public ZfbBusinessAdapter(List<ZfbBusinessBean.ZfbBusiness> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String getText(ZfbBusinessBean.ZfbBusiness item) {
        return item.getName();
    }
}

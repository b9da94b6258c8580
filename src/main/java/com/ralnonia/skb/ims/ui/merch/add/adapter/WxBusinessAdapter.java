/*
 * Fills each row of the shared text list with the name of a WxBusinessBean.WxBusiness item;
 * counting, positions and view reuse stay in TextListAdapter.
 */
package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.ims.entity.merchant.WxBusinessBean;

import java.util.List;

public class WxBusinessAdapter extends TextListAdapter<WxBusinessBean.WxBusiness> {

    public WxBusinessAdapter(List<WxBusinessBean.WxBusiness> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String getText(WxBusinessBean.WxBusiness item) {
        return item.getName();
    }
}

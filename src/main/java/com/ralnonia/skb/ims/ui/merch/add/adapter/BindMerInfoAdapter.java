/*
 * Lists MerchantInfoItem entries as text rows, using the description rather than a name.
 */
package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.ims.entity.MerchantInfoItem;

import java.util.List;

public class BindMerInfoAdapter extends TextListAdapter<MerchantInfoItem.ListBean> {

    public BindMerInfoAdapter(List<MerchantInfoItem.ListBean> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    /**
     * Supplies the row text to TextListAdapter; a null item throws NullPointerException.
     */
    @Override
    protected String getText(MerchantInfoItem.ListBean item) {
        return item.getDescription();
    }
}

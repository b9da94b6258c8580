/*
 * Lists merchant types as text rows, labelled with the description field.
 */
package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.ims.entity.merchant.MerTypeBean;

import java.util.List;

public class MerTypeAdapter extends TextListAdapter<MerTypeBean.MerType> {

    public MerTypeAdapter(List<MerTypeBean.MerType> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    /**
     * Supplies the row label to TextListAdapter; a null item throws NullPointerException.
     */
    @Override
    protected String getText(MerTypeBean.MerType item) {
        return item.getDescription();
    }
}

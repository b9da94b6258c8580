/*
 * Lists Mcc entries as text rows, using each entry's name as the label.
 */
package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.ims.entity.merchant.MccBean;

import java.util.List;

public class MccAdapter extends TextListAdapter<MccBean.Mcc> {

    public MccAdapter(List<MccBean.Mcc> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    /**
     * Supplies the row label; a null item throws NullPointerException.
     */
    @Override
    protected String getText(MccBean.Mcc item) {
        return item.getName();
    }
}

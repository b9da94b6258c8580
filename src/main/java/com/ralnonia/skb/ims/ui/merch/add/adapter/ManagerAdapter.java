/*
 * Lists manager entries as text rows, using each MerManagerBean's name as the label.
 */
package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.ims.entity.ManagerBean;

import java.util.List;

public class ManagerAdapter extends TextListAdapter<ManagerBean.MerManagerBean> {

    public ManagerAdapter(List<ManagerBean.MerManagerBean> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    /**
     * Supplies the row text to TextListAdapter; a null item throws NullPointerException.
     */
    @Override
    protected String getText(ManagerBean.MerManagerBean item) {
        return item.getName();
    }
}

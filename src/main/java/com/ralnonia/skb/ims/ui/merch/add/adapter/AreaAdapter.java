/*
 * Lists areas as text rows, using each Area's name as the label.
 */
package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.ims.entity.merchant.AreaBean;

import java.util.List;

public class AreaAdapter extends TextListAdapter<AreaBean.Area> {

    public AreaAdapter(List<AreaBean.Area> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    /**
     * TextListAdapter takes this label; the item must be non-null or the call throws.
     */
    @Override
    protected String getText(AreaBean.Area item) {
        return item.getName();
    }
}

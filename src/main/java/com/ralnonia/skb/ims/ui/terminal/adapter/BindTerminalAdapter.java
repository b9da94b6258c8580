/*
 * A TextListAdapter over ManfactBean items whose row text is each item's description. The list,
 * context and layout id go unchanged to the base class.
 */
package com.ralnonia.skb.ims.ui.terminal.adapter;

import android.content.Context;

import com.ralnonia.skb.ims.entity.terminal.ManfactListBean;
import com.ralnonia.skb.ims.ui.merch.add.adapter.TextListAdapter;

import java.util.List;

public class BindTerminalAdapter extends TextListAdapter<ManfactListBean.ManfactBean> {

    public BindTerminalAdapter(List<ManfactListBean.ManfactBean> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String getText(ManfactListBean.ManfactBean item) {
        return item.getDescription();
    }
}

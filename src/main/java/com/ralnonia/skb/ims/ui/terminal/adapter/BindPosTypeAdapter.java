/*
 * A TextListAdapter over ManfactTypeBean items whose row text is each item's getPosModel value.
 * The list, context and layout id pass unchanged to the base class.
 */
package com.ralnonia.skb.ims.ui.terminal.adapter;

import android.content.Context;

import com.ralnonia.skb.ims.entity.terminal.MacPosTypeListBean;
import com.ralnonia.skb.ims.ui.merch.add.adapter.TextListAdapter;

import java.util.List;

public class BindPosTypeAdapter extends TextListAdapter<MacPosTypeListBean.ManfactTypeBean> {

    public BindPosTypeAdapter(List<MacPosTypeListBean.ManfactTypeBean> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    @Override
    protected String getText(MacPosTypeListBean.ManfactTypeBean item) {
        return item.getPosModel();
    }
}

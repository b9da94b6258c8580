/*
 * Lists provinces as text rows, labelled with provinceName rather than the province code.
 */
package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.ims.entity.merchant.ProvinceBean;

import java.util.List;

public class ProvinceAdapter extends TextListAdapter<ProvinceBean.Province> {

    public ProvinceAdapter(List<ProvinceBean.Province> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    /**
     * Supplies the row text to TextListAdapter; a null item throws NullPointerException.
     */
    @Override
    protected String getText(ProvinceBean.Province item) {
        return item.getProvinceName();
    }
}

/*
 * Lists cities as text rows, labelled with getCityName rather than getName.
 */
package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.ims.entity.merchant.CityBean;

import java.util.List;

public class CityAdapter extends TextListAdapter<CityBean.City> {

    public CityAdapter(List<CityBean.City> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    /**
     * Supplies the row label; a null item throws NullPointerException.
     */
    @Override
    protected String getText(CityBean.City item) {
        return item.getCityName();
    }
}

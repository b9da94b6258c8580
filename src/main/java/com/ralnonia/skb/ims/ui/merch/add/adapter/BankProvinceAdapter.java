/*
 * Lists bank provinces as text rows, using each BankProvince's name as the label.
 */
package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.ims.entity.merchant.BankProvinceBean;

import java.util.List;

public class BankProvinceAdapter extends TextListAdapter<BankProvinceBean.BankProvince> {

    public BankProvinceAdapter(List<BankProvinceBean.BankProvince> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    /**
     * Supplies the row text to TextListAdapter; a null item throws NullPointerException here.
     */
    @Override
    protected String getText(BankProvinceBean.BankProvince item) {
        return item.getName();
    }
}

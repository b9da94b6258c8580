/*
 * Lists bank cities as text rows, using each BankCity's name as the label.
 */
package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.ims.entity.merchant.BankCityBean;

import java.util.List;

public class BankCityAdapter extends TextListAdapter<BankCityBean.BankCity> {

    public BankCityAdapter(List<BankCityBean.BankCity> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    /**
     * Supplies the row text to TextListAdapter; a null item throws NullPointerException.
     */
    @Override
    protected String getText(BankCityBean.BankCity item) {
        return item.getName();
    }
}

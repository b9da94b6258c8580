/*
 * Lists bank areas as text rows, using each BankArea's name as the label.
 */
package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.ims.entity.merchant.BankAreaBean;

import java.util.List;

public class BankAreaAdapter extends TextListAdapter<BankAreaBean.BankArea> {

    public BankAreaAdapter(List<BankAreaBean.BankArea> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    /**
     * Supplies the row text to TextListAdapter; a null item throws NullPointerException.
     */
    @Override
    protected String getText(BankAreaBean.BankArea item) {
        return item.getName();
    }
}

/*
 * Lists banks as text rows, using each Bank's name as the label.
 */
package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.ims.entity.merchant.BankBean;

import java.util.List;

public class BankAdapter extends TextListAdapter<BankBean.Bank> {

    public BankAdapter(List<BankBean.Bank> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    /**
     * Supplies the row label; a null item throws NullPointerException.
     */
    @Override
    protected String getText(BankBean.Bank item) {
        return item.getName();
    }
}

/*
 * Lists bank branches as text rows, using each BankBranch's name as the label.
 */
package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;

import com.ralnonia.skb.ims.entity.merchant.BankBranchBean;

import java.util.List;

public class BankBranchAdapter extends TextListAdapter<BankBranchBean.BankBranch> {

    public BankBranchAdapter(List<BankBranchBean.BankBranch> list, Context context, int layoutId) {
        super(list, context, layoutId);
    }

    /**
     * Supplies the row text to TextListAdapter; a null item throws NullPointerException.
     */
    @Override
    protected String getText(BankBranchBean.BankBranch item) {
        return item.getName();
    }
}

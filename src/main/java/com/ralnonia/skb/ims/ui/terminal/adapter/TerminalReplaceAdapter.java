/*
 * Turns pre-put entries into replacement rows showing merchant name, merchant number and terminal
 * number. Only taps on the img_replace view are reported to the listener from
 * setOnItemClickListener, with the row view, the bound position and the entry.
 */
package com.ralnonia.skb.ims.ui.terminal.adapter;

import android.content.Context;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.terminal.PrePutDataBean;

import java.util.List;

public class TerminalReplaceAdapter extends HelperAdapter<PrePutDataBean> {

    /**
     * Read when a tap happens, so setting it after the rows are bound still works.
     */
    private OnListItemClickListener mOnItemClickListener = null;

    public TerminalReplaceAdapter(List<PrePutDataBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    public void setOnItemClickListener(OnListItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    protected void HelperBindData(HelperViewHolder viewHolder, final int position, final PrePutDataBean item) {
        // Rows with a null item keep whatever text their views already hold.
        if (item != null) {
            viewHolder.setText(R.id.tv_merchant_name, item.getMerName());
            viewHolder.setText(R.id.tv_mer_id, "商户编号：" + item.getMerId());
            viewHolder.setText(R.id.tv_terminal_id, "终端编号：" + item.getTermId());
        }
        // This is bound outside the null check, so a tap on a null row still calls the listener
        // with a null item.
        viewHolder.getView(R.id.img_replace).setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(viewHolder.getItemView(), position, item);
            }
        });

    }
}

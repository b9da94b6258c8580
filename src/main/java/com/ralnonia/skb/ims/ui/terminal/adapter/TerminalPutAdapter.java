/*
 * Turns pre-put entries into list rows showing merchant name, merchant number and terminal number.
 * A tap on the img_put view is reported to the listener from setOnItemClickListener, with the row
 * view, the bound position and the entry.
 */
package com.ralnonia.skb.ims.ui.terminal.adapter;

import android.content.Context;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.terminal.PrePutDataBean;

import java.util.List;

public class TerminalPutAdapter extends HelperAdapter<PrePutDataBean> {

    /**
     * Null until it is set, and taps on img_put do nothing while it is null.
     */
    private OnListItemClickListener mOnItemClickListener = null;
    List<PrePutDataBean> list;

    public TerminalPutAdapter(List<PrePutDataBean> data, Context context, int layoutId) {
        super(data, context, layoutId);
    }

    public void setOnItemClickListener(OnListItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    protected void HelperBindData(HelperViewHolder viewHolder, final int position, final PrePutDataBean item) {
        // A null item leaves the three text views unset for this bind.
        if (item != null) {
            viewHolder.setText(R.id.tv_merchant_name, item.getMerName());
            viewHolder.setText(R.id.tv_mer_no, "商户编号：" + item.getMerId());
            viewHolder.setText(R.id.tv_term_id, "终端编号：" + item.getTermId());
        }
        // The handler is attached even for a null item, so the listener can receive a null entry
        // together with its position.
        viewHolder.getView(R.id.img_put).setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(viewHolder.getItemView(), position, item);
            }
        });

    }
}

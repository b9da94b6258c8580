/*
 * Turns each machine list entry into a list row showing its manufacturer, terminal type,
 * communication type and model, each with a label prefix. A tap on the row is passed to the
 * listener set through setOnItemClickListener, wrapped in NoDoubleClickListener.
 */
package com.ralnonia.skb.ims.ui.terminal.adapter;

import android.content.Context;
import android.view.View;

import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.terminal.MachineBean;

import java.util.List;

public class MachineAdapter extends HelperAdapter<MachineBean.ListBean> {

    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored until then.
     */
    private OnListItemClickListener mOnItemClickListener = null;

    /**
     * The layout ids go straight to HelperAdapter.
     */
    public MachineAdapter(List<MachineBean.ListBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }

    public void setOnItemClickListener(OnListItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    protected void HelperBindData(HelperViewHolder viewHolder, final int position, final MachineBean.ListBean item) {
        // For a null item, no text is set and no click handler is attached to the row.
        if (item != null) {
            viewHolder.setText(R.id.tv_machine_manuf, "厂商：" + item.getMachineManufName());
            viewHolder.setText(R.id.tv_term_type, "终端类型：" + item.getTermTypeName());
            viewHolder.setText(R.id.tv_comm_type, "通讯类型：" + item.getCommTypeName());
            viewHolder.setText(R.id.tv_pos, "型号：" + item.getModelName());
            // The handler keeps the position and item from bind time but reads
            // mOnItemClickListener when the tap happens, so a listener set after binding still
            // receives clicks.
            viewHolder.getItemView().setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(viewHolder.getItemView(), position, item);
                    }
                }
            });
        }
    }
}

/*
 * Binds each merchant row: name, id, status and flow names, creation date, and controls driven by
 * the status. The status code decides whether the supplement button shows, which modify icon is
 * loaded, whether tapping that icon opens the edit screen, and the color of the status text. Row
 * taps and supplement taps go to listeners the activity sets. The modify icon starts the edit
 * screen itself.
 */
package com.ralnonia.skb.ims.ui.merch.manage.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.rey.material.widget.Button;
import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.utils.GlideUtils;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.merchant.MerchInfoDataBean;
import com.ralnonia.skb.ims.ui.merch.add.midsize.MidSizeAddActivity;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 *描述：商户管理界面adapter
 */

public class MerchantAdapter extends HelperAdapter<MerchInfoDataBean> {
    public MerchantAdapter(List<MerchInfoDataBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }

    /**
     * Stays null until the activity sets it; each click handler checks for null, so taps before
     * then do nothing.
     */
    private OnListItemClickListener mOnItemClickListener = null;
    private OnListItemClickListener mOnSupplementClickListener = null;

    public void setOnItemClickListener(OnListItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnSupplementClickListener(OnListItemClickListener listener) {
        this.mOnSupplementClickListener = listener;
    }

    @Override
    protected void HelperBindData(final HelperViewHolder viewHolder, final int position, final MerchInfoDataBean item) {
        if (item != null) {
            viewHolder.setText(R.id.tv_merchant_name, item.getMerName());
            String merID = item.getMerId();
            // A null id becomes an empty string, so the label shows only its prefix rather than
            // "null".
            merID = merID == null ? "" : merID;
            viewHolder.setText(R.id.tv_merch_id, "商户编号：" + merID);
            viewHolder.setText(R.id.tv_merchant_status, item.getMerStatusName() + "  " + item.getFlowStatusName());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // createTime is read as epoch milliseconds and formatted as year-month-day in the
            // device's default time zone.
            String createDate = sdf.format(Long.valueOf(item.getCreateTime()));
            viewHolder.setText(R.id.tv_merch_time, createDate);

            Button btnSupplement = viewHolder.getView(R.id.btn_supplement);
            // Only status "34" shows the supplement button; GONE for any other status also removes
            // the button's space from the row.
            btnSupplement.setVisibility("34".equals(item.getMerStatus()) ? View.VISIBLE : View.GONE);
            btnSupplement.setOnClickListener(view -> {
                if (mOnSupplementClickListener != null) {
                    mOnSupplementClickListener.onItemClick(viewHolder.getItemView(), position, item);
                }
            });

            // The enabled icon and the click check below use the same rule, status "00" with flow
            // status "0", so a greyed icon never opens the edit screen.
            if ("00".equals(item.getMerStatus()) && "0".equals(item.getFlowStatus())) {
                GlideUtils.getInstance().load(viewHolder.getItemView().getContext(), R.drawable.merchant_modify, viewHolder.getView(R.id.img_modify));
            } else {
                GlideUtils.getInstance().load(viewHolder.getItemView().getContext(), R.drawable.merchant_modify_disable, viewHolder.getView(R.id.img_modify));
            }
            LogUtil.showLog(">>>>>>>>>>>>>>>:" + item.getMerStatus());


            String realMark = item.getRealMark();
            String regSource = item.getRegSource();
            LogUtil.showLog(item.getMerName() + ">>>>>>>regSource>:" + regSource + "  realMark:" + realMark);
            // This opens MidSizeAddActivity directly, without a listener, and sends the same
            // extras as the activity's supplement handler.
            viewHolder.getView(R.id.img_modify).setOnClickListener(view -> {
                if ("00".equals(item.getMerStatus()) && "0".equals(item.getFlowStatus())) {
                    Intent intent = new Intent(viewHolder.getItemView().getContext(), MidSizeAddActivity.class);
                    intent.putExtra("merInId", item.getMerInId());
                    intent.putExtra("merStatus", item.getMerStatus());
                    intent.putExtra("merId", item.getMerId());
                    intent.putExtra("onlmerId", item.getOnlMerId()); //商户在线编号
                    intent.putExtra("flag", "update");
                    viewHolder.getItemView().getContext().startActivity(intent);
                }
            });
            // Status colors: yellow for 11, 21, 31 and 03, red for 12, 22 and 32, dark for 00, 01
            // and 02. Any other status, such as "34", leaves the text view with whatever color it
            // already had.
            if (item.getMerStatus().equals("11") || item.getMerStatus().equals("21") || item.getMerStatus().equals("31") || item.getMerStatus().equals("03")) {
                viewHolder.setTextColor(R.id.tv_merchant_status, ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.yellow_jin));
            }
            if (item.getMerStatus().equals("12") || item.getMerStatus().equals("22") || item.getMerStatus().equals("32")) {
                viewHolder.setTextColor(R.id.tv_merchant_status, ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.red_second));
            }
            if (item.getMerStatus().equals("00") || item.getMerStatus().equals("01") || item.getMerStatus().equals("02")) {
                viewHolder.setTextColor(R.id.tv_merchant_status, ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.secondblack));
            }
            // Row taps go through NoDoubleClickListener; only its onNoDoubleClick passes the row's
            // view, position and item on to the activity's listener.
            viewHolder.getItemView().setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(viewHolder.getItemView(), position, item);
                    }
                }
            });
        }
    }
}

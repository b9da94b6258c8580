/*
 * Binds each merchant entry to a list row, showing its name, status label and creation date, and
 * choosing which action views are visible from the merchant status and realMark. The supplement
 * button and the modify icon both open MidSizeAddActivity in "update" mode with the merchant's
 * ids. The modify icon does this only for regSource "5" or "7" and otherwise shows a toast. Taps
 * on the cancel icon and on the whole row are passed to listeners set through the two setters,
 * with NoDoubleClickListener filtering repeated taps. Every visibility is set in both branches on
 * each bind, so a reused row holder never keeps the state of an earlier item.
 */
package com.ralnonia.skb.ims.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.rey.material.widget.Button;
import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.merchant.MerchInfoDataBean;
import com.ralnonia.skb.ims.ui.merch.add.midsize.MidSizeAddActivity;

import java.text.SimpleDateFormat;
import java.util.List;

public class HomeAdapter  extends HelperAdapter<MerchInfoDataBean> {
    /**
     * Null until setOnItemClickListener is called; row taps are ignored while it is null.
     */
    private OnListItemClickListener mOnItemClickListener = null;
    /**
     * Null until setOnCancelClickListener is called; cancel taps are ignored while it is null.
     */
    private OnListItemClickListener mOnItemCancelClickListener = null;
    public HomeAdapter(List<MerchInfoDataBean> data, Context context, int... layoutId) {
        super(data, context, layoutId);
    }

    public void setOnItemClickListener(OnListItemClickListener value) {
        mOnItemClickListener = value;
    }

    public void setOnCancelClickListener(OnListItemClickListener value){
        mOnItemCancelClickListener = value;
    }

    @Override
    protected void HelperBindData(final HelperViewHolder viewHolder, final int position, MerchInfoDataBean item) {
        if (item != null) {
            Button btnSupplement = viewHolder.getView(R.id.btn_supplement);
            // The listener captures this bind's item, so the extras always belong to the row as it
            // is currently bound.
            btnSupplement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MidSizeAddActivity.class);
                    // These extras use the same keys as the modify path below, but they leave out
                    // regSource and isNewAdd.
                    intent.putExtra("merInId", item.getMerInId());
                    intent.putExtra("merStatus", item.getMerStatus());
                    intent.putExtra("merId", item.getMerId());
                    intent.putExtra("onlmerId", item.getOnlMerId());
                    intent.putExtra("flag", "update");
                    mContext.startActivity(intent);
                }
            });

            viewHolder.setText(R.id.home_c_name, item.getMerName());
            viewHolder.setText(R.id.home_c_status,"状态："+item.getMerStatusName());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // SimpleDateFormat formats a Number as milliseconds since the epoch, so the creation
            // time is read as epoch millis and shortened to a date.
            String createDate = sdf.format(Long.valueOf(item.getCreateTime()));
            viewHolder.setText(R.id.tv_time, "录入时间："+createDate);
            // status "34": show the supplement button instead of the modify icon
            if (item.getMerStatus().equals("34")) {
                btnSupplement.setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.iv_modify).setVisibility(View.GONE);
            }else {
                btnSupplement.setVisibility(View.GONE);
                viewHolder.getView(R.id.iv_modify).setVisibility(View.VISIBLE);
            }

            viewHolder.getView(R.id.iv_modify).setOnClickListener(v -> {
                Intent intent = null;
                String regSource = item.getRegSource();
                if (!TextUtils.isEmpty(regSource)){
                    // Only these two registration sources resolve to a screen; any other value
                    // leaves intent null and leads to the toast.
                    if (regSource.equals("5") || regSource.equals("7")){
                        //中小商
                        intent = new Intent(viewHolder.getItemView().getContext(), MidSizeAddActivity.class);
                    }

                }
                if(intent != null) {
                    intent.putExtra("merInId", item.getMerInId());
                    intent.putExtra("merStatus", item.getMerStatus());
                    intent.putExtra("merId", item.getMerId());
                    intent.putExtra("onlmerId", item.getOnlMerId());
                    intent.putExtra("flag", "update");
                    intent.putExtra("regSource",regSource);
                    // A non-empty posMerId sends isNewAdd=false. A null or empty posMerId sends
                    // true, for example "" gives true.
                    if (item.getPosMerId() != null && !item.getPosMerId().equals("")){
                        intent.putExtra("isNewAdd", false);
                    }else{
                        intent.putExtra("isNewAdd", true);
                    }
                    viewHolder.getItemView().getContext().startActivity(intent);
                }else {
                    LogUtil.showToast(mContext,"未获取到商户分类");
                }
            });

            // The position is captured at bind time and reported together with the row view and
            // the item.
            viewHolder.getView(R.id.iv_cancel).setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mOnItemCancelClickListener != null)
                        mOnItemCancelClickListener.onItemClick(viewHolder.getItemView(), position, item);
                }
            });
        }
        // This runs after the earlier block and decides both icons. For status "34" the supplement
        // button is shown, while iv_modify and iv_cancel both end up GONE. For a status outside
        // this list, such as "02", the supplement button is GONE and both icons are VISIBLE.
        if (item.getMerStatus().equals("11") || item.getMerStatus().equals("21") ||
                item.getMerStatus().equals("31") || item.getMerStatus().equals("03") ||
                item.getMerStatus().equals("34")) {
            viewHolder.getView(R.id.iv_modify).setVisibility(View.GONE);
            viewHolder.getView(R.id.iv_cancel).setVisibility(View.GONE);
        } else {
            viewHolder.getView(R.id.iv_modify).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.iv_cancel).setVisibility(View.VISIBLE);
        }

        String realMark = item.getRealMark();
        // al_modify is hidden only when realMark is exactly "4"; a null or empty realMark leaves
        // it visible.
        if (!TextUtils.isEmpty(realMark)){
            if (realMark.equals("4")){
                viewHolder.getView(R.id.al_modify).setVisibility(View.GONE);
            }else{
                viewHolder.getView(R.id.al_modify).setVisibility(View.VISIBLE);
            }
        }else{
            viewHolder.getView(R.id.al_modify).setVisibility(View.VISIBLE);
        }

        viewHolder.getItemView().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(viewHolder.getItemView(), position, item);
            }
        });
    }
}

/*
 * Binds icon grid items to cells: each cell shows the item's name, loads its image path through
 * GlideUtils with a fixed drawable as fallback, and forwards clicks to the listener given to
 * setOnItemClickListener.
 */
package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralnonia.common.utils.GlideUtils;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.GridBean;
import com.ralnonia.skb.ims.quickadapter.NoAutoHelperAdapter;
import com.ralnonia.skb.ims.quickadapter.NoAutoHelperViewHolder;

import java.util.List;

public class GridAdapter extends NoAutoHelperAdapter<GridBean.GetIconListBean> {

    /**
     * Overwritten on each bind with the latest cell's item view and used only to reach a Context
     * for image loading.
     */
    private View view;

    private OnListItemClickListener mOnItemClickListener = null;

    public GridAdapter(List<GridBean.GetIconListBean> data, Context context, int... layoutIds) {
        super(data, context, layoutIds);
    }

    @Override
    protected void HelperBindData(final NoAutoHelperViewHolder viewHolder, final int position, final GridBean.GetIconListBean item) {

        if (item != null) {
            view = viewHolder.itemView;
            viewHolder.setText(R.id.tvIcon, item.getName());
            String imgPath = item.getImgPath();
            // An empty or null path falls back to the take_photo_bg drawable, so every non-null
            // item loads some image into ivIcon.
            if (!TextUtils.isEmpty(imgPath)) {
                GlideUtils.getInstance().load(view.getContext(), imgPath, viewHolder.getView(R.id.ivIcon));
            } else {
                GlideUtils.getInstance().load(view.getContext(), R.drawable.take_photo_bg, viewHolder.getView(R.id.ivIcon));
            }
        }

        /**
         * 添加点击事件
         */
        viewHolder.getItemView().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                // The click handler is attached even when the item is null, and the null item is
                // then passed on as is; with no listener set, the click is ignored.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(viewHolder.getItemView(), position, item);
            }
        });
    }

    public void setOnItemClickListener(OnListItemClickListener listener) {
        mOnItemClickListener = listener;
    }

}

/*
 * Binds uploaded document entries to list rows. Each row loads the document image from the
 * server's download endpoint with Glide, shows the document sub-type name and upload time, and
 * forwards clicks to the listener given to setOnItemClickListener. The URL is built at bind time
 * from RyxAppConfig's host, the access token stored in preferences and the item's document id.
 */
package com.ralnonia.skb.ims.ui.merch.add.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralnonia.common.quickadapter.recyclerView.HelperAdapter;
import com.ralnonia.common.quickadapter.recyclerView.HelperViewHolder;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.common.view.NoDoubleClickListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.RyxAppConfig;
import com.ralnonia.skb.ims.entity.OtherProofBean;

import java.util.List;

public class OtherProofListAdapter extends HelperAdapter<OtherProofBean.ListBean> {

    private OnListItemClickListener mOnItemClickListener = null;


    public OtherProofListAdapter(List<OtherProofBean.ListBean> data, Context context, int... layoutIds) {
        super(data, context, layoutIds);
    }

    public void setOnItemClickListener(OnListItemClickListener listener) {
        mOnItemClickListener = listener;
    }



    @Override
    protected void HelperBindData(final HelperViewHolder viewHolder, final int position, final OtherProofBean.ListBean item) {

        if (item != null) {
            // Read on every bind, so a token updated in preferences applies to rows bound after
            // the change.
            String access_token_value = PreferenceUtil.getInstance(mContext).getString("access_token", "");
            String base_download_url = RyxAppConfig.getHost() + "ims/merchDoc/downLoadDoc?access_token=" + access_token_value + "&";
            // For example, host H, token T and docId 7 give H +
            // "ims/merchDoc/downLoadDoc?access_token=T&id=7"; the path has no leading slash, so
            // the host must end with one.
            String image_path = base_download_url + "id=" + item.getDocId();
            Glide.with(mContext).load(image_path)
                    .placeholder(R.drawable.loading)//占位符 加载中的图片
                    .centerCrop()
                    .fitCenter()
                    .dontAnimate()
                    .error(R.drawable.loading_fail)//加载失败的图片
                    .into((ImageView) viewHolder.getView(R.id.img_other));
            viewHolder.setText(R.id.tv_doc_child_type_name, item.getDocChildTypeName());
            viewHolder.setText(R.id.tv_date, item.getUploadTimeStr());
        }

        viewHolder.getItemView().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Clicks on a row whose item is null still reach the listener, with the null item
                // and the position captured at bind time.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(viewHolder.getItemView(), position, item);
                }
            }
        });
    }

}

/*
 * Shows a paged, searchable merchant list with pull-to-refresh and load-more, and opens a detail
 * or edit screen for a chosen row. Each trigger (first setup, onResume, the refresh gesture, the
 * query button, the refresh_merchant event) sets page and calls initData, which asks the presenter
 * for that page. The presenter answers through getMerchListSuccess or getMerchListFail. The page
 * and totalPageNum fields are shared by all these paths: success recomputes totalPageNum and
 * replaces or appends to mMerList, the list the adapter shows, while failure steps page back.
 */
package com.ralnonia.skb.ims.ui.merch.manage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.merchant.MerchInfoDataBean;
import com.ralnonia.skb.ims.entity.merchant.MerchInfoListBean;
import com.ralnonia.skb.ims.ui.merch.add.midsize.MidSizeAddActivity;
import com.ralnonia.skb.ims.ui.merch.detail.MerchantDetailActivity;
import com.ralnonia.skb.ims.ui.merch.manage.adapter.MerchantAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *描述：商户管理界面
 */
public class MerchantActivity extends BaseActivity<MerchListPresenter> {
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.edt_search_params)
    EditText edtSearchParams;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant;
    }

    @Override
    public MerchListPresenter newP() {
        return new MerchListPresenter();
    }

    /**
     * Built in initView over mMerList, so the adapter shows that same list and only needs
     * notifyDataSetChanged after the list changes.
     */
    private MerchantAdapter adapter;

    private int page = 1;
    private int rows = 10;
    private String total;
    /**
     * Starts at 0 until the first success, so a load-more before any response moves page to 2,
     * which is above 0, and stops there.
     */
    private int totalPageNum;//总页数
    private List<MerchInfoDataBean> mMerList = new ArrayList<>();


    /**
     * Sets up the refresh layout, the adapter and both click handlers, subscribes to the refresh
     * event, then loads page 1 with the current search text.
     */
    public void initView() {
        setTitleName("商户管理");
        //刷新初始化
        RecyclerViewHelper.init().setRVLinearLayout(context, recyclerview, refreshLayout);
        refreshLayout.setEnableRefresh(true);//开启下拉刷新功能
        refreshLayout.setEnableLoadmore(true);//开启上拉加载功能
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;//重新刷新 设置起始页为1
                initData(page, getEditText(edtSearchParams));
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The counter advances before the check. When there are no more pages it stays
                // past totalPageNum until a refresh path resets it to 1; a failed request steps it back.
                page++;
                // Example: total 25 gives totalPageNum 3; from page 3 the counter becomes 4, fails
                // this check, and the loader just closes with a toast.
                if (page <= totalPageNum) {
                    initData(page, getEditText(edtSearchParams));
                } else {
                    refreshLayout.finishLoadmore();
                    LogUtil.showToast(MerchantActivity.this, "没有更多了");
                }
            }
        });
        adapter = new MerchantAdapter(mMerList, MerchantActivity.this, R.layout.activity_merchant_list_item);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnListItemClickListener<MerchInfoDataBean>() {
            @Override
            public void onItemClick(View view, int position, MerchInfoDataBean item) {
                // A row tap opens the detail screen with the whole row bean and flag "0" in the
                // extras.
                Intent intent = new Intent(context, MerchantDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("MerchInfoDataBean", item);
                bundle.putString("flag", "0");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        adapter.setOnSupplementClickListener(new OnListItemClickListener<MerchInfoDataBean>() {

            @Override
            public void onItemClick(View view, int position, MerchInfoDataBean item) {
                // The supplement button opens the add screen in update mode with the row's ids and
                // status; the adapter shows that button only for status "34".
                Intent intent = new Intent(MerchantActivity.this, MidSizeAddActivity.class);
                intent.putExtra("merInId", item.getMerInId());
                intent.putExtra("merStatus", item.getMerStatus());
                intent.putExtra("merId", item.getMerId());
                intent.putExtra("onlmerId", item.getOnlMerId());
                intent.putExtra("flag", "update");
                startActivity(intent);
            }
        });
        // A "refresh_merchant" event received through the presenter's RxManager reloads page 1.
        getP().mRxManager.on("refresh_merchant", o -> callRefresh());
        page = 1;
        initData(page, getEditText(edtSearchParams));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen always reloads page 1 with the current search text, which
        // replaces the list.
        page = 1;
        initData(page, getEditText(edtSearchParams));
    }

    public void initData(int pageNo, String search) {
        LogUtil.showLog(">>>>>>>>>>>>>>>>>>>search:" + search);
        // Every list request uses a fixed page size of rows and flag "0".
        getP().getMerchList(String.valueOf(pageNo), String.valueOf(rows), search, "0");
    }

    /**
     * isRefresh picks between replacing the list and ending the pull-down indicator, or appending
     * and ending the load-more indicator.
     */
    public void notifyDataSetChanged(boolean isRefresh, List<MerchInfoDataBean> data) {
        if (isRefresh) {
            mMerList.clear();
            mMerList.addAll(data);
            refreshLayout.finishRefreshing();
        } else {
            mMerList.addAll(data);
            refreshLayout.finishLoadmore();
        }
        adapter.notifyDataSetChanged();
    }

    public void getMerchListSuccess(MerchInfoListBean merchListInfoBean) {
        total = merchListInfoBean.getTotal();
        // Ceiling division: total "25" with rows 10 gives (25 + 9) / 10 = 3 pages, "20" gives 2
        // and "0" gives 0.
        totalPageNum = (Integer.parseInt(total) + rows - 1) / rows;//总页数

        List<MerchInfoDataBean> list = merchListInfoBean.getList();
        if (list != null) {
            // Replace or append is decided by the page field as it stands when the response
            // arrives, not by the page the request asked for.
            if (page == 1) {
                notifyDataSetChanged(true, list);
            } else {
                notifyDataSetChanged(false, list);
            }
        } else {
            // A null list (nothing matched) is an empty page.
            notifyDataSetChanged(page == 1, new ArrayList<>());
        }
    }

    public void getMerchListFail(String msg) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            // Example: load-more moved page from 2 to 3 and the request failed, so page goes back
            // to 2; a failed page-1 load stays at 1.
            page--;
        }
        // Both indicators are finished because the failure may come from either a pull-down
        // request or a load-more request.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        LogUtil.showToast(MerchantActivity.this, msg);
    }

    public void callRefresh() {
        page = 1;
        initData(page, getEditText(edtSearchParams));
    }

    @OnClick(R.id.btn_query)
    public void onClick() {
        page = 1;
        String search = edtSearchParams.getText().toString();
        LogUtil.showLog("|||||||||||||||||||||||:" + search);
        initData(page, search);
    }
}

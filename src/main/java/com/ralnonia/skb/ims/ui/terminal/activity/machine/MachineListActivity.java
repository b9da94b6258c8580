/*
 * Shows a paged list of machines with pull-down refresh and pull-up load-more. Page numbers start
 * at 1, and each request sends page and rows through MachineListPresenter. Its callbacks,
 * machineListSuccess and machineListFailed, update the shared mMerList that the adapter displays.
 * A refresh clears and refills the list while a load-more appends to it. totalPageNum from the
 * latest response limits how far load-more may go, and a failure on a later page steps page back
 * so that page is requested again.
 */
package com.ralnonia.skb.ims.ui.terminal.activity.machine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.terminal.MachineBean;
import com.ralnonia.skb.ims.ui.terminal.adapter.MachineAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机具列表
 */
public class MachineListActivity extends BaseActivity<MachineListPresenter> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * page is the 1-based number of the page last requested, and rows is the fixed page size sent
     * with every request and used in the page count.
     */
    private int page, rows = 10;

    private MachineAdapter adapter;

    /**
     * A single map is reused for every request, and initData(int) clears and refills it.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * The adapter is built over this same list instance, so the list is changed in place and the
     * adapter is then told to redraw.
     */
    private List<MachineBean.ListBean> mMerList = new ArrayList<>();

    /**
     * This stays 0 until the first success, so a load-more before any response gives page 2 > 0
     * and stops without a request.
     */
    private int totalPageNum;

    /**
     * The page count is found by ceiling division: total 25 with rows 10 gives (10+25-1)/10 = 3,
     * and total 0 gives 9/10 = 0.
     */
    public void machineListSuccess(List<MachineBean.ListBean> listBeen, int total) {
        //计算总页数
        totalPageNum = (rows + total - 1) / rows;

        // A null list is skipped entirely, so the list, the adapter and both refresh indicators
        // are left as they are.
        if (listBeen != null) {
            // Page 1 means a first load or a pull-down, so its data replaces the list, and any
            // later page appends.
            if (page == 1) {
                notifyDataSetChanged(true, listBeen);
            } else {
                notifyDataSetChanged(false, listBeen);
            }
        }
    }

    public void notifyDataSetChanged(boolean isRefresh, List<MachineBean.ListBean> data) {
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

    /**
     * Both indicators are finished because this callback does not know whether a refresh or a
     * load-more was running.
     */
    public void machineListFailed(String msg) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // A page that failed to load is asked for again by the next pull.
        if (page > 1) {
            page--;
        }

        LogUtil.showToast(this, msg);
    }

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
        return R.layout.activity_machine_list;
    }

    @Override
    public MachineListPresenter newP() {
        return new MachineListPresenter();
    }

    public void initView() {
        setTitleName("机具列表");

        RecyclerViewHelper.init().setRVLinearLayout(context, recyclerView, refreshLayout);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);

        /**
         * 下拉刷新、上拉加载的监听
         */
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;
                initData(page);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                //上拉加载
                page++;
                // For example, with totalPageNum 3 and page 3 already loaded, the next pull makes
                // page 4, which is greater than 3, so no request is sent.
                if (page <= totalPageNum) {
                    initData(page);
                } else {
                    refreshLayout.finishLoadmore();
                    LogUtil.showToast(MachineListActivity.this, "没有更多了");
                }
            }
        });

        //创建适配器
        adapter = new MachineAdapter(mMerList, MachineListActivity.this, R.layout.activity_machine_list_item);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnListItemClickListener<MachineBean.ListBean>() {
            @Override
            public void onItemClick(View v, int position, MachineBean.ListBean item) {

            }
        });

        // The first load uses page 1, so its success takes the replace path.
        page = 1;
        initData(page);
    }

    /**
     * The page is sent as a decimal string next to the fixed rows value, and the result arrives
     * later through the presenter callbacks.
     */
    public void initData(int page) {

        map.clear();
        map.put("page", "" + page);
        map.put("rows", "" + rows);

        getP().machineList(map);
    }
}

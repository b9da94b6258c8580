/*
 * Shows a paged merchant list with pull-to-refresh and load-more, plus shortcut buttons that open
 * merchant and terminal screens. The page field tracks the last requested page: refresh, onResume
 * and the refresh_merchant event reset it to 1, load-more advances it, and getMerchListFail steps
 * it back. Requests go through HomeListPresenter.getMerchList, which calls back
 * getMerchListSuccess or getMerchListFail. On success the list is replaced when page is 1 and
 * appended otherwise. Cancelling an application from a row asks for confirmation first, and a
 * successful cancel posts refresh_merchant so the list reloads from page 1.
 */
package com.ralnonia.skb.ims.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.view.ConFirmDialogListener;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.common.widget.RyxSimpleConfirmDialog;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.merchant.MerchInfoDataBean;
import com.ralnonia.skb.ims.entity.merchant.MerchInfoListBean;
import com.ralnonia.skb.ims.ui.home.adapter.HomeAdapter;
import com.ralnonia.skb.ims.ui.merch.add.MerchantTypeActivity;
import com.ralnonia.skb.ims.ui.merch.add.midsize.MidSizeAddActivity;
import com.ralnonia.skb.ims.ui.merch.detail.MerchantDetailActivity;
import com.ralnonia.skb.ims.ui.merch.manage.MerchantActivity;
import com.ralnonia.skb.ims.ui.terminal.activity.TerminalActivity;
import com.ralnonia.skb.ims.ui.terminal.activity.machine.MachineListActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFrag extends BaseLazyFragment<HomeListPresenter> {
    @BindView(R.id.btn_c_add)
    LinearLayout btnCAdd;
    @BindView(R.id.btn_d_m)
    LinearLayout btnDM;
    @BindView(R.id.btn_c_m)
    LinearLayout btnCM;
    @BindView(R.id.layout_refresh)
    LinearLayout layout_refresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private HomeAdapter adapter;
    /**
     * Page of the most recent request, starting at 1. getMerchListSuccess reads it to choose
     * between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Page size sent with every request and used to work out totalPageNum.
     */
    private int rows = 10;
    private String total;
    /**
     * Number of pages, set on each successful load. It stays 0 until the first load, so a
     * load-more before then stops at once.
     */
    private int totalPageNum;

    /**
     * Backing list passed to HomeAdapter. notifyDataSetChanged only clears and adds to it, and it
     * is never reassigned.
     */
    private List<MerchInfoDataBean> mMerInfoDataLists = new ArrayList<>();

    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    public void initView() {
        //初始化recycleview
        RecyclerViewHelper.init().setRVLinearLayout(context, recyclerview, refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        //刷新监听
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh resets to the first page without showing a loading dialog.
                page = 1;
                initData(page, false);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the check. When the last page has been passed it stays
                // advanced until a refresh or onResume sets it back to 1; a failed request steps it back.
                page++;
                // Example: with totalPageNum 3, a load-more from page 3 makes page 4 and stops
                // with the no-more toast.
                if (page <= totalPageNum) {
                    initData(page, false);
                } else {
                    refreshLayout.finishLoadmore();
                    LogUtil.showToast(getActivity(), "没有更多了");
                }
            }
        });

        adapter = new HomeAdapter(mMerInfoDataLists, context, R.layout.fragment_home_list_item);
        //list点击，详情查看
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnListItemClickListener<MerchInfoDataBean>() {
            @Override
            public void onItemClick(View view, int position, MerchInfoDataBean bean) {
                Intent intent = new Intent(context, MerchantDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("MerchInfoDataBean", bean);//传递Bean
                bundle.putString("flag", "1");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //取消点击
        adapter.setOnCancelClickListener(new OnListItemClickListener<MerchInfoDataBean>() {
            @Override
            public void onItemClick(View view, int position, MerchInfoDataBean bean) {
                // Cancelling is keyed by the row's merInId and only goes ahead after the
                // confirmation dialog.
                showCancelDialog(bean.getMerInId());
            }
        });

        // Posted by HomeListPresenter.cancelMerchant after a successful cancel, so the list
        // reloads from page 1 with the loading dialog.
        getP().mRxManager.on("refresh_merchant", o -> {
            page = 1;
            initData(page, true);
        });

        page = 1;
        initData(page, true);
    }

    private void showCancelDialog(final String merInId) {

        RyxSimpleConfirmDialog ryxSimpleConfirmDialog = new RyxSimpleConfirmDialog(getActivity(), new ConFirmDialogListener() {
            @Override
            public void onPositiveActionClicked(RyxSimpleConfirmDialog dialog) {
                // The positive action sends the cancel request and closes the dialog. The list
                // refresh comes from the presenter's refresh_merchant post, not from here.
                getP().cancelMerchant(merInId);
                dialog.dismiss();
            }

            @Override
            public void onNegativeActionClicked(RyxSimpleConfirmDialog dialog) {
                dialog.dismiss();
            }
        });
        ryxSimpleConfirmDialog.show();
        ryxSimpleConfirmDialog.setContent("确定撤销申请吗?");
    }

    // 每次回到页面时重新加载第一页
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        initData(page, true);
    }

    /**
     * 页面数据请求
     */
    public void initData(int page, boolean isShowDialog) {
        // The page argument shadows the field; callers pass the field, so the two agree. Page and
        // rows are sent as strings, with an empty search text and flag "1".
        getP().getMerchList(String.valueOf(page), String.valueOf(rows), "", "1", isShowDialog);
    }

    /**
     * One handler serves the five shortcut buttons. The switch picks the screen by view id and
     * ignores any other id.
     */
    @OnClick({2131755511, 2131755514, 2131755520, 2131755517, 2131755522})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_c_add:
                Intent intent_merchant = new Intent(getActivity(), MidSizeAddActivity.class);
                intent_merchant.putExtra("flag", "add");
                startActivity(intent_merchant);
                break;
            case R.id.btn_c_m:
                Intent intent = new Intent(context, MerchantActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_d_m:
                Intent intentTerminal = new Intent(context, TerminalActivity.class);
                startActivity(intentTerminal);
                break;
            case R.id.btn_c_type:
                startActivity(new Intent(context, MerchantTypeActivity.class));
                break;
            case R.id.btn_machine_list:
                startActivity(new Intent(context, MachineListActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 商户列表访问成功
     *
     * @param merchListInfoBean
     */
    public void getMerchListSuccess(MerchInfoListBean merchListInfoBean) {
        if (merchListInfoBean != null) {
            total = merchListInfoBean.getTotal();
            // Ceiling division: total "23" with rows 10 gives (23 + 9) / 10 = 3 pages, and total
            // "0" gives 0. total must parse as an integer, or parseInt throws
            // NumberFormatException.
            totalPageNum = (Integer.parseInt(total) + rows - 1) / rows;
            List<MerchInfoDataBean> list = merchListInfoBean.getList();
            if (list != null) {
                if (page == 1) { //刷新
                    notifyDataSetChanged(true, list);
                } else {
                    notifyDataSetChanged(false, list);
                }
            } else {
                // A null list (nothing matched) is an empty page.
                notifyDataSetChanged(page == 1, new ArrayList<>());
            }
            // If the adapter is empty after the update, layout_refresh is shown and both pull
            // gestures are turned off. They come back only after a later load leaves rows in the
            // adapter, such as one from onResume or the refresh_merchant event.
            if (adapter.getItemCount() < 1) {
                LogUtil.showToast(context, "未查询到数据！");
                layout_refresh.setVisibility(View.VISIBLE);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadmore(false);
            } else {
                layout_refresh.setVisibility(View.GONE);
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadmore(true);
            }
        } else {
            LogUtil.showToast(context, "未查询到数据！");
        }
    }

    /**
     * A refresh clears and refills the backing list and ends the refresh animation. A load-more
     * appends to it and ends the load-more animation. Either way the adapter redraws the whole
     * list.
     */
    public void notifyDataSetChanged(boolean isRefresh, List<MerchInfoDataBean> data) {
        if (isRefresh) {
            mMerInfoDataLists.clear();
            mMerInfoDataLists.addAll(data);
            refreshLayout.finishRefreshing();
        } else {
            mMerInfoDataLists.addAll(data);
            refreshLayout.finishLoadmore();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 商户列表访问失败
     *
     * @param msg
     */
    public void getMerchListFail(String msg) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
        // Both indicators are finished because either a refresh or a load-more may have been
        // running.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        LogUtil.showToast(context, msg);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Setup and the first page-1 request both happen in initView.
        initView();
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public HomeListPresenter newP() {
        return new HomeListPresenter();
    }

}

/*
 * Shows the box-replacement list as a paged RecyclerView with pull-to-refresh, load-more and a
 * text search. The page and searchInfo fields hold the current query. initView, the refresh
 * listener and the search click set those fields and call initData, which asks ReplacePresenter
 * for one page of rows items. The reply comes back through replaceListSuccess, where page 1
 * replaces list_data and later pages append to it, or through replaceListFail, which steps page
 * back. Tapping a row opens ChangeDetailActivity.
 */
package com.ralnonia.skb.ims.ui.terminal.fragment.replace;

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
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.quickadapter.inter.RecyclerViewHelper;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.view.OnListItemClickListener;
import com.ralnonia.skb.ims.R;
import com.ralnonia.skb.ims.entity.TerminalChangeItem;
import com.ralnonia.skb.ims.entity.terminal.PrePutBean;
import com.ralnonia.skb.ims.entity.terminal.PrePutDataBean;
import com.ralnonia.skb.ims.ui.terminal.activity.replace.ChangeDetailActivity;
import com.ralnonia.skb.ims.ui.terminal.adapter.TerminalReplaceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 质保盒更换
 */
public class TerminalChangeFrag extends BaseLazyFragment<ReplacePresenter> {

    private TerminalReplaceAdapter adapter;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.layout_search)
    LinearLayout layout_search;
    @BindView(R.id.edt_seachInfo)
    EditText edtSeachInfo;


    /**
     * The page last asked for. replaceListSuccess reads it to decide whether a reply replaces the
     * list or extends it.
     */
    private int page = 1;//pagination
    private int rows = 10;
    /**
     * Page count rounded up from the server total. It is set on each successful reply and is 0
     * until the first one, so load-more stops once page passes it.
     */
    private int totalPageNum;
    /**
     * The search text that every page of the list is asked with; empty for the whole list.
     */
    private String searchInfo = "";

    private List<PrePutDataBean> list_data = new ArrayList<PrePutDataBean>();
    List<TerminalChangeItem> list = new ArrayList<>();

    public int getLayoutRes() {
        return R.layout.fragment_terminal_change;
    }


    /**
     * Resets the query to page 1 with no search and starts the first load. It then builds the list
     * layout, a new adapter over list_data and the refresh listeners, so running it again also
     * replaces the adapter and listeners.
     */
    public void initView() {
        //获取数据
        page = 1;
        searchInfo = "";
        initData(1);
        //刷新
        RecyclerViewHelper.init().setRVLinearLayout(getActivity(), mRecyclerView, refreshLayout);
        // The later setEnable calls replace these two, and they leave both refresh and load-more
        // on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(true);
        //设置Adapter
        adapter = new TerminalReplaceAdapter(list_data, context, R.layout.fragment_terminal_change_list_item);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnListItemClickListener<PrePutDataBean>() {
            @Override
            public void onItemClick(View view, int position, PrePutDataBean item) {
                Intent intent = new Intent(context, ChangeDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ReplaceDataBean", item);
                intent.putExtras(bundle);
                // Uses request code 0, but onActivityResult checks only the result code.
                startActivityForResult(intent,0);
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh drops any search, although the search box keeps its text.
                page = 1;
                searchInfo = "";
                initData(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page moves forward before the check and stays advanced past the last page until
                // a refresh, a search or initView sets it back to 1. For example, with
                // totalPageNum 2 and page 2, page becomes 3 and the toast shows.
                page++;
                if (page <= totalPageNum) {
                    initData(page);
                } else {
                    refreshLayout.finishLoadmore();
                    LogUtil.showToast(getActivity(), "没有更多了");
                }
            }
        });
    }

    /**
     * The parameter shadows the page field and is only sent to the server, with the search text.
     * The field itself is not updated here.
     */
    public void initData(int page) {
        getP().getReplaceList(String.valueOf(page),String.valueOf(rows),searchInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears only the box; searchInfo keeps the last search until a refresh, initView or a new
        // search.
        edtSeachInfo.setText("");
    }

    public static TerminalChangeFrag getInstance(){
        return new TerminalChangeFrag();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1, Activity.RESULT_FIRST_USER, reloads from page 1. A canceled return,
        // code 0, leaves the list as it is.
        switch (resultCode){
            case 1:
                initView();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }




    public void replaceListSuccess(PrePutBean preputBean){
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
        // Rounds up: a total of 25 with rows 10 gives (25 + 9) / 10 = 3 pages. getTotal must be a
        // decimal integer string, or parseInt throws NumberFormatException.
        totalPageNum = (Integer.parseInt(preputBean.getTotal())+rows-1)/rows;

        if (preputBean.getList()!=null){
            // Checks the page field, not the page sent to initData. An empty list on page 1 still
            // clears the rows on screen.
            if (page == 1){
                notifyDataSetChanged(true,preputBean.getList());
            }else {
                notifyDataSetChanged(false,preputBean.getList());
            }

        }else {
            // A null list leaves list_data as it was on any page.
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefreshing();
            LogUtil.showToast(context,"未查询到结果！");
        }
    }

    public void notifyDataSetChanged(boolean isRefresh,List<PrePutDataBean> data){
        if (isRefresh){
            list_data.clear();
            list_data.addAll(data);
            refreshLayout.finishRefreshing();
        }else {
            list_data.addAll(data);
            refreshLayout.finishLoadmore();
        }
        adapter.notifyDataSetChanged();

    }
    public void replaceListFail(String msg){
     LogUtil.showToast(context,msg);
        // A page that failed to load is asked for again by the next pull.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
    }



    @OnClick(R.id.img_search)
    public void onClick() {
        // Search starts again at page 1, so its result replaces the list, and later pages are
        // asked with the same text and rows.
        page = 1;
        searchInfo = getEditText(edtSeachInfo);
        initData(page);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    @Override
    public ReplacePresenter newP() {
        return new ReplacePresenter();
    }
}

/*
 * Sets layout managers on RecyclerViews. init returns a new helper on each call, and the helper
 * holds no state.
 */
package com.ralnonia.common.quickadapter.inter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RecyclerViewHelper {

    public static RecyclerViewHelper init() {
        return new RecyclerViewHelper();
    }

    /**
     * A vertical list. The refresh layout wraps the list and needs nothing more here.
     */
    public void setRVLinearLayout(Context context, RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
        setRVLinearLayout(context, recyclerView);
    }

    public void setRVLinearLayout(Context context, RecyclerView recyclerView) {
        // Vertical and not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public void setHomeRVGridLayout(Context context, RecyclerView recyclerView, int spanCount) {
        // A vertical grid with spanCount columns; GridLayoutManager throws when spanCount is below
        // 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }
}

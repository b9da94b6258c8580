// Stand-in for TwinklingRefreshLayout's listener (com.lcodecore.tkrefreshlayout), which no registry serves here.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}

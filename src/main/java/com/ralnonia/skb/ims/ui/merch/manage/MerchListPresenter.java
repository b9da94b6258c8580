/*
 * Loads one page of the merchant list for MerchantActivity and reports the result back to it.
 * getMerchList sends the request, maps the server response into a MerchInfoListBean and applies
 * the shared scheduling tied to the view. On success it hands the bean to getMerchListSuccess; on
 * failure it shows a toast and calls getMerchListFail with the same message.
 */
package com.ralnonia.skb.ims.ui.merch.manage;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.merchant.MerchInfoListBean;

/**
 *描述：merchant
 */
public class MerchListPresenter extends BasePresenter<MerchantActivity> {
    @Override
    public void onStart() {

    }

    /**
     * All four arguments are passed on unchanged as strings, so the caller turns the page number
     * and page size into text first.
     */
    public void getMerchList(String page, String rows, String s_searchByMerInfo, String flag) {
        ApiFactory.getMerchantApiSingleton().getMerchList(page, rows, s_searchByMerInfo, flag)
                .map(new ServerResponseFunc<MerchInfoListBean>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<MerchInfoListBean>(mContext) {
                    @Override
                    protected void _onNext(MerchInfoListBean bean) {
                        getV().getMerchListSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        getV().getMerchListFail(ex.getDisplayMessage());
                    }
                });
    }
}

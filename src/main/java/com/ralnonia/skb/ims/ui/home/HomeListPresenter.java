/*
 * Loads merchant list pages and cancels merchant applications for HomeFrag over the merchant API.
 * Each call maps the server reply through ServerResponseFunc, schedules it with
 * RxSchedulers.schedule bound to the view, and subscribes with an RxObserver. List results go to
 * getMerchListSuccess or getMerchListFail. A successful cancel posts refresh_merchant on
 * mRxManager, which HomeFrag listens for to reload page 1.
 */
package com.ralnonia.skb.ims.ui.home;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.merchant.MerchInfoListBean;

public class HomeListPresenter extends BasePresenter<HomeFrag> {

    @Override
    public void onStart() {

    }

    public void getMerchList(String page, String rows, String s_searchByMerInfo, String flag, boolean isShowDialog) {

        ApiFactory.getMerchantApiSingleton()
                .getMerchList(page, rows, s_searchByMerInfo, flag)
                .map(new ServerResponseFunc<MerchInfoListBean>())
                .compose(RxSchedulers.<MerchInfoListBean>schedule(getV()))
                .subscribe(new RxObserver<MerchInfoListBean>(mContext, isShowDialog) {
                    @Override
                    protected void _onNext(MerchInfoListBean merchListInfoBean) {
                        // A null result is dropped without calling back the view.
                        if (merchListInfoBean != null) {
                            getV().getMerchListSuccess(merchListInfoBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Only the display message reaches the view. getMerchListFail also steps
                        // page back after a failed load-more.
                        getV().getMerchListFail(ex.getDisplayMessage());
                    }

                });
    }

    public void cancelMerchant(final String merInId) {
        ApiFactory.getMerchantApiSingleton()
                .requestCancelMerchant(merInId)
                .map(new ServerResponseFunc<Object>())
                .compose(RxSchedulers.<Object>schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object obj) {
                        LogUtil.showToast(mContext, "撤销申请成功！");
                        // This event name must match the one HomeFrag registers in initView.
                        mRxManager.post("refresh_merchant", obj);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }
}

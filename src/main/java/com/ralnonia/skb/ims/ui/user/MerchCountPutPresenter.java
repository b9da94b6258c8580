/*
 * Presenter for SettingFrag that runs two network calls, fetching merchant counts and logging the
 * user out, and reports each outcome back to the fragment. Each request comes from an ApiFactory
 * singleton, is mapped through ServerResponseFunc, composed with RxSchedulers bound to the view,
 * and subscribed with an RxObserver. That observer's _onNext or _onError calls the matching
 * fragment method through getV(). No state is kept here.
 */
package com.ralnonia.skb.ims.ui.user;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.terminal.MerchCountBean;

public class MerchCountPutPresenter extends BasePresenter<SettingFrag> {

    @Override
    public void onStart() {

    }

    /**
     * A successful response with a null bean is dropped without calling the view. Errors hand the
     * ApiException's display text to getMerchCountFail.
     */
    public void getMerchCount() {
        ApiFactory.getTermApiSingleton()
                .getMerchCount()
     .map(new ServerResponseFunc<MerchCountBean>())
                .compose(RxSchedulers.<MerchCountBean>schedule(getV()))
                .subscribe(new RxObserver<MerchCountBean>(mContext) {
                    @Override
                    protected void _onNext(MerchCountBean merchCountBean) {
                        if (merchCountBean != null) {
                            getV().getMerchCountSuccess(merchCountBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().getMerchCountFail(ex.getDisplayMessage());
                    }
                });

    }

    /**
     * Both outcomes are forwarded to the fragment, which ends the local session in either case.
     */
    public void loginOut(String username) {
        ApiFactory.getLoginApiSingleton()
                .requestLoginOut(username)
    .map(new ServerResponseFunc<Object>())
                .compose(RxSchedulers.<Object>schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object obj) {
                        getV().loginOutSuccess(obj);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().loginOutFailed(ex.getDisplayMessage());
                    }
                });
    }

}

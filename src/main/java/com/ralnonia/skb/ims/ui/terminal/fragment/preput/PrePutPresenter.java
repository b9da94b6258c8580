/*
 * Loads one page of the pre-stock list for TerminalPutFrag and passes the outcome back to it.
 * getPrePutList asks the term API singleton for the page, maps the reply through
 * ServerResponseFunc, composes it with the schedulers bound to the view, and subscribes an
 * RxObserver whose callbacks call the fragment's preputListSuccess or preputListFail.
 */
package com.ralnonia.skb.ims.ui.terminal.fragment.preput;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.terminal.PrePutBean;

/**
 * Presenter for the pre-stock list.
 */
public class PrePutPresenter extends BasePresenter<TerminalPutFrag> {

    /**
     * Nothing starts here; each load begins with a call to getPrePutList.
     */
    @Override
    public void onStart() {

    }

    /**
     * Page, row count and search text all go to the server as strings. Plain list loads send an
     * empty searchInfo.
     */
    public void getPrePutList(String page, String rows, String searchInfo){
        ApiFactory.getTermApiSingleton()
                .requestPrePutList(page,rows,searchInfo)
                .map(new ServerResponseFunc<PrePutBean>())
                .compose(RxSchedulers.<PrePutBean>schedule(getV()))
                .subscribe(new RxObserver<PrePutBean>(mContext) {
                    @Override
                    protected void _onNext(PrePutBean bean) {
                        // A null bean goes to the failure callback with a fixed message, so the
                        // fragment still stops its indicators.
                        if (bean!=null){
                            getV().preputListSuccess(bean);
                        }else {
                            getV().preputListFail("返回空");
                        }
                    }
                    @Override
                    protected void _onError(ApiException ex) {
                        getV().preputListFail(ex.getDisplayMessage());
                    }
                });



    }
}

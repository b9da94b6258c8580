/*
 * Fetches one page of machines for MachineListActivity and reports the result back. machineList
 * passes the query map to the terminal API and maps the response through ServerResponseFunc to a
 * MachineBean. It then applies the scheduling from RxSchedulers bound to the view and forwards
 * either the list and total or the error's display message.
 */
package com.ralnonia.skb.ims.ui.terminal.activity.machine;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.terminal.MachineBean;

import java.util.Map;

public class MachineListPresenter extends BasePresenter<MachineListActivity> {
    @Override
    public void onStart() {

    }

    public void machineList(Map<String, String> map) {
        ApiFactory.getTermApiSingleton().getMachineList(map)
                .map(new ServerResponseFunc<MachineBean>())
                .compose(RxSchedulers.<MachineBean>schedule(getV()))
                .subscribe(new RxObserver<MachineBean>(mContext) {
                    @Override
                    protected void _onNext(MachineBean machineBean) {
                        // The total is passed along so the activity can compute its page count.
                        getV().machineListSuccess(machineBean.getList(), machineBean.getTotal());
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().machineListFailed(ex.getDisplayMessage());
                    }
                });
    }
}

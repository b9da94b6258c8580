/*
 * Loads the data MerchantDetailActivity shows: business info for a merchant id and flag, service
 * data for a merchant id, and outfee rule info for a parameter map. Each call uses the same
 * pipeline of API singleton, ServerResponseFunc, RxSchedulers.schedule with the view, and an
 * RxObserver on mContext, then delivers the result to the activity through getV().
 */
package com.ralnonia.skb.ims.ui.merch.detail;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.merchant.MerchBusinessInfoBean;
import com.ralnonia.skb.ims.entity.merchant.ServiceData;

import java.util.Map;

public class MerchDetailPresenter extends BasePresenter<MerchantDetailActivity> {
    @Override
    public void onStart() {

    }

    /**
     * 获取当前信息的商户详细信息
     */
    public void getMerchDetail(String merInId, String flag) {
        // Unlike the two calls below, a failure here goes to the view through getMerchDetailFail
        // with the display message instead of a toast, so the activity decides how to show it.
        ApiFactory.getMerchantApiSingleton().getMerchDetail(merInId, flag)
                .map(new ServerResponseFunc<MerchBusinessInfoBean>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<MerchBusinessInfoBean>(mContext) {
                    @Override
                    protected void _onNext(MerchBusinessInfoBean merchDetailInfoBean) {
                        // The bean is forwarded without a null check.
                        getV().getMerchDetailSuccess(merchDetailInfoBean);
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        getV().getMerchDetailFail(e.getDisplayMessage());

                    }
                });
    }


    /**
     * 服务数据,及相关查询
     *
     * @param merInId
     */
    public void serviceData(String merInId) {
        // Service data comes from the getMerchOnl endpoint; a success goes to
        // getServiceDataSuccess and a failure only shows a toast.
        ApiFactory.getMerchantApiSingleton().getMerchOnl(merInId)
                .map(new ServerResponseFunc<ServiceData>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<ServiceData>(mContext) {
                    @Override
                    protected void _onNext(ServiceData serviceData) {
                        getV().getServiceDataSuccess(serviceData);
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    /**
     * The map is passed to the API unchanged and is declared final so the anonymous observer can
     * read it.
     */
    public void getOutfeeRuleInfo(final Map<String, String> map) {
        ApiFactory.getMerchantApiSingleton().getOutfeeRuleInfo(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object bean) {
                        // A null payload is dropped with no callback at all, so in that case the
                        // view hears neither success nor failure.
                        if (bean != null) {
                            MapUtil.getString(map, "serviceType");
                            getV().getOutfeeRuleInfoSuccess(bean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }
}

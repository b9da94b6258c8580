/*
 * Requests data for the base-info step from the merchant API singleton and reports the results to
 * the bound MidBaseInfoFrag view through getV(). The data comes from a licence-number lookup,
 * province, city and area lists, a stored merchant's base info, and a city list that takes no
 * code. Every request uses the same chain: map through ServerResponseFunc, compose with
 * RxSchedulers.schedule(getV()), and subscribe with an RxObserver built on mContext, whose _onNext
 * and _onError carry the outcome. Apart from getByLicNum, each lookup turns an ApiException into a
 * toast and leaves the view uninformed. The methods share no state besides the view and context,
 * and city and area need a code from the caller.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize.baseinfo;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.merchant.AreaBean;
import com.ralnonia.skb.ims.entity.merchant.CityBean;
import com.ralnonia.skb.ims.entity.merchant.CitysBean;
import com.ralnonia.skb.ims.entity.merchant.LicInfoBean;
import com.ralnonia.skb.ims.entity.merchant.MerchantBaseBean;
import com.ralnonia.skb.ims.entity.merchant.ProvinceBean;

import java.util.Map;

/**
 * Presenter for MidBaseInfoFrag.
 */
public class MidBaseInfoPresenter extends BasePresenter<MidBaseInfoFrag> {
    /**
     * Nothing is requested on start. Each lookup runs only when the view calls it.
     */
    @Override
    public void onStart() {
    }

    /**
     * params is sent unchanged. Unlike the lookups below, both the result and the display message
     * of a failure go back to the view, which decides how to show them.
     */
    public void getByLicNum(Map<String,String> params){
        ApiFactory.getMerchantApiSingleton().getByLicNum(params)
                .map(new ServerResponseFunc<LicInfoBean>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<LicInfoBean>(mContext) {
                    @Override
                    protected void _onNext(LicInfoBean licInfoBean) {
                        getV().getByLicNumSuccess(licInfoBean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().getByLicNumFail(ex.getDisplayMessage());
                    }
                });
    }


    /**
     * Loads the province list. Any exception thrown while reading the list or inside
     * provinceSuccess is caught and dropped, so in that case the view receives neither data nor a
     * message.
     */
    void province() {
        ApiFactory.getMerchantApiSingleton().requestProvince()
                .map(new ServerResponseFunc<ProvinceBean>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<ProvinceBean>(mContext) {
                    @Override
                    protected void _onNext(ProvinceBean provinceBean) {
                        LogUtil.showLog("11111111111111111111111111");
                        try {
                        getV().provinceSuccess(provinceBean.getList());
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Lookup failures end as a toast on mContext, using the exception's
                        // display message. This differs from getByLicNum, which hands the message
                        // to the view.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * Loads the cities under the given code. A null response produces no callback at all, while an
     * error produces only a toast.
     */
    void city(String code) {
        ApiFactory.getMerchantApiSingleton().requestCity(code)
                .map(new ServerResponseFunc<CityBean>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<CityBean>(mContext) {
                    @Override
                    protected void _onNext(CityBean cityBean) {
                        if (cityBean != null)
                            getV().citySuccess(cityBean.getList());

                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * Loads the areas under the given code and hands their list straight to areaSuccess.
     */
    void area(String code) {
        ApiFactory.getMerchantApiSingleton().requestArea(code)
                .map(new ServerResponseFunc<AreaBean>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<AreaBean>(mContext) {
                    @Override
                    protected void _onNext(AreaBean areaBean) {
                        getV().areaSuccess(areaBean.getList());
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * Loads a stored merchant's base info by merInId and passes only its getMerchBase() part to
     * the view. A null response is skipped.
     */
    void merBase(String merInId) {
        ApiFactory.getMerchantApiSingleton().getBaseInfoFromId(merInId)
                .map(new ServerResponseFunc<MerchantBaseBean>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<MerchantBaseBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantBaseBean merchantBaseBean) {
                        if (merchantBaseBean != null)
                            getV().merBaseSuccess(merchantBaseBean.getMerchBase());
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * Requests a city list with no code argument, unlike city, and passes getCitys() to
     * citysSuccess when the response is not null.
     */
    void citys() {
        ApiFactory.getMerchantApiSingleton().requestCitys()
                .map(new ServerResponseFunc<CitysBean>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<CitysBean>(mContext) {
                    @Override
                    protected void _onNext(CitysBean citysBean) {
                        if (citysBean != null)
                            getV().citysSuccess(citysBean.getCitys());
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }
}

/*
 * Fetches and saves merchant business and service data for a BusinessInfoFrag view, with one
 * request per public method sent through the merchant API singleton. Each method builds the same
 * chain. The API result is mapped through ServerResponseFunc, composed with RxSchedulers.schedule
 * bound to the current view, and consumed by an RxObserver built on mContext. Every error handler
 * shows the ApiException's display message as a toast, and only some success handlers call back
 * into the view, most of them after a null check. The presenter keeps no state between calls, so
 * the methods can run in any order and each call issues its own request.
 */
package com.ralnonia.skb.ims.ui.merch.add.midsize.businessinfo;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.CheckServiceTypeBean;
import com.ralnonia.skb.ims.entity.OpenS0Bean;
import com.ralnonia.skb.ims.entity.ServiceTypeBean;
import com.ralnonia.skb.ims.entity.merchant.BusinessInfoBean;
import com.ralnonia.skb.ims.entity.merchant.CustomizeRate;
import com.ralnonia.skb.ims.entity.merchant.MccBean;
import com.ralnonia.skb.ims.entity.merchant.MerTypeBean;
import com.ralnonia.skb.ims.entity.merchant.OlpRateBean;
import com.ralnonia.skb.ims.entity.merchant.RJRateModelBean;
import com.ralnonia.skb.ims.entity.merchant.ServiceData;
import com.ralnonia.skb.ims.entity.merchant.ServiceSwitchBean;
import com.ralnonia.skb.ims.entity.merchant.WxBusinessBean;
import com.ralnonia.skb.ims.entity.merchant.ZfbBusinessBean;

import java.util.Map;

/**
 * Bound to BusinessInfoFrag through BasePresenter, so getV() returns that view type and its
 * success callbacks can be called directly without casts.
 */
public class BusinessInfoPresenter extends BasePresenter<BusinessInfoFrag> {
    /**
     * Nothing runs on start; every request starts only when the view calls one of the methods
     * below.
     */
    @Override
    public void onStart() {

    }

    //获取线上服务费率
    public void getOlpRate() {
        // This is the only observer built with a second argument, false; every other method uses
        // the single-argument RxObserver constructor.
        ApiFactory.getMerchantApiSingleton().requestOlpRate()
                .map(new ServerResponseFunc<OlpRateBean>())
                .compose(RxSchedulers.<OlpRateBean>schedule(getV()))
                .subscribe(new RxObserver<OlpRateBean>(mContext, false) {

                    // The rate bean arrives here but is not handed to the view, so a caller gets
                    // no success callback from this request.
                    @Override
                    protected void _onNext(OlpRateBean bean) {

                    }

                    @Override
                    protected void _onError(ApiException e) {
                        // A failure shows up only as a toast; none of the view's methods is called
                        // on error.
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //获取商户类型列表
    public void getMerTypeList() {
        // Requests the merchant type list; the call takes no parameters.
        ApiFactory.getMerchantApiSingleton().requestMerTypeList()
                .map(new ServerResponseFunc<MerTypeBean>())
                .compose(RxSchedulers.<MerTypeBean>schedule(getV()))
                .subscribe(new RxObserver<MerTypeBean>(mContext) {
                    @Override
                    protected void _onNext(MerTypeBean bean) {
                        // A null bean skips the callback, so the view hears nothing on a null
                        // response; only the bean's list, not the bean itself, is handed over.
                        if (bean != null) {
                            getV().getMerTypeListSuccess(bean.getList());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //获取服务信息数据
    public void serviceData(String merId) {
        // Requests service data for the given merchant id; the resulting ServiceData is not passed
        // to the view, so only a failure is visible.
        ApiFactory.getMerchantApiSingleton().getMerchOnl(merId)
                .map(new ServerResponseFunc<ServiceData>())
                .compose(RxSchedulers.<ServiceData>schedule(getV()))
                .subscribe(new RxObserver<ServiceData>(mContext) {
                    @Override
                    protected void _onNext(ServiceData bean) {

                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //获取商户经营信息
    public void getBusiness(String merId, String businessFlag) {
        // Both merId and businessFlag go to the API as given; nothing here checks them for null or
        // empty values.
        ApiFactory.getMerchantApiSingleton().requestBusinessInfo(merId, businessFlag)
                .map(new ServerResponseFunc<BusinessInfoBean>())
                .compose(RxSchedulers.<BusinessInfoBean>schedule(getV()))
                .subscribe(new RxObserver<BusinessInfoBean>(mContext) {
                    @Override
                    protected void _onNext(BusinessInfoBean bean) {
                        // The guard means getBusinessSuccess is only ever called from here with a
                        // non-null BusinessInfoBean.
                        if (bean != null) {
                            getV().getBusinessSuccess(bean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //保存商户信息
    public void saveBusiness(Map<String, String> requestBody) {
        // The map is sent unchanged, and the response is typed as Object because its payload is
        // never read.
        ApiFactory.getMerchantApiSingleton().requestSaveBusinessInfo(requestBody)
                .map(new ServerResponseFunc<Object>())
                .compose(RxSchedulers.<Object>schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object bean) {
                        // Success is signalled without looking at the bean, so any value that
                        // reaches _onNext counts as a completed save.
                        getV().saveBusinessSuccess();
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //保存服务信息
    public void saveServiceOnlineData(Map<String, String> requestBody) {
        // Saves online service settings from the supplied map; success produces no view callback,
        // and only a failure is visible through the toast.
        ApiFactory.getMerchantApiSingleton().saveMerchServiceOnl(requestBody)
                .map(new ServerResponseFunc<Object>())
                .compose(RxSchedulers.<Object>schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object bean) {

                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //获取mcc
    public void getMccById(String mcc) {
        // The response is mapped to a map from string keys to MccBean.Mcc entries, but _onNext
        // does not read it.
        ApiFactory.getMerchantApiSingleton().requestMccById(mcc)
                .map(new ServerResponseFunc<Map<String, MccBean.Mcc>>())
                .compose(RxSchedulers.<Map<String, MccBean.Mcc>>schedule(getV()))
                .subscribe(new RxObserver<Map<String, MccBean.Mcc>>(mContext) {
                    @Override
                    protected void _onNext(Map<String, MccBean.Mcc> bean) {

                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //获取MCC列表
    public void getMccList(String merchantType) {
        // Loads the MCC list for the given merchant type.
        ApiFactory.getMerchantApiSingleton().requestMccList(merchantType)
                .map(new ServerResponseFunc<MccBean>())
                .compose(RxSchedulers.<MccBean>schedule(getV()))
                .subscribe(new RxObserver<MccBean>(mContext) {
                    @Override
                    protected void _onNext(MccBean bean) {
                        // There is no null check here, unlike the other forwarding handlers, so
                        // whatever bean arrives goes straight to getMccListSuccess.
                        getV().getMccListSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //获取微信经营类型标识
    public void getWxBusinessList() {
        // This no-argument overload calls the API's no-argument requestWxBusinessList, while the
        // String overload below calls the variant that takes params.
        ApiFactory.getMerchantApiSingleton().requestWxBusinessList()
                .map(new ServerResponseFunc<WxBusinessBean>())
                .compose(RxSchedulers.<WxBusinessBean>schedule(getV()))
                .subscribe(new RxObserver<WxBusinessBean>(mContext) {
                    @Override
                    protected void _onNext(WxBusinessBean bean) {

                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //获取微信经营范围
    public void getWxBusinessList(String params) {
        // This overload passes params to the API unchanged; both Wx overloads map to
        // WxBusinessBean and neither forwards the result.
        ApiFactory.getMerchantApiSingleton().requestWxBusinessList(params)
                .map(new ServerResponseFunc<WxBusinessBean>())
                .compose(RxSchedulers.<WxBusinessBean>schedule(getV()))
                .subscribe(new RxObserver<WxBusinessBean>(mContext) {
                    @Override
                    protected void _onNext(WxBusinessBean bean) {

                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //获取支付宝经营类型标识
    public void getZfbBusinessList() {
        // The pairing follows the Wx methods: this no-argument overload and the String overload
        // below call matching requestZfbBusinessList overloads, both typed as ZfbBusinessBean.
        ApiFactory.getMerchantApiSingleton().requestZfbBusinessList()
                .map(new ServerResponseFunc<ZfbBusinessBean>())
                .compose(RxSchedulers.<ZfbBusinessBean>schedule(getV()))
                .subscribe(new RxObserver<ZfbBusinessBean>(mContext) {
                    @Override
                    protected void _onNext(ZfbBusinessBean bean) {

                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //获取支付宝经营范围
    public void getZfbBusinessList(String params) {
        // params goes to the API unchanged, and the resulting ZfbBusinessBean is not passed to the
        // view.
        ApiFactory.getMerchantApiSingleton().requestZfbBusinessList(params)
                .map(new ServerResponseFunc<ZfbBusinessBean>())
                .compose(RxSchedulers.<ZfbBusinessBean>schedule(getV()))
                .subscribe(new RxObserver<ZfbBusinessBean>(mContext) {
                    @Override
                    protected void _onNext(ZfbBusinessBean bean) {

                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //服务信息 - 开通开关配置查询
    public void serviceSwitch(String type) {
        // The type string goes straight to getServiceSwitch; the ServiceSwitchBean it returns is
        // received without being passed on.
        ApiFactory.getMerchantApiSingleton().getServiceSwitch(type)
                .map(new ServerResponseFunc<ServiceSwitchBean>())
                .compose(RxSchedulers.<ServiceSwitchBean>schedule(getV()))
                .subscribe(new RxObserver<ServiceSwitchBean>(mContext) {
                    @Override
                    protected void _onNext(ServiceSwitchBean bean) {

                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    /**
     * Sends merId to requestCkJyXe and maps the response to a string-to-string map, which _onNext
     * does not read.
     */
    public void cKJyXe(String merId) {
        ApiFactory.getMerchantApiSingleton().requestCkJyXe(merId)
                .map(new ServerResponseFunc<Map<String, String>>())
                .compose(RxSchedulers.<Map<String, String>>schedule(getV()))
                .subscribe(new RxObserver<Map<String, String>>(mContext) {
                    @Override
                    protected void _onNext(Map<String, String> bean) {

                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });

    }

    //取出某个商户的参数信息
    public void getParamValue(Map<String, String> requestParams) {
        // The request map is passed unchanged to requestParamValue, and the returned string map is
        // not used.
        ApiFactory.getMerchantApiSingleton().requestParamValue(requestParams)
                .map(new ServerResponseFunc<Map<String, String>>())
                .compose(RxSchedulers.<Map<String, String>>schedule(getV()))
                .subscribe(new RxObserver<Map<String, String>>(mContext) {
                    @Override
                    protected void _onNext(Map<String, String> bean) {

                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //查询开通通道
    public void getServiceTypeList(){
        // Takes no arguments and forwards the result only when it is non-null.
        ApiFactory.getMerchantApiSingleton().getServiceTypeList()
                .map(new ServerResponseFunc<ServiceTypeBean>())
                .compose(RxSchedulers.<ServiceTypeBean>schedule(getV()))
                .subscribe(new RxObserver<ServiceTypeBean>(mContext) {
                    @Override
                    protected void _onNext(ServiceTypeBean serviceTypeBean) {
                        if (serviceTypeBean != null) {
                            // getServiceTypeListSuccess receives the whole ServiceTypeBean, not a
                            // field of it.
                            getV().getServiceTypeListSuccess(serviceTypeBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //出款规则回显
    public void getOutfeeRuleInfo(Map<String, String> requestParams){
        // Here the diamond on ServerResponseFunc and the untyped schedule call leave the element
        // type to inference, and the observer receives each value as Object.
        ApiFactory.getMerchantApiSingleton().getOutfeeRuleInfo(requestParams)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {

                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });

    }

    //校验证件号
    public void checkCredNo(Map<String, String> requestParams){
        // The request map is sent as is, and the response is read as an OpenS0Bean.
        ApiFactory.getMerchantApiSingleton().checkCredNo(requestParams)
                .map(new ServerResponseFunc<OpenS0Bean>())
                .compose(RxSchedulers.<OpenS0Bean>schedule(getV()))
                .subscribe(new RxObserver<OpenS0Bean>(mContext) {
                    @Override
                    protected void _onNext(OpenS0Bean openS0Bean) {
                        if (openS0Bean != null) {
                            // Because of the guard, checkCredNoSuccess never receives null from
                            // this path; a null response ends without any view callback.
                            getV().checkCredNoSuccess(openS0Bean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //校验推广机构
    public void checkServiceTypeOrgan(Map<String, String> requestParams){
        // Follows the same pattern: the map goes to checkServiceTypeOrgan unchanged, and only a
        // non-null CheckServiceTypeBean reaches the view.
        ApiFactory.getMerchantApiSingleton().checkServiceTypeOrgan(requestParams)
                .map(new ServerResponseFunc<CheckServiceTypeBean>())
                .compose(RxSchedulers.<CheckServiceTypeBean>schedule(getV()))
                .subscribe(new RxObserver<CheckServiceTypeBean>(mContext) {
                    @Override
                    protected void _onNext(CheckServiceTypeBean checkServiceTypeBean) {
                        if (checkServiceTypeBean != null) {
                            // The full CheckServiceTypeBean is handed over, so any reading of its
                            // fields happens in the view.
                            getV().checkServiceTypeOrganSuccess(checkServiceTypeBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //查询费率模式
    public void getRJRateModel(Map<String, String> requestParams){
        // The request map is passed through unchanged, and the response is typed as
        // RJRateModelBean.
        ApiFactory.getMerchantApiSingleton().getRJRateModel(requestParams)
                .map(new ServerResponseFunc<RJRateModelBean>())
                .compose(RxSchedulers.<RJRateModelBean>schedule(getV()))
                .subscribe(new RxObserver<RJRateModelBean>(mContext) {
                    @Override
                    protected void _onNext(RJRateModelBean rjRateModelBean) {
                        if (rjRateModelBean != null) {
                            // getRJRateModeSuccess is called only with a non-null bean, matching
                            // the guard used by the other forwarding methods.
                            getV().getRJRateModeSuccess(rjRateModelBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    //查询自定义费率
    public void getCustomizeRate(Map<String, String> requestParams){
        // Queries customized rates with the given map; each call subscribes a new request of its
        // own.
        ApiFactory.getMerchantApiSingleton().getCustomizeRate(requestParams)
                .map(new ServerResponseFunc<CustomizeRate>())
                .compose(RxSchedulers.<CustomizeRate>schedule(getV()))
                .subscribe(new RxObserver<CustomizeRate>(mContext) {
                    @Override
                    protected void _onNext(CustomizeRate customizeRate) {
                        if (customizeRate != null) {
                            // A non-null CustomizeRate is passed to getCustomizeRateSuccess; a
                            // null response ends silently, and a failure only shows the toast
                            // below.
                            getV().getCustomizeRateSuccess(customizeRate);
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }
}

/*
 * Runs the merchant business-info requests for the BusinessInfoFrag view and hands each result
 * back to it. Every public method builds the same chain: a call on the shared merchant API
 * singleton, a map through ServerResponseFunc to the typed payload, a schedule transformer built
 * from the view, and an RxObserver whose _onNext forwards the payload to a matching view callback.
 * Requests are independent and share no presenter state, so the view may fire them in any order
 * and decides what to do with each reply. A failure only shows a toast with the error's display
 * message; no view callback is made on error.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize.businessinfo;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.CheckServiceTypeBean;
import com.ralnonia.skb.ims.entity.OpenS0Bean;
import com.ralnonia.skb.ims.entity.ServiceTypeBean;
import com.ralnonia.skb.ims.entity.merchant.BusinessInfoBean;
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
 * Keeps no fields of its own; every callback reads getV() and mContext from BasePresenter when the
 * response arrives, not when the request is made.
 */
public class BusinessInfoPresenter extends BasePresenter<BusinessInfoFrag>{
    /**
     * Left empty, so nothing is requested automatically; the view has to call each query method
     * itself.
     */
    @Override public void onStart() {

    }

    /**
     * 查询Olp费率
     */
    public void getOlpRate(){
        // The view is cast to BaseLazyFragment before the schedule transformer is built, so
        // calling this while the view is another type throws ClassCastException before any request
        // is sent.
        ApiFactory.getMerchantApiSingleton().requestOlpRate()
                .map(new ServerResponseFunc<OlpRateBean>())
                .compose(RxSchedulers.<OlpRateBean, OlpRateBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<OlpRateBean>(mContext,false) {
                    @Override protected void _onNext(OlpRateBean olpRateBean) {
                        // The view is checked at callback time, so a reply that arrives after
                        // getV() has become null is dropped instead of calling through null.
                        if(olpRateBean!=null&&getV()!=null){
                            getV().getOlpRateSuccess(olpRateBean);
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        // The error is shown as a toast and not passed to the view, so any waiting
                        // state in the view is not cleared by this path.
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }

    /**
     * 查询商户类型
     */
    public void getMerTypeList(){
        // The reply is unwrapped to its list before it reaches the view, so getMerTypeListSuccess
        // never sees the wrapping MerTypeBean.
        ApiFactory.getMerchantApiSingleton().requestMerTypeList()
                .map(new ServerResponseFunc<MerTypeBean>())
                .compose(RxSchedulers.<MerTypeBean, MerTypeBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<MerTypeBean>(mContext) {
                    @Override protected void _onNext(MerTypeBean merTypeBean) {
                        if(merTypeBean!=null&&getV()!=null){
                            // The list itself is not null-checked here; the view receives whatever
                            // getList returns, including null or an empty list.
                            getV().getMerTypeListSuccess(merTypeBean.getList());
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }

    /**
     * 业务开通查询
     * @param merInId  商户入驻ID
     */
    public void serviceData(String merInId){
        // The merchant id goes straight to getMerchOnl without validation; a null or empty id is
        // sent as is and any rejection comes back through _onError.
        ApiFactory.getMerchantApiSingleton().getMerchOnl(merInId)
                .map(new ServerResponseFunc<ServiceData>())
                .compose(RxSchedulers.<ServiceData, ServiceData>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<ServiceData>(mContext) {
                    @Override protected void _onNext(ServiceData serviceData) {
                        if(serviceData!=null&&getV()!=null){
                            // The whole ServiceData bean is forwarded, unlike the list requests,
                            // which pass only getList.
                            getV().getServiceDataSuccess(serviceData);
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }

    /**
     * 查询业务信息
     * @param merInId 商户入驻ID
     * @param bussFlag 业务标记
     */
    public void business(String merInId,String bussFlag){
        // Both the merchant id and the business flag are passed through untouched; the server, not
        // this presenter, decides what a given flag value returns.
        ApiFactory.getMerchantApiSingleton().requestBusinessInfo(merInId,bussFlag)
                .map(new ServerResponseFunc<BusinessInfoBean>())
                .compose(RxSchedulers.<BusinessInfoBean, BusinessInfoBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<BusinessInfoBean>(mContext) {
                    @Override protected void _onNext(BusinessInfoBean businessInfoBean) {
                        if(businessInfoBean!=null&&getV()!=null){
                            getV().getBusinessSuccess(businessInfoBean);
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }

    /**
     * 保存业务信息
     */
    public void saveBusiness(Map<String,String> map){
        // The diamond on ServerResponseFunc is inferred from RxObserver<Object>, so the saved
        // reply is typed only as Object and is never read.
        ApiFactory.getMerchantApiSingleton().requestSaveBusinessInfo(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override protected void _onNext(Object o) {
                        // Only the view is checked; the reply body is ignored, so any successful
                        // emission counts as a completed save.
                        if(getV()!=null){
                            getV().saveBusinessSuccess();
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }

    /**
     * 费率保存接口调用
     * @param map  保存参数
     */
    public void saveServiceOnlineData(Map<String,String> map){
        // Follows the same pattern as saveBusiness: the map is sent unchanged and success is
        // signalled with a callback that carries no data.
        ApiFactory.getMerchantApiSingleton().saveMerchServiceOnl(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override protected void _onNext(Object o) {
                        if(getV()!=null){
                            getV().saveServiceOnlineDataSuccess();
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }

    /**
     * 跟据mcc标识，查询MCC详情信息
     */
    public void getMccById(String mccId){
        // The reply is a map from string keys to Mcc entries rather than a dedicated bean, and
        // only one key is read from it.
        ApiFactory.getMerchantApiSingleton().requestMccById(mccId)
                .map(new ServerResponseFunc<Map<String,MccBean.Mcc>>())
                .compose(RxSchedulers.<Map<String,MccBean.Mcc>, Map<String,MccBean.Mcc>>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<Map<String,MccBean.Mcc>>(mContext) {
                    @Override protected void _onNext(Map<String,MccBean.Mcc> mccBeanMap) {
                        if(mccBeanMap!=null&&getV()!=null){
                            // Only the "mcc" entry is forwarded; if the map lacks that key, get
                            // returns null and the view receives null.
                            getV().getMccByIdSuccess(mccBeanMap.get("mcc"));
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }


    //=============获取mcc列表===============
    public void getMccList(String mccType){
        // Types are inferred from RxObserver<MccBean>, so this chain yields a MccBean even though
        // no explicit type argument is written.
        ApiFactory.getMerchantApiSingleton().requestMccList(mccType)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<MccBean>(mContext) {
                    @Override protected void _onNext(MccBean mccBean) {
                        if(mccBean!=null&&getV()!=null){
                            // As with the other list requests, only getList is passed on, and its
                            // result is not null-checked.
                            getV().getMccListSuccess(mccBean.getList());
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }

    /**
     *获取微信业务信息
     *
     */
    public void getWxBusinessList(){
        // With no mccId, this overload calls requestWxBusinessList with no argument; the other
        // overload passes an mccId.
        ApiFactory.getMerchantApiSingleton().requestWxBusinessList()
                .map(new ServerResponseFunc<WxBusinessBean>())
                .compose(RxSchedulers.<WxBusinessBean, WxBusinessBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<WxBusinessBean>(mContext) {
                    @Override protected void _onNext(WxBusinessBean wxBusinessBean) {
                        if(wxBusinessBean!=null&&getV()!=null){
                            // Both overloads report through getWxBusinessListSuccess, so the view
                            // cannot tell which request a list came from; if both run, the later
                            // reply wins.
                            getV().getWxBusinessListSuccess(wxBusinessBean.getList());
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());

                    }
                });
    }

    /**
     *获取微信业务信息
     *
     */
    public void getWxBusinessList(String mccId){
        // Same flow as the no-argument overload, with mccId passed through to the API unchanged.
        ApiFactory.getMerchantApiSingleton().requestWxBusinessList(mccId)
                .map(new ServerResponseFunc<WxBusinessBean>())
                .compose(RxSchedulers.<WxBusinessBean, WxBusinessBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<WxBusinessBean>(mContext) {
                    @Override protected void _onNext(WxBusinessBean wxBusinessBean) {
                        if(wxBusinessBean!=null&&getV()!=null){
                            getV().getWxBusinessListSuccess(wxBusinessBean.getList());
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());

                    }
                });
    }

    /**
     *获取支付宝业务信息
     *
     */
    public void getZfbBusinessList(){
        // Mirrors getWxBusinessList: the no-argument and mccId overloads share one view callback,
        // so results from the two cannot be told apart by the view.
        ApiFactory.getMerchantApiSingleton().requestZfbBusinessList()
                .map(new ServerResponseFunc<ZfbBusinessBean>())
                .compose(RxSchedulers.<ZfbBusinessBean, ZfbBusinessBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<ZfbBusinessBean>(mContext) {
                    @Override protected void _onNext(ZfbBusinessBean zfbBusinessBean) {
                        if(zfbBusinessBean!=null&&getV()!=null){
                            getV().getZfbBusinessListSuccess(zfbBusinessBean.getList());
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }

    /**
     *获取支付宝业务信息
     *
     */
    public void getZfbBusinessList(String mccId){
        // The mccId is sent as given; a null value reaches requestZfbBusinessList unchecked.
        ApiFactory.getMerchantApiSingleton().requestZfbBusinessList(mccId)
                .map(new ServerResponseFunc<ZfbBusinessBean>())
                .compose(RxSchedulers.<ZfbBusinessBean, ZfbBusinessBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<ZfbBusinessBean>(mContext) {
                    @Override protected void _onNext(ZfbBusinessBean zfbBusinessBean) {
                        if(zfbBusinessBean!=null&&getV()!=null){
                            getV().getZfbBusinessListSuccess(zfbBusinessBean.getList());
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }

    /**
     * Looks up switch settings for one merchant id and forwards the whole ServiceSwitchBean once
     * both it and the view are non-null.
     */
    public void serviceSwitch(String merInId){
        ApiFactory.getMerchantApiSingleton().getServiceSwitch(merInId)
                .map(new ServerResponseFunc<ServiceSwitchBean>())
                .compose(RxSchedulers.<ServiceSwitchBean, ServiceSwitchBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<ServiceSwitchBean>(mContext) {
                    @Override protected void _onNext(ServiceSwitchBean serviceSwitchBean) {
                        if(serviceSwitchBean!=null&&getV()!=null){
                            getV().getServiceSwitchSuccess(serviceSwitchBean);
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }

    /**
     * The reply is a plain string-to-string map; its keys are set by the server and are not
     * inspected here.
     */
    public void cKJyXe(String merInId){
        ApiFactory.getMerchantApiSingleton().requestCkJyXe(merInId)
                .map(new ServerResponseFunc<Map<String,String>>())
                .compose(RxSchedulers.<Map<String,String>, Map<String,String>>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<Map<String,String>>(mContext) {
                    @Override protected void _onNext(Map<String,String> stringStringMap) {
                        // Unlike the other handlers, the map is not null-checked, so
                        // getCkJyXeSuccess must accept a null map.
                        if(getV()!=null){
                            getV().getCkJyXeSuccess(stringStringMap);
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }

    /**
     * The params map is sent unchanged, and any reply map that is not null is forwarded whole,
     * even when it is empty.
     */
    public void getParamValue(Map<String,String> params){
        ApiFactory.getMerchantApiSingleton().requestParamValue(params)
                .map(new ServerResponseFunc<Map<String,String>>())
                .compose(RxSchedulers.<Map<String,String>, Map<String,String>>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<Map<String,String>>(mContext) {
                    @Override protected void _onNext(Map<String,String> stringStringMap) {
                        if(stringStringMap!=null&&getV()!=null){
                            getV().getParamValueSuccess(stringStringMap);
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }

    /**
     * 查询服务类型列表
     */
    public void getServiceTypeList(){
        // Takes no input; the whole ServiceTypeBean is forwarded so the view can read the list and
        // any other fields itself.
        ApiFactory.getMerchantApiSingleton().getServiceTypeList()
                .map(new ServerResponseFunc<ServiceTypeBean>())
                .compose(RxSchedulers.<ServiceTypeBean, ServiceTypeBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<ServiceTypeBean>(mContext) {
                    @Override protected void _onNext(ServiceTypeBean bean) {
                        if (bean != null && getV() != null){
                            getV().getServiceTypeListSuccess(bean);
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }

    /**
     * 获取出款规则信息
     */
    public void getOutfeeRuleInfo(Map<String,String> map){
        // The reply is typed only as Object, so getOutfeeRuleInfoSuccess receives the untyped
        // payload and must cast or convert it itself.
        ApiFactory.getMerchantApiSingleton().getOutfeeRuleInfo(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override protected void _onNext(Object bean) {
                        // A null payload is dropped here, so the view is called only with a
                        // non-null Object.
                        if (bean != null && getV() != null){
                            getV().getOutfeeRuleInfoSuccess(bean);
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }

    /**
     * 校验身份证号
     */
    public void checkCredNo(Map<String,String> map){
        // The map is forwarded as given and the check result arrives as an OpenS0Bean; a rejected
        // number surfaces only if the server reports it as an error, which shows as a toast.
        ApiFactory.getMerchantApiSingleton().checkCredNo(map)
                .map(new ServerResponseFunc<OpenS0Bean>())
                .compose(RxSchedulers.<OpenS0Bean, OpenS0Bean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<OpenS0Bean>(mContext) {
                    @Override protected void _onNext(OpenS0Bean bean) {
                        if (bean != null && getV() != null){
                            getV().checkCredNoSuccess(bean);
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }

    /**
     * 校验服务商的服务类型权限
     */
    public void checkServiceTypeOrgan(Map<String,String> map){
        // Passes the caller's map to checkServiceTypeOrgan and hands the resulting
        // CheckServiceTypeBean to the view; permission failures reported as errors end in a toast
        // only.
        ApiFactory.getMerchantApiSingleton().checkServiceTypeOrgan(map)
                .map(new ServerResponseFunc<CheckServiceTypeBean>())
                .compose(RxSchedulers.<CheckServiceTypeBean, CheckServiceTypeBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<CheckServiceTypeBean>(mContext) {
                    @Override protected void _onNext(CheckServiceTypeBean bean) {
                        if (bean != null && getV() != null){
                            getV().checkServiceTypeOrganSuccess(bean);
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }

    /**
     * 获取RJ费率模型
     */
    public void getRJRateModel(Map<String,String> map){
        // The map is sent unchanged and a non-null RJRateModelBean is forwarded whole through
        // getRJRateModelSuccess.
        ApiFactory.getMerchantApiSingleton().getRJRateModel(map)
                .map(new ServerResponseFunc<RJRateModelBean>())
                .compose(RxSchedulers.<RJRateModelBean, RJRateModelBean>schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<RJRateModelBean>(mContext) {
                    @Override protected void _onNext(RJRateModelBean bean) {
                        if (bean != null && getV() != null){
                            getV().getRJRateModelSuccess(bean);
                        }
                    }

                    @Override protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext,e.getDisplayMessage());
                    }
                });
    }






}

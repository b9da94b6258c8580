/*
 * Asks the term API for machine, list and back-type data for the pre-put save screen, submits the
 * filled-in record, and reports each result to SavePutDetailActivity through getV(). Nothing is
 * stored between calls: each public method starts one request, and its outcome reaches the view
 * only through callbacks, in whatever order replies come back. The three selector lists
 * (manufacturer, terminal type, communication type) share termManuFactListSuccess and are told
 * apart by a SHOW_ constant. Most failure paths, including failed list loads, report through
 * savePrePutFail; the machine lookup uses its own callbacks.
 */
package com.ralnonia.skb.ims.ui.terminal.activity.savepreput;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.BackTypeBean;
import com.ralnonia.skb.ims.entity.SavePrePutBean;
import com.ralnonia.skb.ims.entity.terminal.MacPosTypeListBean;
import com.ralnonia.skb.ims.entity.terminal.MachineForSnBean;
import com.ralnonia.skb.ims.entity.terminal.ManfactListBean;

import java.util.Map;

/**
 * Presenter for SavePutDetailActivity. Every request follows the same chain: the term API call,
 * ServerResponseFunc to unwrap the server reply, then RxSchedulers bound to the view.
 */
public class SavePrePutPresenter extends BasePresenter<SavePutDetailActivity> {
    /**
     * Left empty, so no request is made when the presenter starts; every call below has to be
     * triggered by the view.
     */
    @Override
    public void onStart() {

    }

    //通过sn查询机具信息
    public void machineForSn(String merchId,String sn) {
        // The result goes to getMachineSuccess or getMachineFailed. Unlike the list and save
        // requests, the body is passed on without a null check, so the view may receive null data.
        ApiFactory.getTermApiSingleton().getMachineListForSN(merchId,sn)
                .map(new ServerResponseFunc<MachineForSnBean>())
                .compose(RxSchedulers.<MachineForSnBean>schedule(getV()))
                .subscribe(new RxObserver<MachineForSnBean>(mContext) {
                    @Override
                    protected void _onNext(MachineForSnBean data) {
                        getV().getMachineSuccess(data);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Only the display message reaches the view; the ApiException itself is
                        // not passed on.
                        getV().getMachineFailed(ex.getDisplayMessage());
                    }
                });
    }

    //通过sn查询机具信息
    public void machineList(String merchId,String sn) {
        // Sends the same request and calls the same view callbacks as machineForSn, so the view
        // cannot tell which of the two methods produced a result.
        ApiFactory.getTermApiSingleton().getMachineListForSN(merchId,sn)
                .map(new ServerResponseFunc<MachineForSnBean>())
                .compose(RxSchedulers.<MachineForSnBean>schedule(getV()))
                .subscribe(new RxObserver<MachineForSnBean>(mContext) {
                    @Override
                    protected void _onNext(MachineForSnBean data) {
                        getV().getMachineSuccess(data);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().getMachineFailed(ex.getDisplayMessage());
                    }
                });
    }

    //保存信息
    public void savePreput(String tmsModel, String merInId, String operUserId, String orgName, String useOrgan,
                           String createTime, String merName, String merId, String termId, String addr,
                           String manuf, String termType, String commType, String posModel, String prePerson,
                           String posSn, String telNum, String isOuterPinpad, String isNonConn, String isElectSign,
                           String preRemark, String source, String orgId, String machineId,String backType) {
        // Every argument is a String passed by position, so two swapped arguments still compile
        // and are sent under the wrong names; the order here must match the savePrePut API method
        // exactly.
        ApiFactory.getTermApiSingleton().savePrePut(tmsModel, merInId, operUserId, orgName, useOrgan, createTime,
                merName, merId, termId, addr, manuf, termType, commType, posModel, prePerson,
                posSn, telNum, isOuterPinpad, isNonConn, isElectSign, preRemark, source, orgId, machineId,backType)
                .map(new ServerResponseFunc<SavePrePutBean>())
                .compose(RxSchedulers.<SavePrePutBean>schedule(getV()))
                .subscribe(new RxObserver<SavePrePutBean>(mContext) {
                    @Override
                    protected void _onNext(SavePrePutBean data) {
                        // A null unwrapped body counts as failure with a fixed message, so the
                        // view gets exactly one of savePrePutSuccess or savePrePutFail.
                        if (data != null) {
                            getV().savePrePutSuccess();
                        } else {
                            getV().savePrePutFail("返回空");
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Server or network errors go to the same savePrePutFail callback as the
                        // null-body case above.
                        getV().savePrePutFail(ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 获取机具厂商列表
     */
    public void requestTermManuFactList(String pid, String cid) {

        // The manufacturer list and the next two lists use the same response type and the same
        // success callback.
        ApiFactory.getTermApiSingleton().requestTermManuFactList(pid, cid)
                .map(new ServerResponseFunc<ManfactListBean>())
                .compose(RxSchedulers.<ManfactListBean>schedule(getV()))
                .subscribe(new RxObserver<ManfactListBean>(mContext) {
                    @Override
                    protected void _onNext(ManfactListBean data) {
                        if (data != null) {
                            // SHOW_TERM_MACT tells termManuFactListSuccess which list arrived,
                            // because the terminal-type and communication-type requests call it
                            // too.
                            getV().termManuFactListSuccess(SavePutDetailActivity.SHOW_TERM_MACT, data);
                        } else {
                            // A missing list is reported through savePrePutFail, the same callback
                            // used when saving fails.
                            getV().savePrePutFail("机具厂商返回空");
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Unlike the terminal-type and communication-type requests, no toast is
                        // shown here; only the view callback receives the message.
                        getV().savePrePutFail(ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 获取终端类型列表
     */
    public void requestTermTypeList(String pid, String cid) {
        ApiFactory.getTermApiSingleton().requestTermTypeList(pid, cid)
                .map(new ServerResponseFunc<ManfactListBean>())
                .compose(RxSchedulers.<ManfactListBean>schedule(getV()))
                .subscribe(new RxObserver<ManfactListBean>(mContext) {
                    @Override
                    protected void _onNext(ManfactListBean data) {
                        if (data != null) {
                            // SHOW_TERM_TYPE marks this body as the terminal-type list for the
                            // shared callback.
                            getV().termManuFactListSuccess(SavePutDetailActivity.SHOW_TERM_TYPE, data);
                        } else {
                            getV().savePrePutFail("终端类型返回空");
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // The message is shown as a toast and also handed to savePrePutFail, so if
                        // the view displays it too, it appears twice.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        getV().savePrePutFail(ex.getDisplayMessage());
                    }
                });
    }


    /**
     * 获取通讯类型列表
     */
    public void requestCommTypeList(String pid, String cid) {
        ApiFactory.getTermApiSingleton().requestCommTypeList(pid, cid)
                .map(new ServerResponseFunc<ManfactListBean>())
                .compose(RxSchedulers.<ManfactListBean>schedule(getV()))
                .subscribe(new RxObserver<ManfactListBean>(mContext) {
                    @Override
                    protected void _onNext(ManfactListBean data) {
                        if (data != null) {
                            // SHOW_COMM_TYPE marks this body as the communication-type list for
                            // the shared callback.
                            getV().termManuFactListSuccess(SavePutDetailActivity.SHOW_COMM_TYPE, data);
                        } else {
                            getV().savePrePutFail("通讯类型返回空");
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        getV().savePrePutFail(ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 获取机具型号列表
     *
     * @param merId      --商户编号
     * @param manuf      --机具厂商
     * @param deviceType --终端类型
     * @param commType   --通讯类型
     */
    public void requestPosTypeList(String merId, String manuf, String deviceType, String commType) {
        // The four filters are sent exactly as given. The result goes to its own
        // termPosTypeListSuccess callback because its body type is MacPosTypeListBean, not
        // ManfactListBean.
        ApiFactory.getTermApiSingleton().requestPosTypeList(merId, manuf, deviceType, commType)
                .map(new ServerResponseFunc<MacPosTypeListBean>())
                .compose(RxSchedulers.<MacPosTypeListBean>schedule(getV()))
                .subscribe(new RxObserver<MacPosTypeListBean>(mContext) {
                    @Override
                    protected void _onNext(MacPosTypeListBean data) {
                        if (data != null) {
                            getV().termPosTypeListSuccess(SavePutDetailActivity.SHOW_POS_TYPE, data);
                        } else {
                            getV().savePrePutFail("Pos类型返回空");
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        getV().savePrePutFail(ex.getDisplayMessage());
                    }

                });
    }

    /**
     * 获取退回类型信息
     */
    public void getBackType(Map<String, String> params) {
        // The params map is handed to the API as it is, with no keys added or checked here.
        ApiFactory.getTermApiSingleton().getBackType(params)
                .map(new ServerResponseFunc<BackTypeBean>())
                .compose(RxSchedulers.<BackTypeBean>schedule(getV()))
                .subscribe(new RxObserver<BackTypeBean>(mContext) {
                    @Override
                    protected void _onNext(BackTypeBean data) {
                        // A null body is dropped with no callback at all, so the view hears
                        // neither success nor failure in that case.
                        if (data != null) {
                            getV().getBackTypeSuccess(data);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        // Back-type errors are toasted and then reported through savePrePutFail,
                        // like the other list loads.
                        getV().savePrePutFail(ex.getDisplayMessage());
                    }
                });
    }


}

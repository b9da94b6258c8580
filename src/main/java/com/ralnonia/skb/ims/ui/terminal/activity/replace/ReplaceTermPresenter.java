/*
 * Sends the replacement screen's server requests and hands each result back to
 * ChangeDetailActivity, which acts as the view. Every method follows one chain: call the API
 * singleton, unwrap the response with ServerResponseFunc, apply RxSchedulers.schedule with the
 * view, and subscribe an RxObserver that calls one view callback on data and another on
 * ApiException. The list lookups and the save report success through termManuFactListSuccess or
 * termPosTypeListSuccess, tagged with a SHOW_ constant from the activity so it can tell which
 * request answered. The presenter declares no fields of its own.
 */
package com.ralnonia.skb.ims.ui.terminal.activity.replace;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.BackTypeBean;
import com.ralnonia.skb.ims.entity.terminal.MacPosTypeListBean;
import com.ralnonia.skb.ims.entity.terminal.MachineForSnBean;
import com.ralnonia.skb.ims.entity.terminal.ManfactListBean;

import java.util.Map;

public class ReplaceTermPresenter extends BasePresenter<ChangeDetailActivity> {
    /**
     * Nothing runs at start; every request starts with an explicit call from the view.
     */
    @Override
    public void onStart() {

    }

    /**
     * Looks up a machine by merchant id and serial number. Unlike the other success paths, the
     * result goes to getMachineSuccess without a null check.
     */
    public void machineList(String merchId, String sn){

        ApiFactory.getTermApiSingleton().getMachineListForSN(merchId,sn)
                .map(new ServerResponseFunc<MachineForSnBean>())
                .compose(RxSchedulers.<MachineForSnBean>schedule(getV()))
                .subscribe(new RxObserver<MachineForSnBean>(mContext) {
                    @Override
                    protected void _onNext(MachineForSnBean data) {
                        getV().getMachineSuccess(data);
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        getV().getMachineFailed(e.getDisplayMessage());
                    }
                });

    }

    /**
     * All 33 arguments are Strings forwarded by position, in the same order, to the API method.
     * Swapping two of them still compiles but sends values under the wrong names, so this
     * parameter list and the call below must stay in step.
     */
    public void saveReplaceTerminalList(String origTermType, String origCommType, String origPosMode, String merInId,
                                            String operUserId, String useOrgan, String orgName, String origPosSn,
                                            String createTime, String merName, String merId, String termId,
                                            String origManuf, String newManuf, String newTermType, String newCommType,
                                            String newPosMode, String newPosSn, String replaceTime, String replacementPerson,
                                            String status, String isReason, String remark, String oldIsOuterPinpad,
                                            String oldIsNonConn, String oldIsElectSign, String isOuterPinpad, String isNonConn,
                                            String isElectSign, String newResource, String org_id, String newMachineId,
                                            String backType) {
        ApiFactory.getTermApiSingleton().saveReplaceTerminalList(origTermType,origCommType,origPosMode,merInId,
                operUserId,useOrgan,orgName,origPosSn,createTime,merName,merId,termId,
                origManuf,newManuf,newTermType,newCommType,newPosMode,newPosSn,replaceTime,replacementPerson,
                status,isReason,remark,oldIsOuterPinpad,oldIsNonConn,oldIsElectSign,
                isOuterPinpad,isNonConn,isElectSign,newResource,org_id,newMachineId,
                backType)
                .map(new ServerResponseFunc<ManfactListBean>())
                .compose(RxSchedulers.<ManfactListBean>schedule(getV()))
                .subscribe(new RxObserver<ManfactListBean>(mContext) {
                    @Override
                    protected void _onNext(ManfactListBean data) {
                        // A successful save reuses the list callback with SHOW_SUCCESS_TYPE, so
                        // the activity tells a finished save apart from a loaded list only by that
                        // tag. Null data produces no callback at all, so the view gets neither a
                        // success nor a failure signal.
                        if (data!=null){
                            getV().termManuFactListSuccess(ChangeDetailActivity.SHOW_SUCCESS_TYPE,data);
                        }
                    }
                    @Override
                    protected void _onError(ApiException e) {
                        // A refused save only shows its message; what was typed stays.
                        getV().savePrePutFail(e.getDisplayMessage());
                    }
                });
    }

    //获取厂商
    public void requestTermManuFactList(String org_id,String device_type){
        // The result is tagged SHOW_TERM_MACT. Failures go to getMachineFailed, the same callback
        // the machine lookup uses, so the callback alone does not say which request failed.
        ApiFactory.getTermApiSingleton().requestTermManuFactList(org_id,device_type)
                .map(new ServerResponseFunc<ManfactListBean>())
                .compose(RxSchedulers.<ManfactListBean>schedule(getV()))
                .subscribe(new RxObserver<ManfactListBean>(mContext) {
                    @Override
                    protected void _onNext(ManfactListBean data) {
                        if (data!=null){
                            getV().termManuFactListSuccess(ChangeDetailActivity.SHOW_TERM_MACT,data);
                        }
                    }
                    @Override
                    protected void _onError(ApiException e) {
                        getV().getMachineFailed(e.getDisplayMessage());
                    }
                });
    }
    //获取机具类型
    public void requestTermTypeList(String org_id,String device_type){
        // Same chain with SHOW_TERM_TYPE as the tag; this response also uses ManfactListBean as
        // its shape.
        ApiFactory.getTermApiSingleton().requestTermTypeList(org_id,device_type)
                .map(new ServerResponseFunc<ManfactListBean>())
                .compose(RxSchedulers.<ManfactListBean>schedule(getV()))
                .subscribe(new RxObserver<ManfactListBean>(mContext) {
                    @Override
                    protected void _onNext(ManfactListBean data) {
                        if (data!=null){
                            getV().termManuFactListSuccess(ChangeDetailActivity.SHOW_TERM_TYPE,data);
                        }
                    }
                    @Override
                    protected void _onError(ApiException e) {
                        getV().getMachineFailed(e.getDisplayMessage());
                    }
                });
    }
    //获取通讯方式
    public void requestCommTypeList(String org_id,String commu_mode){
        // The second argument is a communication mode rather than a device type, and the tag is
        // SHOW_COMM_TYPE.
        ApiFactory.getTermApiSingleton().requestCommTypeList(org_id,commu_mode)
                .map(new ServerResponseFunc<ManfactListBean>())
                .compose(RxSchedulers.<ManfactListBean>schedule(getV()))
                .subscribe(new RxObserver<ManfactListBean>(mContext) {
                    @Override
                    protected void _onNext(ManfactListBean data) {
                        if (data!=null){
                            getV().termManuFactListSuccess(ChangeDetailActivity.SHOW_COMM_TYPE,data);
                        }
                    }
                    @Override
                    protected void _onError(ApiException e) {
                        getV().getMachineFailed(e.getDisplayMessage());
                    }
                });
    }
    /**
     * Unlike the other list lookups, this one keys on merchant, manufacturer, device type and
     * communication type, and returns a MacPosTypeListBean through termPosTypeListSuccess tagged
     * SHOW_POS_TYPE.
     */
    public void requestPosTypeList(String merId,String manuf,String deviceType,String commType){
        ApiFactory.getTermApiSingleton().requestPosTypeList(merId,manuf,deviceType,commType)
                .map(new ServerResponseFunc<MacPosTypeListBean>())
                .compose(RxSchedulers.<MacPosTypeListBean>schedule(getV()))
                .subscribe(new RxObserver<MacPosTypeListBean>(mContext) {
                    @Override
                    protected void _onNext(MacPosTypeListBean data) {
                        if (data!=null){
                            getV().termPosTypeListSuccess(ChangeDetailActivity.SHOW_POS_TYPE,data);
                        }
                    }
                    @Override
                    protected void _onError(ApiException e) {
                        getV().getMachineFailed(e.getDisplayMessage());
                    }
                });
    }
    /**
     * The parameter map goes to the API as given, so the caller decides its keys.
     */
    public void getBackType(Map<String,String> map) {
        ApiFactory.getTermApiSingleton().getBackType(map)
                .map(new ServerResponseFunc<BackTypeBean>())
                .compose(RxSchedulers.<BackTypeBean>schedule(getV()))
                .subscribe(new RxObserver<BackTypeBean>(mContext) {
                    @Override
                    protected void _onNext(BackTypeBean data) {
                        if (data!=null){
                            getV().getBackTypeSuccess(data);
                        }else{
                            // Null data is the one success case turned into a failure: the view
                            // gets savePrePutFail with a fixed message instead of nothing.
                            getV().savePrePutFail("Pos返还类型为空");
                        }
                    }
                    @Override
                    protected void _onError(ApiException e) {

                        // Errors here are reported twice: as a toast shown through the presenter's
                        // context, and through savePrePutFail, the same callback the save uses.
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                        getV().savePrePutFail(e.getDisplayMessage());
                    }
                });
    }
}

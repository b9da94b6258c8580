/*
 * Sends merchant API requests for proof document photos, audit submission and merchant details,
 * and reports each result to the attached ProofInfoView. Every method follows one chain: call the
 * ApiFactory merchant API singleton, unwrap the response with ServerResponseFunc, schedule it
 * through RxSchedulers with the view cast to BaseLazyFragment, and subscribe an RxObserver.
 * Callbacks check getV() first because the view may detach while a request is in flight. Errors
 * are shown as a toast in most methods. A successful audit submission also broadcasts
 * "refresh_merchant" on mRxManager.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize.proofinfo;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.MerchantInfoItem;
import com.ralnonia.skb.ims.entity.OtherProofBean;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class ProofInfoPresenter extends BasePresenter<ProofInfoView> {

    /**
     * 上传证件资料照片
     */
    public void submitProofInfoPic(MultipartBody.Part docType, MultipartBody.Part docChildType, MultipartBody.Part merInId, MultipartBody.Part part) {
        ApiFactory.getMerchantApiSingleton().uploadFileWithPart(docType, docChildType, merInId, part)
                .map(new ServerResponseFunc<Object>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
            @Override
            protected void _onNext(Object result) {
                // Skips the callback when the view has detached before the response arrived.
                if (getV() != null) {
                    getV().uploadProofInfoPicSuccess();
                }

            }

            @Override
            protected void _onError(ApiException ex) {
                LogUtil.showToast(mContext, ex.getDisplayMessage());
            }
        });

    }

    /**
     * Does nothing; requests start only when the view calls the methods below.
     */
    @Override
    public void onStart() {

    }


    /**
     * 请求证件和资料照片
     */
    public void proofInfoPics(String merInId) {
        ApiFactory.getMerchantApiSingleton().getMerchDocList(merInId)
                .map(new ServerResponseFunc<HashMap<String, String>>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<HashMap<String, String>>(mContext) {
            @Override
            protected void _onNext(HashMap<String, String> map) {
                if (map != null && getV() != null) {
                    getV().getMerchDocListSuc(map);
                }
            }

            @Override
            protected void _onError(ApiException ex) {
                if (getV() != null) {
                    getV().getMerchDocListFail(ex.getDisplayMessage());
                }
                LogUtil.showToast(mContext, ex.getDisplayMessage());

            }
        });


    }


    /**
     * 商户进件 提交审核
     */

    public void submitAudit(String merInId) {
        ApiFactory.getMerchantApiSingleton().submitAudit(merInId)
                .map(new ServerResponseFunc<Object>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
            @Override
            protected void _onNext(Object result) {

                if (getV() != null) {
                    getV().submitAuditSuccess();
                }
                mRxManager.post("refresh_merchant", null);

            }


            @Override
            protected void _onError(ApiException ex) {
                if (getV() != null) {
                    getV().submitAuditFail(ex.getDisplayMessage());
                }
                LogUtil.showToast(mContext, ex.getDisplayMessage());


            }
        });
    }


    /**
     * 请求其他证件资料
     */

    public void getOtherProof(String merInId) {
        ApiFactory.getMerchantApiSingleton().requestOtherList(merInId)
                .map(new ServerResponseFunc<OtherProofBean>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<OtherProofBean>(mContext) {
            @Override
            protected void _onNext(OtherProofBean otherProofBean) {

                if (otherProofBean != null && getV() != null) {
                    getV().getOtherProofSuccess(otherProofBean);
                }
            }


            @Override
            protected void _onError(ApiException ex) {
            }
        });
    }

    /*****
     * 请求商户信息
     */
    public void requestCustInfo() {
        ApiFactory.getMerchantApiSingleton().requestCustInfo()
                .map(new ServerResponseFunc<MerchantInfoItem>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<MerchantInfoItem>(mContext) {
            @Override
            protected void _onNext(MerchantInfoItem merchListInfoBean) {
                if (merchListInfoBean != null) {
                    if (getV() != null) {
                        getV().getMerchDetailSuccess(1, merchListInfoBean);
                    }
                } else {
                    if (getV() != null) {
                        getV().getMerchDetailFail("返回空");
                    }
                }

            }

            @Override
            protected void _onError(ApiException ex) {
                LogUtil.showToast(mContext, ex.getDisplayMessage());
                if (getV() != null) {
                    getV().getMerchDetailFail(ex.getDisplayMessage());
                }
            }
        });
    }

    /**
     * Same flow as requestCustInfo, but it sends merInId and pid and reports success with code 2.
     * getMerchDetailSuccess uses its first argument to tell the two requests apart.
     */
    public void requestCustInfoType(String merInId, String pid) {
        ApiFactory.getMerchantApiSingleton().requestCustInfoType(merInId, pid)
                .map(new ServerResponseFunc<MerchantInfoItem>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<MerchantInfoItem>(mContext) {
            @Override
            protected void _onNext(MerchantInfoItem merchListInfoBean) {
                if (merchListInfoBean != null) {
                    if (getV() != null) {
                        getV().getMerchDetailSuccess(2, merchListInfoBean);
                    }
                } else {
                    if (getV() != null) {
                        getV().getMerchDetailFail("返回空");
                    }
                }

            }

            @Override
            protected void _onError(ApiException ex) {
                LogUtil.showToast(mContext, ex.getDisplayMessage());
                if (getV() != null) {
                    getV().getMerchDetailFail(ex.getDisplayMessage());
                }
            }
        });
    }


}

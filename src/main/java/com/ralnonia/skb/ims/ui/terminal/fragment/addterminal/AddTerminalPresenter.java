/*
 * Runs the add-terminal screen's two server calls, one looking up machine data by merchant number
 * and one uploading a multipart terminal number update. Each call maps the response through
 * ServerResponseFunc and is scheduled against the view with RxSchedulers.schedule. Results go to
 * an RxObserver that calls a matching success or fail method on TerminalAddFrag. A null response
 * body counts as failure with a fixed message. Errors pass on the ApiException's display message.
 */
package com.ralnonia.skb.ims.ui.terminal.fragment.addterminal;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.terminal.MerchServicePosBean;

import okhttp3.MultipartBody;

public class AddTerminalPresenter extends BasePresenter<TerminalAddFrag> {
    /**
     * Nothing needs to run on start, since both requests start only when the screen calls them.
     */
    @Override
    public void onStart() {

    }

    /**
     * 商户编号  获取机具产商数据
     *
     * @param merId
     */
    public void getTerminalByMerId(String merId) {
        // getV() is read again in every callback, so a view must be attached whenever the request
        // delivers its result.
        ApiFactory.getTermApiSingleton().getTerminalByMerId(merId)
                .map(new ServerResponseFunc<MerchServicePosBean>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<MerchServicePosBean>(mContext) {

                    @Override
                    protected void _onNext(MerchServicePosBean bean) {
                        // A null bean is treated as a failure and is not passed to the success
                        // callback.
                        if (bean != null) {
                            getV().getTerminalByIDSuccess(bean);
                        } else {
                            getV().getTerminalByIDFail("机具厂商返回空");
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // The user-facing text comes from ApiException, not from the raw error.
                        getV().getTerminalByIDFail(ex.getDisplayMessage());
                    }

                });
    }

    /**
     * 终端添机---更新终端编号
     *
     * @param merId
     * @param merInId
     * @param termNum
     * @param termNumAdd
     * @param upFile
     */
    public void updateTermNum(MultipartBody.Part merId,
                              MultipartBody.Part merInId,
                              MultipartBody.Part termNum,
                              MultipartBody.Part termNumAdd,
                              MultipartBody.Part upFile
    ) {
        // The five multipart parts are sent in this order exactly as the caller built them, and
        // this method does not check them.
        ApiFactory.getTermApiSingleton()
                .updateTermNum(merId, merInId, termNum, termNumAdd, upFile)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<MerchServicePosBean>(mContext) {

                    @Override
                    protected void _onNext(MerchServicePosBean bean) {
                        if (bean != null) {
                            getV().updateTermNumSuccess(bean);
                        } else {
                            // This reuses the manufacturer empty-result text, so an empty update
                            // reply shows the same message as getTerminalByMerId.
                            getV().updateTermNumFail("机具厂商返回空");
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Both network errors and server-side errors mapped into ApiException end
                        // up in updateTermNumFail.
                        getV().updateTermNumFail(ex.getDisplayMessage());
                    }

                });
    }
}

/*
 * Presenter for ChangePwActivity that sends the password change request and reports the result.
 * The request is mapped through ServerResponseFunc and scheduled via RxSchedulers against the
 * view. Success calls the activity's changePwSuccess, while failure only shows a toast with the
 * error's display message, leaving the activity open.
 */
package com.ralnonia.skb.ims.ui.user.changepw;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.ims.api.ApiFactory;

/**
 * 修改密码
 */
public class ChangePwPresenter extends BasePresenter<ChangePwActivity> {
    @Override
    public void onStart() {

    }
    /**
     * 修改密码
     *
     * @param oldpassword
     * @param password
     */
    public void changePw(String oldpassword, String password) {
        // Arguments are passed through unchanged; the activity supplies already-hashed values.
        ApiFactory.getSettingApiSingleton().requestChangePw(oldpassword, password)
                .map(new ServerResponseFunc<Object>())
                .compose(RxSchedulers.<Object>schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object bean) {
                        getV().changePwSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());

                    }
                });
    }
}

/*
 * Connects the login screen to the login API through four independent requests, each using
 * ApiFactory's login API singleton. Each request is scheduled with RxSchedulers against the view
 * and subscribed with an RxObserver. A success result goes to a view callback, and an ApiException
 * goes back as its display message. Every request except customLogin is first mapped through
 * ServerResponseFunc. The presenter keeps no state of its own beyond the view and context it
 * inherits from BasePresenter.
 */
package com.ralnonia.skb.ims.ui.login;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.entity.CheckCodeBean;
import com.ralnonia.skb.ims.entity.CustomLoginBean;
import com.ralnonia.skb.ims.entity.LoginBean;
import com.ralnonia.skb.ims.entity.UpdateBean;

import io.reactivex.functions.Function;

import java.util.Map;

/**
 * 登陆的逻辑处理类
 */
public class LoginPresenter extends BasePresenter<SkbImsLoginActivity> {
    /**
     * Left empty, so nothing is requested automatically; the view has to call each request itself.
     */
    @Override
    public void onStart() {

    }

    /**
     * 登陆请求
     */
    public void login(String username, String pwd) {
        // Username and password are sent exactly as given, and the LoginBean produced by
        // ServerResponseFunc is handed to the view.
        ApiFactory.getLoginApiSingleton().requestLogin(username, pwd)
                .map(new ServerResponseFunc<LoginBean>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<LoginBean>(mContext) {
                    @Override
                    protected void _onNext(LoginBean loginBean) {

                        // A null bean is dropped silently, so the view gets neither loginSuccess
                        // nor loginFail in that case.
                        if (loginBean != null) {
                            getV().loginSuccess(loginBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().loginFail(ex.getDisplayMessage());
                    }
                });
    }
    /**
     *版本升级
     *
     */
    public void update(String version,String platform,String channel) {
        // Unlike login, the UpdateBean is forwarded without a null check, so updateSuccess must
        // accept whatever the mapping yields.
        ApiFactory.getLoginApiSingleton().requestUpdate(version,platform,channel)
                .map(new ServerResponseFunc<UpdateBean>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<UpdateBean>(mContext) {
                    @Override
                    protected void _onNext(UpdateBean updateBean) {
                        getV().updateSuccess(updateBean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().updateFail(ex.getDisplayMessage());
                    }
                });
    }

    public void checkCodeList(String platform) {
        // The platform value selects the check-code list on the server, and the result or error
        // message goes to the matching pair of view callbacks.
        ApiFactory.getLoginApiSingleton().checkCodeList(platform)
                .map(new ServerResponseFunc<CheckCodeBean>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<CheckCodeBean>(mContext) {
                    @Override
                    protected void _onNext(CheckCodeBean checkCodeBean) {
                        getV().checkCodeListSuccess(checkCodeBean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().checkCodeListFail(ex.getDisplayMessage());
                    }
                });
    }

    public void customLogin(Map<String,String> map) {
        // The map returns its input unchanged, so the view receives the full CustomLoginBean as
        // returned, without the unwrapping ServerResponseFunc performs in the other requests.
        ApiFactory.getLoginApiSingleton().customLogin(map)
                .map(new Function<CustomLoginBean, CustomLoginBean>() {
                    @Override
                    public CustomLoginBean apply(CustomLoginBean loginBean) throws Exception {
                        return loginBean;
                    }
                })
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<CustomLoginBean>(mContext) {
                    @Override
                    protected void _onNext(CustomLoginBean customLoginBean) {
                        // customLoginDeal gets the whole response object and is therefore
                        // responsible for reading any result fields itself.
                        getV().customLoginDeal(customLoginBean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Errors here go to checkCodeListFail, the same view callback used by
                        // checkCodeList.
                        getV().checkCodeListFail(ex.getDisplayMessage());
                    }
                });
    }
}

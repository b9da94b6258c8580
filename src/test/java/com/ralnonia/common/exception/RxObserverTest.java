/*
 * Sends three requests through RxObserver from a login screen and checks the message for each
 * failure: an HTTP 403, a refused connection and a refusal from the server. run subscribes on the
 * io scheduler, observes on the main thread and blocks the test until a callback has set the
 * message.
 */
package com.ralnonia.common.exception;

import android.app.Activity;
import android.content.Intent;

import com.ralnonia.common.base.BaseApi;
import com.ralnonia.skb.ims.ScreenTestBase;
import com.ralnonia.skb.ims.api.ApiFactory;
import com.ralnonia.skb.ims.api.LoginApi;
import com.ralnonia.skb.ims.ui.login.SkbImsLoginActivity;

import org.junit.Test;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;

/**
 * Every failure reaches _onError as an ApiException with a message a user can read.
 */
public class RxObserverTest extends ScreenTestBase {

    private String message;

    private <T> void run(Activity screen, Observable<T> call) {
        // Reset first, so that waitFor reacts only to this call's result and not the previous one.
        message = null;
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<T>(screen) {
                    @Override
                    protected void _onNext(T t) {
                        message = "success";
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        message = ex.getDisplayMessage();
                    }
                });
        // Either callback sets message, so the wait ends on success or on failure.
        waitFor(() -> message != null);
    }

    @Test
    public void failuresBecomeReadableMessages() {
        Activity screen = open(SkbImsLoginActivity.class, new Intent());
        // No token: the server answers HTTP 403.
        run(screen, ApiFactory.getMerchantApiSingleton().getMerchList("1", "10", "", "1"));
        // The HTTP status is shown in brackets in the message.
        assertEquals("网络错误(403)", message);
        // Nothing listens on port 1: the connection fails.
        run(screen, BaseApi.getInstance().getRetrofit("http://127.0.0.1:1/mims/").create(LoginApi.class)
                .requestLogin("agent01", "x"));
        assertEquals("网络连接失败，请检查网络", message);
        // A refusing code carries the server's message.
        run(screen, ApiFactory.getLoginApiSingleton().requestLogin("agent01", "wrong")
                .map(new ServerResponseFunc<>()));
        assertEquals("用户名或密码错误", message);
    }
}

/*
 * Prepares process-wide state when the Android application starts, in a fixed order. It stores
 * itself in a static field, turns off the hidden-API warning by reflection, sets the analytics
 * scenario, installs a global RxJava error handler and finally registers a network provider with
 * BaseApi. exit reports the kill to the analytics library before ending the process.
 */
package com.ralnonia.skb.ims;

import com.ralnonia.common.base.BaseApi;
import com.ralnonia.common.base.BaseApplication;
import com.ralnonia.common.base.NetProvider;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.ims.utils.TokenInterceptor;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class RyxApplication extends BaseApplication {

    public static RyxApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        closeAndroidPDialog();
        initUmeng();
        // Without a global handler, RxJava 2 passes errors that no subscriber can take to the
        // thread's uncaught-exception handler, which ends the app; here they are only logged, and
        // a null message prints as null.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.showLog("ryx "+" getV is null" + throwable.getMessage());
            }
        });
        // The provider returns a new TokenInterceptor on every configInterceptors call, a null
        // cookie jar, connect and read timeouts of 40 * 1000 = 40000, and logging turned on.
        BaseApi.registerProvider(new NetProvider() {
            @Override
            public Interceptor[] configInterceptors() {
                return new Interceptor[]{new TokenInterceptor()};
            }

            @Override
            public void configHttps(OkHttpClient.Builder builder) {
                // Keeps OkHttp's default certificate and hostname verification.
            }

            @Override
            public CookieJar configCookie() {
                return null;
            }

            @Override
            public long configConnectTimeoutMills() {
                return 40 * 1000;
            }

            @Override
            public long configReadTimeoutMills() {
                return 40 * 1000;
            }

            @Override
            public boolean configLogEnable() {
                return true;
            }
        });
    }

    private void initUmeng() {
        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    public static RyxApplication getInstance() {
        // When onCreate has not yet run, a plain instance is constructed and cached here, and
        // onCreate later replaces it.
        if (instance == null) {
            instance = new RyxApplication();
        }
        return instance;
    }

    @Override
    public void exit() {
        MobclickAgent.onKillProcess(instance);
        System.exit(0);
    }

    // Suppresses the Android P hidden-API warning dialog via reflection.
    private void closeAndroidPDialog(){
        try {
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            aClass.getDeclaredConstructor(String.class).setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This lookup is kept in its own try block so a failure above does not skip it; the static
        // currentActivityThread is invoked with a null receiver, and the flag is set on its
        // result.
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

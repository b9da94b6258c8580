/*
 * OkHttp interceptor that reads the saved "access_token" from preferences. When the token is empty
 * it sends the request unchanged. Otherwise it adds the token both as a header and as a query
 * parameter. On a 403 reply it clears the saved token and opens the login screen in a new, cleared
 * task, yet still returns the 403 response to the caller.
 */
package com.ralnonia.skb.ims.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.ims.RyxApplication;
import com.ralnonia.skb.ims.ui.login.SkbImsLoginActivity;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Token校验拦截器
 */

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        //响应
        Response response;

        //获取本地保存的token
        String saveToken = PreferenceUtil.getInstance(RyxApplication.getAppContext()).getString("access_token", "");

        LogUtil.showLog("ims", "share获取的access_token是否为空==" + TextUtils.isEmpty(saveToken));

        // This path skips the 403 check, so a 403 reply here does not lead to the login screen.
        if (TextUtils.isEmpty(saveToken)) {//token为空，直接发送原始请求
            LogUtil.showLog("ims", "登录拦截。。。。。");
            response = chain.proceed(request);
        } else {//token不为空，为请求加上token参数，再发送定制的请求

            //定制添加token请求
            Request newRequest = addParam(request);
            //响应
            response = chain.proceed(newRequest);

            // Any 403 reply counts as expiry, whatever its cause.
            if (isTokenExpired(response)) {//判断Token是否过期  登录失效
                // 清除本地token
                PreferenceUtil.getInstance(RyxApplication.getAppContext()).saveString("access_token", "");
                //直接跳转到登录页面
                Intent intent = new Intent(RyxApplication.getAppContext(), SkbImsLoginActivity.class);
                //由于拦截器没有activity 所以 需要 Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                // FLAG_ACTIVITY_CLEAR_TASK removes the app's existing activities, so the login
                // screen starts alone.
                RyxApplication.getAppContext().startActivity(intent);
            }


        }

        // The response is returned even after the redirect, so callers still see the 403.
        return response;
    }

    /**
     * 判断token是否过期
     *
     * @param response
     * @return true：过期
     */
    private boolean isTokenExpired(Response response) {
        // Only code 403 counts; a 401 passes through without any redirect.
        return response.code() == 403;
    }


    /**
     * 添加token到请求头和url参数
     *
     * @param oldRequest
     * @return 返回新的请求
     */
    private Request addParam(Request oldRequest) {
        String saveToken = PreferenceUtil.getInstance(RyxApplication.getAppContext()).getString("access_token", "");

        HttpUrl.Builder httpBuilder = oldRequest.url().newBuilder();

        // Replaces any existing access_token parameter, and the token is inserted as already
        // encoded, without escaping.
        httpBuilder.setEncodedQueryParameter("access_token", saveToken);

        //返回新的请求
        return oldRequest.newBuilder()
                //添加到Header请求头
                .header("access_token", saveToken)
                //保留原请求方法和body
                .method(oldRequest.method(), oldRequest.body())
                //添加至url链接
                .url(httpBuilder.build())
                .build();
    }
}

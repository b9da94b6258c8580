/*
 * Declares the Retrofit endpoints for login, logout, update checks and a code list; ApiFactory
 * builds them on the configured host. Every call returns an Observable, and a null @Query value is
 * left out of the URL.
 */
package com.ralnonia.skb.ims.api;

import com.ralnonia.common.mvp.BaseResponse;
import com.ralnonia.skb.ims.entity.CheckCodeBean;
import com.ralnonia.skb.ims.entity.CustomLoginBean;
import com.ralnonia.skb.ims.entity.LoginBean;
import com.ralnonia.skb.ims.entity.UpdateBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {

    /**
     * 登录
     * @return 登录信息
     */
    @FormUrlEncoded
    @POST("auth/login/checkLogin")
    Observable<BaseResponse<LoginBean>> requestLogin(@Field("loginname")String loginname,
                                                     @Field("password") String password);

    /**
     * 退出登录
     * @param loginname 账号
     * @return Object
     */
    @GET("auth/login/logout")
    Observable<BaseResponse<Object>> requestLoginOut(@Query("loginname") String loginname);

    /**
     * 更新app
     * @param version
     * @param platform
     * @param channel
     * @return
     */
    @GET("apkmng/upd/checkVersion")
    Observable<BaseResponse<UpdateBean>> requestUpdate(@Query("version") String version,
                                                       @Query("platform") String platform,
                                                       @Query("channel") String channel);

    /**
     * Only the platform query is sent, under the pub/ prefix rather than auth/ or apkmng/.
     */
    @GET("pub/apkmng/enter/checkCodeList")
    Observable<BaseResponse<CheckCodeBean>> checkCodeList(@Query("platform") String platform);


    /**
     * Uses the same path as requestLogin, but the caller picks every field and the reply maps
     * straight to CustomLoginBean with no BaseResponse wrapper; a null map, key or value fails
     * when Retrofit builds the request.
     */
    @FormUrlEncoded
    @POST("auth/login/checkLogin")
    Observable<CustomLoginBean> customLogin(@FieldMap Map<String, String> fieldMap);

}

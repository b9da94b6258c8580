package com.ralnonia.skb.ims.api;

import com.ralnonia.common.mvp.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * requestChangePw sends the old and new passwords as form fields to the configured host.
 * applyReplacePhone takes every field name and value from the caller's map.
 */
public interface SettingApi {

    /**
     * 修改密码
     * @param oldPw
     * @param newPw
     * @return
     */
    @FormUrlEncoded
    @POST("auth/login/changePwd")
    Observable<BaseResponse<Object>> requestChangePw(@Field("oldPassword")String oldPw,
                                                     @Field("newPassword")String newPw);

    /**
     * 申请更换信用卡借记卡交易限额手机号
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merchPhoneReplace/applyReplacePhone")
    Observable<BaseResponse<Object>> applyReplacePhone(@FieldMap Map<String, String> params);
}

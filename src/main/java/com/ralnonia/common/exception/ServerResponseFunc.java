package com.ralnonia.common.exception;

import com.google.gson.internal.LinkedTreeMap;
import com.ralnonia.common.mvp.BaseResponse;

import io.reactivex.functions.Function;

/**
 * Unwraps the server envelope: code "0000" gives the result, any other code fails with the
 * server's msg. RxJava refuses null, so a success without a result gives an empty map.
 */
public class ServerResponseFunc<T> implements Function<BaseResponse<T>, T> {

    private static final String SUCCESS_CODE = "0000";

    @SuppressWarnings("unchecked")
    @Override
    public T apply(BaseResponse<T> response) {
        if (!SUCCESS_CODE.equals(response.getCode())) {
            String msg = response.getMsg();
            throw new ApiException(msg == null || msg.isEmpty() ? "请求失败(" + response.getCode() + ")" : msg);
        }
        if (response.getResult() == null) {
            return (T) new LinkedTreeMap<String, Object>();
        }
        return response.getResult();
    }
}

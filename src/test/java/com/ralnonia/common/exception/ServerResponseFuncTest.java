package com.ralnonia.common.exception;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralnonia.common.mvp.BaseResponse;
import com.ralnonia.skb.ims.entity.LoginBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

public class ServerResponseFuncTest {

    /**
     * Gson needs the TypeToken's full generic type; without it, result would be parsed as a map
     * instead of the bean.
     */
    private static <T> BaseResponse<T> response(String json, TypeToken<BaseResponse<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }

    @Test
    public void codesDecideBetweenResultAndRefusal() {
        TypeToken<BaseResponse<LoginBean>> login = new TypeToken<BaseResponse<LoginBean>>() {
        };
        // apply returns the unwrapped result, not the response envelope.
        LoginBean bean = new ServerResponseFunc<LoginBean>().apply(
                response("{\"code\":\"0000\",\"msg\":\"ok\",\"result\":{\"loginname\":\"agent01\"}}", login));
        assertEquals("agent01", bean.getLoginname());

        // A success without a result is still a success: RxJava refuses null, so something non-null comes back.
        TypeToken<BaseResponse<Object>> any = new TypeToken<BaseResponse<Object>>() {
        };
        assertNotNull(new ServerResponseFunc<Object>().apply(response("{\"code\":\"0000\",\"msg\":\"ok\"}", any)));

        try {
            // The server's msg becomes the display message unchanged.
            new ServerResponseFunc<Object>().apply(response("{\"code\":\"0001\",\"msg\":\"用户名或密码错误\"}", any));
            fail("a refusing code must fail");
        } catch (ApiException e) {
            assertEquals("用户名或密码错误", e.getDisplayMessage());
        }
        try {
            // With no msg, the display message is built from the code instead.
            new ServerResponseFunc<Object>().apply(response("{\"code\":\"0009\"}", any));
            fail("a refusing code without a message must fail too");
        } catch (ApiException e) {
            assertEquals("请求失败(0009)", e.getDisplayMessage());
        }
    }
}

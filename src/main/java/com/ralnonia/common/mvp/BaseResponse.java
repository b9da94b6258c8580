package com.ralnonia.common.mvp;

/**
 * The server's envelope: {"code": "...", "msg": "...", "result": ...}. Code "0000" is success.
 */
public class BaseResponse<T> {

    private String code;
    private String msg;
    private T result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}

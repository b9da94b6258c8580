/*
 * Pairs code and msg strings with a LoginBean result, all null until set, read only through
 * getters.
 */
package com.ralnonia.skb.ims.entity;

public class CustomLoginBean {

    private String code;
    private String msg;
    private LoginBean result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public LoginBean getResult() {
        return result;
    }
}

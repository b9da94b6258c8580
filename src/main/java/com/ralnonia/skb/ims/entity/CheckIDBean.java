/*
 * Wraps one result of flag and msg strings; getResult returns null until result is set, and both
 * strings start null.
 */
package com.ralnonia.skb.ims.entity;

public class CheckIDBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String flag;
        private String msg;

        public String getFlag() {
            return flag;
        }

        public String getMsg() {
            return msg;
        }
    }
}

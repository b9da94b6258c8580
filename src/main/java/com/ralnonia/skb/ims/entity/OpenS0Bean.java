/*
 * Wraps one result holding a single flag string; both are null until set.
 */
package com.ralnonia.skb.ims.entity;

public class OpenS0Bean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String flag;

        public String getFlag() {
            return flag;
        }
    }
}

/*
 * Wraps one result of a flag and a text string; the text field is named mes, so it is read through
 * getMes.
 */
package com.ralnonia.skb.ims.entity;

public class CheckServiceTypeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String flag;
        private String mes;

        public String getFlag() {
            return flag;
        }

        public String getMes() {
            return mes;
        }
    }
}

/*
 * Holds a result list of text and value string pairs, read through getters and null until set from
 * outside.
 */
package com.ralnonia.skb.ims.entity;

import java.util.List;

public class ServiceTypeBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }
}

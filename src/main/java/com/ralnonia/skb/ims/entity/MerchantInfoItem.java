/*
 * Holds a list of entries with three strings, value, description and codeValue; value and
 * codeValue are separate fields, so one may be set without the other.
 */
package com.ralnonia.skb.ims.entity;

import java.util.List;

public class MerchantInfoItem {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String value;
        private String description;
        private String codeValue;

        public String getValue() {
            return value;
        }

        public String getDescription() {
            return description;
        }

        public String getCodeValue() {
            return codeValue;
        }
    }
}

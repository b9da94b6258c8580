/*
 * Holds a list of BankProvince entries with code and name strings; the list itself is null until
 * set, so check before iterating.
 */
package com.ralnonia.skb.ims.entity.merchant;

import java.util.List;

public class BankProvinceBean {

    private List<BankProvince> list;

    public List<BankProvince> getList() {
        return list;
    }

    public static class BankProvince {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}

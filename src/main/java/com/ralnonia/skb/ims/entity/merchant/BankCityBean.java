/*
 * Holds a list of BankCity entries with code and name strings, each read through a getter and null
 * until set.
 */
package com.ralnonia.skb.ims.entity.merchant;

import java.util.List;

public class BankCityBean {

    private List<BankCity> list;

    public List<BankCity> getList() {
        return list;
    }

    public static class BankCity {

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

/*
 * Holds a list of BankArea entries with code and name strings, the same shape as AreaBean but a
 * separate type.
 */
package com.ralnonia.skb.ims.entity.merchant;

import java.util.List;

public class BankAreaBean {

    private List<BankArea> list;

    public List<BankArea> getList() {
        return list;
    }

    public static class BankArea {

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

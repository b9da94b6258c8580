/*
 * Holds a list of Bank entries, each keyed by a bankNo string rather than a code, plus a name.
 */
package com.ralnonia.skb.ims.entity.merchant;

import java.util.List;

public class BankBean {

    private List<Bank> list;

    public List<Bank> getList() {
        return list;
    }

    public static class Bank {

        private String bankNo;
        private String name;

        public String getBankNo() {
            return bankNo;
        }

        public String getName() {
            return name;
        }
    }
}

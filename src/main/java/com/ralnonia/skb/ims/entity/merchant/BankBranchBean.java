/*
 * Holds a list of BankBranch entries with bankNo and name strings, the same fields as
 * BankBean.Bank in a separate type.
 */
package com.ralnonia.skb.ims.entity.merchant;

import java.util.List;

public class BankBranchBean {

    private List<BankBranch> list;

    public List<BankBranch> getList() {
        return list;
    }

    public static class BankBranch {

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

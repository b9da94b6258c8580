/*
 * Carries a single merInId string, null until set, through plain accessors.
 */
package com.ralnonia.skb.ims.entity.merchant;

public class MerchantIdBean {
    private String merInId;

    public String getMerInId() {
        return merInId;
    }

    public void setMerInId(String merInId) {
        this.merInId = merInId;
    }
}

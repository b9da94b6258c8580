/*
 * Holds two counts, olpMerchCount and posMerchCount, as Strings. Callers must parse them, for
 * example with Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
 */
package com.ralnonia.skb.ims.entity.terminal;

public class MerchCountBean {

    private String olpMerchCount;
    private String posMerchCount;

    public String getOlpMerchCount() {
        return olpMerchCount;
    }

    public void setOlpMerchCount(String olpMerchCount) {
        this.olpMerchCount = olpMerchCount;
    }

    public String getPosMerchCount() {
        return posMerchCount;
    }

    public void setPosMerchCount(String posMerchCount) {
        this.posMerchCount = posMerchCount;
    }
}

/*
 * Wraps one page of MerchInfoDataBean rows with a total count.
 */
package com.ralnonia.skb.ims.entity.merchant;

import java.util.List;

public class MerchInfoListBean {

    /**
     * The total is a String, so callers must parse it to get a number.
     */
    private String total;
    private List<MerchInfoDataBean> list;

    public String getTotal() {
        return total;
    }

    public List<MerchInfoDataBean> getList() {
        return list;
    }
}

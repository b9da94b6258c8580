/*
 * Wraps a page of PrePutDataBean rows with a total count held as a String.
 */
package com.ralnonia.skb.ims.entity.terminal;

import java.util.List;

public class PrePutBean {

    private String total;
    private List<PrePutDataBean> list;

    public String getTotal() {
        return total;
    }

    public List<PrePutDataBean> getList() {
        return list;
    }
}

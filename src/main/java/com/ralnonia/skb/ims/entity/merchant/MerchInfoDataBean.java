/*
 * Holds one merchant's record as plain String fields read through getters. No constructor or
 * setter in this class assigns any of the fields.
 */
package com.ralnonia.skb.ims.entity.merchant;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class shape.
 * Adding or removing a field changes that id and breaks reading back objects written before the
 * change.
 */
public class MerchInfoDataBean implements Serializable {

    private String merInId;
    private String merId;
    private String onlMerId;
    private String merName;
    /**
     * merStatus and merStatusName are paired only by name; nothing here keeps them consistent.
     */
    private String merStatus;
    private String merStatusName;
    private String flowStatus;
    private String flowStatusName;
    /**
     * createTime is kept as text; no date parsing or format check happens in this class.
     */
    private String createTime;
    private String regSource;
    private String posMerId;
    private String realMark;

    public String getMerInId() {
        return merInId;
    }

    public String getMerId() {
        return merId;
    }

    public String getOnlMerId() {
        return onlMerId;
    }

    public String getMerName() {
        return merName;
    }

    public String getMerStatus() {
        return merStatus;
    }

    public String getMerStatusName() {
        return merStatusName;
    }

    public String getFlowStatus() {
        return flowStatus;
    }

    public String getFlowStatusName() {
        return flowStatusName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRegSource() {
        return regSource;
    }

    public String getPosMerId() {
        return posMerId;
    }

    public String getRealMark() {
        return realMark;
    }
}

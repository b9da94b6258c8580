/*
 * Holds one pre-put record that joins merchant fields (merInId, merId, merName, realMark,
 * createTime), contact fields, and terminal fields such as model, manufacturer, serial number and
 * flags. Every field is a String read through a getter, and no constructor or setter in this class
 * assigns any of them.
 */
package com.ralnonia.skb.ims.entity.terminal;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so changing the field set changes the computed
 * id and breaks reading back previously written objects.
 */
public class PrePutDataBean implements Serializable {

    /**
     * These five merchant fields share names with MerchInfoDataBean, but the two classes are
     * unrelated types, so copying between them is done field by field.
     */
    private String merInId;
    private String merId;
    private String merName;
    private String termId;
    private String realMark;
    private String tmsModel;
    private String orgName;
    private String useOrgan;
    private String createTime;
    /**
     * telNum and addr are free text with no format check here.
     */
    private String telNum;
    private String addr;
    /**
     * Codes and their names come in pairs by field name (manuf/manufName, termType/termTypeName,
     * commType/commTypeName, posModel/posModelName); nothing keeps each pair consistent.
     */
    private String manuf;
    private String manufName;
    private String termType;
    private String termTypeName;
    private String commType;
    private String commTypeName;
    private String posModel;
    private String posModelName;
    /**
     * posSn is a plain String; no check is made on its length or characters.
     */
    private String posSn;
    private String preRemark;
    private String source;
    /**
     * The three flag fields are Strings, with the same names as the flags in MachineBean.ListBean,
     * so callers compare text rather than test a boolean.
     */
    private String isOuterPinpad;
    private String isNonConn;
    private String isElectSign;

    public String getMerInId() {
        return merInId;
    }

    public String getMerId() {
        return merId;
    }

    public String getMerName() {
        return merName;
    }

    public String getTermId() {
        return termId;
    }

    public String getRealMark() {
        return realMark;
    }

    public String getTmsModel() {
        return tmsModel;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getUseOrgan() {
        return useOrgan;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTelNum() {
        return telNum;
    }

    public String getAddr() {
        return addr;
    }

    public String getManuf() {
        return manuf;
    }

    public String getManufName() {
        return manufName;
    }

    public String getTermType() {
        return termType;
    }

    public String getTermTypeName() {
        return termTypeName;
    }

    public String getCommType() {
        return commType;
    }

    public String getCommTypeName() {
        return commTypeName;
    }

    public String getPosModel() {
        return posModel;
    }

    public String getPosModelName() {
        return posModelName;
    }

    public String getPosSn() {
        return posSn;
    }

    public String getPreRemark() {
        return preRemark;
    }

    public String getSource() {
        return source;
    }

    public String getIsOuterPinpad() {
        return isOuterPinpad;
    }

    public String getIsNonConn() {
        return isNonConn;
    }

    public String getIsElectSign() {
        return isElectSign;
    }
}

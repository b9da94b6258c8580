/*
 * Holds a list of ManfactTypeBean entries, each with nine String fields such as id, status,
 * posModel and statusText. The list reference is stored and returned as is, and every field starts
 * as null until its setter is called.
 */
package com.ralnonia.skb.ims.entity.terminal;

import java.util.List;

public class MacPosTypeListBean {

    private List<ManfactTypeBean> list;

    public List<ManfactTypeBean> getList() {
        return list;
    }

    public void setList(List<ManfactTypeBean> list) {
        this.list = list;
    }

    /**
     * An inner, not static, class. An instance can only be made from an existing
     * MacPosTypeListBean, as outer.new ManfactTypeBean(), and each instance keeps a hidden
     * reference to that outer object.
     */
    public class ManfactTypeBean {

        /**
         * These fields have package access, so code in the same package can read or change them
         * directly without going through the setters.
         */
        String id;
        String status;
        String posModel;
        String manuf;
        String deviceType;
        String commType;
        String tmsInfo;
        String tmsTime;
        /**
         * statusText and status are stored separately, and nothing keeps the text in step with the
         * status value.
         */
        String statusText;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPosModel() {
            return posModel;
        }

        public void setPosModel(String posModel) {
            this.posModel = posModel;
        }

        public String getManuf() {
            return manuf;
        }

        public void setManuf(String manuf) {
            this.manuf = manuf;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getCommType() {
            return commType;
        }

        public void setCommType(String commType) {
            this.commType = commType;
        }

        public String getTmsInfo() {
            return tmsInfo;
        }

        public void setTmsInfo(String tmsInfo) {
            this.tmsInfo = tmsInfo;
        }

        public String getTmsTime() {
            return tmsTime;
        }

        public void setTmsTime(String tmsTime) {
            this.tmsTime = tmsTime;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }
}

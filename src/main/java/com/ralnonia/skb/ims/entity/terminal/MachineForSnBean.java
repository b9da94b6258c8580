/*
 * Holds a backType and backTypeName pair plus one nested ListBean of machine details. The nested
 * bean mixes String fields, int fields that default to 0, and Object fields that can hold any
 * type. Several code fields sit beside a matching Name field. Accessors only read and write
 * fields, so nothing keeps a code and its name in step or checks any value.
 */
package com.ralnonia.skb.ims.entity.terminal;

public class MachineForSnBean {

    /**
     * backType and backTypeName are set independently, so setting one never changes the other.
     */
    private String backType;
    private String backTypeName;
    /**
     * Holds a single ListBean, not a collection. getList returns that one object, or null if it
     * was never set.
     */
    private ListBean list;

    public String getBackTypeName() {
        return backTypeName;
    }

    public void setBackTypeName(String backTypeName) {
        this.backTypeName = backTypeName;
    }

    public String getBackType() {
        return backType;
    }

    public void setBackType(String backType) {
        this.backType = backType;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created without an enclosing MachineForSnBean.
     */
    public static class ListBean {

        private String model;
        /**
         * deposit, posSpePrice, price and minOrdQty are ints. An unset value reads as 0 and cannot
         * be told apart from a real zero, and none of them can hold a fraction. Products of them
         * can overflow: price 2000000000 times minOrdQty 2 wraps to -294967296 unless it is
         * widened to long first.
         */
        private int deposit;
        /**
         * remark, payTime, termId, merId and the other Object fields hold whatever was set. Cast
         * them only after an instanceof check, or a mismatch throws ClassCastException.
         */
        private Object remark;
        private String isOuterPinpad;
        private int posSpePrice;
        /**
         * posSn and machineId are separate fields, and nothing here ties one to the other or
         * checks that either is unique.
         */
        private String posSn;
        private Object payTime;
        /**
         * posType, commType, termType and machineManuf each pair with a Name field. Both sides are
         * plain fields, so updating a code without its name leaves the two disagreeing.
         */
        private String posType;
        private String machineManuf;
        private Object termId;
        private String orgId;
        private String termType;
        private String machineType;
        /**
         * status and useStatus are separate free-text fields, and neither is checked against a set
         * of allowed values.
         */
        private String status;
        private String payStatusName;
        private String commType;
        private String machineId;
        private Object merId;
        private String commTypeName;
        private String termTypeName;
        /**
         * isOuterPinpadName is an Object while isOuterPinpad is a String, so a pair need not share
         * a type. The same holds for isElectSignName with isElectSign and isNonConnName with
         * isNonConn.
         */
        private Object isOuterPinpadName;
        private String posTypeName;
        private String isElectSign;
        private Object isElectSignName;
        private int price;
        private String modelName;
        private String machineManufName;
        /**
         * payStatus and payStatusName are both Strings with no link between them, and payTime is
         * stored on its own whatever payStatus says.
         */
        private String payStatus;
        private int minOrdQty;
        private Object isNonConnName;
        private String isNonConn;
        private String wdId;
        private String useStatus;

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        /**
         * Returns the primitive directly, so a caller never sees null here. It returns 0 when
         * setDeposit was never called.
         */
        public int getDeposit() {
            return deposit;
        }

        public void setDeposit(int deposit) {
            this.deposit = deposit;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getIsOuterPinpad() {
            return isOuterPinpad;
        }

        public void setIsOuterPinpad(String isOuterPinpad) {
            this.isOuterPinpad = isOuterPinpad;
        }

        public int getPosSpePrice() {
            return posSpePrice;
        }

        public void setPosSpePrice(int posSpePrice) {
            this.posSpePrice = posSpePrice;
        }

        public String getPosSn() {
            return posSn;
        }

        public void setPosSn(String posSn) {
            this.posSn = posSn;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public String getPosType() {
            return posType;
        }

        public void setPosType(String posType) {
            this.posType = posType;
        }

        public String getMachineManuf() {
            return machineManuf;
        }

        public void setMachineManuf(String machineManuf) {
            this.machineManuf = machineManuf;
        }

        public Object getTermId() {
            return termId;
        }

        public void setTermId(Object termId) {
            this.termId = termId;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getTermType() {
            return termType;
        }

        public void setTermType(String termType) {
            this.termType = termType;
        }

        public String getMachineType() {
            return machineType;
        }

        public void setMachineType(String machineType) {
            this.machineType = machineType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPayStatusName() {
            return payStatusName;
        }

        public void setPayStatusName(String payStatusName) {
            this.payStatusName = payStatusName;
        }

        public String getCommType() {
            return commType;
        }

        public void setCommType(String commType) {
            this.commType = commType;
        }

        public String getMachineId() {
            return machineId;
        }

        public void setMachineId(String machineId) {
            this.machineId = machineId;
        }

        public Object getMerId() {
            return merId;
        }

        public void setMerId(Object merId) {
            this.merId = merId;
        }

        public String getCommTypeName() {
            return commTypeName;
        }

        public void setCommTypeName(String commTypeName) {
            this.commTypeName = commTypeName;
        }

        public String getTermTypeName() {
            return termTypeName;
        }

        public void setTermTypeName(String termTypeName) {
            this.termTypeName = termTypeName;
        }

        public Object getIsOuterPinpadName() {
            return isOuterPinpadName;
        }

        public void setIsOuterPinpadName(Object isOuterPinpadName) {
            this.isOuterPinpadName = isOuterPinpadName;
        }

        public String getPosTypeName() {
            return posTypeName;
        }

        public void setPosTypeName(String posTypeName) {
            this.posTypeName = posTypeName;
        }

        public String getIsElectSign() {
            return isElectSign;
        }

        public void setIsElectSign(String isElectSign) {
            this.isElectSign = isElectSign;
        }

        public Object getIsElectSignName() {
            return isElectSignName;
        }

        public void setIsElectSignName(Object isElectSignName) {
            this.isElectSignName = isElectSignName;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getMachineManufName() {
            return machineManufName;
        }

        public void setMachineManufName(String machineManufName) {
            this.machineManufName = machineManufName;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public int getMinOrdQty() {
            return minOrdQty;
        }

        public void setMinOrdQty(int minOrdQty) {
            this.minOrdQty = minOrdQty;
        }

        public Object getIsNonConnName() {
            return isNonConnName;
        }

        public void setIsNonConnName(Object isNonConnName) {
            this.isNonConnName = isNonConnName;
        }

        public String getIsNonConn() {
            return isNonConn;
        }

        public void setIsNonConn(String isNonConn) {
            this.isNonConn = isNonConn;
        }

        public String getWdId() {
            return wdId;
        }

        public void setWdId(String wdId) {
            this.wdId = wdId;
        }

        public String getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(String useStatus) {
            this.useStatus = useStatus;
        }
    }
}

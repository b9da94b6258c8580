/*
 * Holds a page of machine rows together with a numeric total. ListBean describes one machine: an
 * id, a price, a payment status name, several code fields each with a matching ...Name field, and
 * three flag fields. Every field is read through a getter only, and no constructor or setter in
 * these classes assigns any of them.
 */
package com.ralnonia.skb.ims.entity.terminal;

import java.util.List;

public class MachineBean {

    /**
     * Unlike the String totals in MerchInfoListBean and PrePutBean, this total is an int and is 0
     * if never assigned.
     */
    private int total;
    /**
     * The list reference is returned as is; it is null if never assigned.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Fields pair up by name, such as commType with commTypeName; nothing here links a code to its
     * name.
     */
    public static class ListBean {

        private String machineId;
        private String posTypeName;
        /**
         * posSpePrice is a String, so it must be parsed before any arithmetic.
         */
        private String posSpePrice;
        private String payStatusName;
        private String commType;
        private String commTypeName;
        private String model;
        private String modelName;
        private String termType;
        private String termTypeName;
        private String machineManuf;
        private String machineManufName;
        /**
         * isOuterPinpad, isElectSign and isNonConn are Strings rather than booleans, so callers
         * compare text values.
         */
        private String isOuterPinpad;
        private String isElectSign;
        private String isNonConn;

        public String getMachineId() {
            return machineId;
        }

        public String getPosTypeName() {
            return posTypeName;
        }

        public String getPosSpePrice() {
            return posSpePrice;
        }

        public String getPayStatusName() {
            return payStatusName;
        }

        public String getCommType() {
            return commType;
        }

        public String getCommTypeName() {
            return commTypeName;
        }

        public String getModel() {
            return model;
        }

        public String getModelName() {
            return modelName;
        }

        public String getTermType() {
            return termType;
        }

        public String getTermTypeName() {
            return termTypeName;
        }

        public String getMachineManuf() {
            return machineManuf;
        }

        public String getMachineManufName() {
            return machineManufName;
        }

        public String getIsOuterPinpad() {
            return isOuterPinpad;
        }

        public String getIsElectSign() {
            return isElectSign;
        }

        public String getIsNonConn() {
            return isNonConn;
        }
    }
}

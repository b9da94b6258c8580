/*
 * Holds one rate model as a nested ResultBean inside a wrapper that has a single result field.
 * Callers reach the values through getResult() and then the ResultBean accessors. Every ResultBean
 * value is kept as a String, including the rate, Jyxe, Top, flag and creation fields, so nothing
 * here parses, validates or range-checks it. Any arithmetic or comparison needs the caller to
 * convert the value first. Neither class has constructor logic, so the wrapper's result field and
 * every nested field start as null and stay null until a setter runs.
 */
package com.ralnonia.skb.ims.entity.merchant;

public class RJRateModelBean {

    /**
     * Null until setResult is called. getResult returns the stored reference itself, so changes
     * made through the returned object are seen by this wrapper too.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created on its own with new RJRateModelBean.ResultBean(),
     * without an enclosing wrapper instance.
     */
    public static class ResultBean {

        private String modelCode;
        /**
         * A flag kept as text rather than a boolean. No values are defined or checked here, so
         * compare it against the strings the producer uses, and expect null when it is unset.
         */
        private String isDefault;
        /**
         * Rate fields hold text exactly as it was set. Converting one, for example with new
         * BigDecimal(value), throws NumberFormatException on an empty or non-numeric string and
         * NullPointerException on null, so check the value before parsing.
         */
        private String qrCreditRate;
        private String qrDebitRate;
        private String wxRate;
        private String zfbRate;
        private String creditRate;
        private String ckCreditRate;
        private String debitRate;
        private String ckDebitRate;
        /**
         * The Jyxe and Top fields are Strings as well. No check here relates them to each other or
         * to the rate fields, so nothing stops creditJyxe and creditJyxeDay from holding values in
         * any order.
         */
        private String creditJyxe;
        private String debitJyxe;
        private String qrCreditJyxe;
        private String qrDebitJyxe;
        private String qrDebitTop;
        private String wxJyxe;
        private String zfbJyxe;
        private String creditJyxeDay;
        private String debitJyxeDay;
        private String ckJyxe;
        private String debitTop;
        /**
         * merType is free text with no allowed values checked, so any string or null can be
         * stored.
         */
        private String merType;
        /**
         * Stored as text with no format applied. Sorting these strings orders them by character,
         * which matches time order only if every value uses the same fixed-width layout.
         */
        private String createTime;
        /**
         * createPerson and createTime are set independently, and neither is filled in
         * automatically when the bean is built.
         */
        private String createPerson;
        private String scanSingleJyxe;
        private String credSingleJyxe;
        private String zdCkkf;

        public String getZdCkkf() {
            return zdCkkf;
        }

        /**
         * Setters assign directly with no trimming and no null or empty check, so whatever is
         * passed is what the matching getter returns.
         */
        public void setZdCkkf(String zdCkkf) {
            this.zdCkkf = zdCkkf;
        }

        public String getCredSingleJyxe() {
            return credSingleJyxe;
        }

        public void setCredSingleJyxe(String credSingleJyxe) {
            this.credSingleJyxe = credSingleJyxe;
        }

        public String getScanSingleJyxe() {
            return scanSingleJyxe;
        }

        public void setScanSingleJyxe(String scanSingleJyxe) {
            this.scanSingleJyxe = scanSingleJyxe;
        }

        public String getWxRate() {
            return wxRate;
        }

        public void setWxRate(String wxRate) {
            this.wxRate = wxRate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getQrDebitTop() {
            return qrDebitTop;
        }

        public void setQrDebitTop(String qrDebitTop) {
            this.qrDebitTop = qrDebitTop;
        }

        public String getQrDebitRate() {
            return qrDebitRate;
        }

        public void setQrDebitRate(String qrDebitRate) {
            this.qrDebitRate = qrDebitRate;
        }

        public String getCkCreditRate() {
            return ckCreditRate;
        }

        public void setCkCreditRate(String ckCreditRate) {
            this.ckCreditRate = ckCreditRate;
        }

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public String getCreditJyxe() {
            return creditJyxe;
        }

        public void setCreditJyxe(String creditJyxe) {
            this.creditJyxe = creditJyxe;
        }

        public String getQrDebitJyxe() {
            return qrDebitJyxe;
        }

        public void setQrDebitJyxe(String qrDebitJyxe) {
            this.qrDebitJyxe = qrDebitJyxe;
        }

        public String getZfbJyxe() {
            return zfbJyxe;
        }

        public void setZfbJyxe(String zfbJyxe) {
            this.zfbJyxe = zfbJyxe;
        }

        public String getCreditJyxeDay() {
            return creditJyxeDay;
        }

        public void setCreditJyxeDay(String creditJyxeDay) {
            this.creditJyxeDay = creditJyxeDay;
        }

        public String getDebitTop() {
            return debitTop;
        }

        public void setDebitTop(String debitTop) {
            this.debitTop = debitTop;
        }

        public String getCkDebitRate() {
            return ckDebitRate;
        }

        public void setCkDebitRate(String ckDebitRate) {
            this.ckDebitRate = ckDebitRate;
        }

        public String getDebitJyxeDay() {
            return debitJyxeDay;
        }

        public void setDebitJyxeDay(String debitJyxeDay) {
            this.debitJyxeDay = debitJyxeDay;
        }

        public String getQrCreditRate() {
            return qrCreditRate;
        }

        public void setQrCreditRate(String qrCreditRate) {
            this.qrCreditRate = qrCreditRate;
        }

        public String getCreditRate() {
            return creditRate;
        }

        public void setCreditRate(String creditRate) {
            this.creditRate = creditRate;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getDebitJyxe() {
            return debitJyxe;
        }

        public void setDebitJyxe(String debitJyxe) {
            this.debitJyxe = debitJyxe;
        }

        public String getQrCreditJyxe() {
            return qrCreditJyxe;
        }

        public void setQrCreditJyxe(String qrCreditJyxe) {
            this.qrCreditJyxe = qrCreditJyxe;
        }

        public String getMerType() {
            return merType;
        }

        public void setMerType(String merType) {
            this.merType = merType;
        }

        public String getZfbRate() {
            return zfbRate;
        }

        public void setZfbRate(String zfbRate) {
            this.zfbRate = zfbRate;
        }

        public String getCreatePerson() {
            return createPerson;
        }

        public void setCreatePerson(String createPerson) {
            this.createPerson = createPerson;
        }

        public String getCkJyxe() {
            return ckJyxe;
        }

        public void setCkJyxe(String ckJyxe) {
            this.ckJyxe = ckJyxe;
        }

        public String getWxJyxe() {
            return wxJyxe;
        }

        public void setWxJyxe(String wxJyxe) {
            this.wxJyxe = wxJyxe;
        }

        public String getDebitRate() {
            return debitRate;
        }

        public void setDebitRate(String debitRate) {
            this.debitRate = debitRate;
        }
    }
}

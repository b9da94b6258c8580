/*
 * Wraps a single ResultBean under the result property, which carries a model code, merchant type,
 * creator data and a long set of rate-named values. Every value except createTime is a String, so
 * callers must parse any number themselves, and nothing here checks format, range or null. Most
 * values come in Top/Low pairs beside Jyxe values per group (debit, credit, qr, wx, zfb and the
 * m-prefixed qr fields), and the bean only stores them side by side without relating one to
 * another.
 */
package com.ralnonia.skb.ims.entity.merchant;

public class CustomizeRate {

    /**
     * Null until set; getResult returns it as is, so callers must handle a missing result before
     * reading any field.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an outer CustomizeRate instance; each field has
     * a plain getter and setter and no derived state.
     */
    public static class ResultBean {

        private String modelCode;
        private String merType;
        /**
         * debitTopTop pairs with debitTopLow further down; nothing enforces that the Low value
         * stays at or below the Top value.
         */
        private String debitTopTop;
        /**
         * Typed Object rather than String, so it accepts any value and callers must check its
         * runtime type before casting.
         */
        private Object createTime;
        private String createPerson;
        /**
         * Kept as a String, not a boolean, so tests on it must compare against the exact string
         * stored.
         */
        private String isDefault;
        /**
         * The ck-prefixed fields (ckJyxe, ckDebitRate, ckCreditRate) have no Top/Low counterpart.
         */
        private String ckJyxe;
        private String debitJyxe;
        private String debitJyxeDay;
        /**
         * Rate strings compare lexically if left unparsed, so "10" sorts before "9"; convert to a
         * number before comparing a Top with its Low.
         */
        private String debitRateTop;
        private String ckDebitRate;
        private String creditJyxe;
        private String creditJyxeDay;
        private String creditRateTop;
        private String ckCreditRate;
        /**
         * The qr group mirrors the card fields: qrDebitJyxe, qrDebitRateTop/Low,
         * qrDebitTopTop/Low, qrCreditJyxe and qrCreditRateTop/Low.
         */
        private String qrDebitJyxe;
        private String qrDebitRateTop;
        private String qrDebitTopTop;
        private String qrCreditJyxe;
        private String qrCreditRateTop;
        /**
         * wx and zfb each have a RateTop and a Jyxe here and a RateLow declared further down.
         */
        private String wxRateTop;
        private String wxJyxe;
        private String zfbRateTop;
        private String zfbJyxe;
        /**
         * From here the Low fields begin; each one has a matching Top field declared above, eight
         * pairs in all.
         */
        private String debitTopLow;
        private String debitRateLow;
        private String creditRateLow;
        private String qrDebitRateLow;
        private String qrDebitTopLow;
        private String qrCreditRateLow;
        private String wxRateLow;
        private String zfbRateLow;
        /**
         * The m-prefixed fields have accessors named getMQr.../setMQr..., so code that finds them
         * by accessor name must use a capital M after get or set.
         */
        private String mQrDebitRateTop;
        private String mQrDebitRateLow;
        private String mQrCreditRateTop;
        private String mQrCreditRateLow;

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public String getMerType() {
            return merType;
        }

        public void setMerType(String merType) {
            this.merType = merType;
        }

        public String getDebitTopTop() {
            return debitTopTop;
        }

        public void setDebitTopTop(String debitTopTop) {
            this.debitTopTop = debitTopTop;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public String getCreatePerson() {
            return createPerson;
        }

        public void setCreatePerson(String createPerson) {
            this.createPerson = createPerson;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getCkJyxe() {
            return ckJyxe;
        }

        public void setCkJyxe(String ckJyxe) {
            this.ckJyxe = ckJyxe;
        }

        public String getDebitJyxe() {
            return debitJyxe;
        }

        public void setDebitJyxe(String debitJyxe) {
            this.debitJyxe = debitJyxe;
        }

        public String getDebitJyxeDay() {
            return debitJyxeDay;
        }

        public void setDebitJyxeDay(String debitJyxeDay) {
            this.debitJyxeDay = debitJyxeDay;
        }

        public String getDebitRateTop() {
            return debitRateTop;
        }

        public void setDebitRateTop(String debitRateTop) {
            this.debitRateTop = debitRateTop;
        }

        public String getCkDebitRate() {
            return ckDebitRate;
        }

        public void setCkDebitRate(String ckDebitRate) {
            this.ckDebitRate = ckDebitRate;
        }

        public String getCreditJyxe() {
            return creditJyxe;
        }

        public void setCreditJyxe(String creditJyxe) {
            this.creditJyxe = creditJyxe;
        }

        public String getCreditJyxeDay() {
            return creditJyxeDay;
        }

        public void setCreditJyxeDay(String creditJyxeDay) {
            this.creditJyxeDay = creditJyxeDay;
        }

        public String getCreditRateTop() {
            return creditRateTop;
        }

        public void setCreditRateTop(String creditRateTop) {
            this.creditRateTop = creditRateTop;
        }

        public String getCkCreditRate() {
            return ckCreditRate;
        }

        public void setCkCreditRate(String ckCreditRate) {
            this.ckCreditRate = ckCreditRate;
        }

        public String getQrDebitJyxe() {
            return qrDebitJyxe;
        }

        public void setQrDebitJyxe(String qrDebitJyxe) {
            this.qrDebitJyxe = qrDebitJyxe;
        }

        public String getQrDebitRateTop() {
            return qrDebitRateTop;
        }

        public void setQrDebitRateTop(String qrDebitRateTop) {
            this.qrDebitRateTop = qrDebitRateTop;
        }

        public String getQrDebitTopTop() {
            return qrDebitTopTop;
        }

        public void setQrDebitTopTop(String qrDebitTopTop) {
            this.qrDebitTopTop = qrDebitTopTop;
        }

        public String getQrCreditJyxe() {
            return qrCreditJyxe;
        }

        public void setQrCreditJyxe(String qrCreditJyxe) {
            this.qrCreditJyxe = qrCreditJyxe;
        }

        public String getQrCreditRateTop() {
            return qrCreditRateTop;
        }

        public void setQrCreditRateTop(String qrCreditRateTop) {
            this.qrCreditRateTop = qrCreditRateTop;
        }

        public String getWxRateTop() {
            return wxRateTop;
        }

        public void setWxRateTop(String wxRateTop) {
            this.wxRateTop = wxRateTop;
        }

        public String getWxJyxe() {
            return wxJyxe;
        }

        public void setWxJyxe(String wxJyxe) {
            this.wxJyxe = wxJyxe;
        }

        public String getZfbRateTop() {
            return zfbRateTop;
        }

        public void setZfbRateTop(String zfbRateTop) {
            this.zfbRateTop = zfbRateTop;
        }

        public String getZfbJyxe() {
            return zfbJyxe;
        }

        public void setZfbJyxe(String zfbJyxe) {
            this.zfbJyxe = zfbJyxe;
        }

        public String getDebitTopLow() {
            return debitTopLow;
        }

        public void setDebitTopLow(String debitTopLow) {
            this.debitTopLow = debitTopLow;
        }

        public String getDebitRateLow() {
            return debitRateLow;
        }

        public void setDebitRateLow(String debitRateLow) {
            this.debitRateLow = debitRateLow;
        }

        public String getCreditRateLow() {
            return creditRateLow;
        }

        public void setCreditRateLow(String creditRateLow) {
            this.creditRateLow = creditRateLow;
        }

        public String getQrDebitRateLow() {
            return qrDebitRateLow;
        }

        public void setQrDebitRateLow(String qrDebitRateLow) {
            this.qrDebitRateLow = qrDebitRateLow;
        }

        public String getQrDebitTopLow() {
            return qrDebitTopLow;
        }

        public void setQrDebitTopLow(String qrDebitTopLow) {
            this.qrDebitTopLow = qrDebitTopLow;
        }

        public String getQrCreditRateLow() {
            return qrCreditRateLow;
        }

        public void setQrCreditRateLow(String qrCreditRateLow) {
            this.qrCreditRateLow = qrCreditRateLow;
        }

        public String getWxRateLow() {
            return wxRateLow;
        }

        public void setWxRateLow(String wxRateLow) {
            this.wxRateLow = wxRateLow;
        }

        public String getZfbRateLow() {
            return zfbRateLow;
        }

        public void setZfbRateLow(String zfbRateLow) {
            this.zfbRateLow = zfbRateLow;
        }

        public String getMQrDebitRateTop() {
            return mQrDebitRateTop;
        }

        public void setMQrDebitRateTop(String mQrDebitRateTop) {
            this.mQrDebitRateTop = mQrDebitRateTop;
        }

        public String getMQrDebitRateLow() {
            return mQrDebitRateLow;
        }

        public void setMQrDebitRateLow(String mQrDebitRateLow) {
            this.mQrDebitRateLow = mQrDebitRateLow;
        }

        public String getMQrCreditRateTop() {
            return mQrCreditRateTop;
        }

        public void setMQrCreditRateTop(String mQrCreditRateTop) {
            this.mQrCreditRateTop = mQrCreditRateTop;
        }

        public String getMQrCreditRateLow() {
            return mQrCreditRateLow;
        }

        public void setMQrCreditRateLow(String mQrCreditRateLow) {
            this.mQrCreditRateLow = mQrCreditRateLow;
        }
    }
}

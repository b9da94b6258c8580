/*
 * Groups one record into five nested parts: a base part of thirty-three strings and four smaller
 * parts, pos, wx, zfb and qr. Every field in every part is a String reached only through a getter,
 * rates and counts included, so code that computes with them must parse the text and handle null.
 * A part that was never set makes its getter return null, so a chain such as getWx().getWxRate()
 * needs the part checked first.
 */
package com.ralnonia.skb.ims.entity.merchant;

public class MerchBusinessInfoBean {

    /**
     * The five parts are independent objects; setting one says nothing about whether the others
     * are present.
     */
    private MerchBaseBean merchBase;
    private PosBean pos;
    private WxBean wx;
    private ZfbBean zfb;
    private QrBean qr;

    public MerchBaseBean getMerchBase() {
        return merchBase;
    }

    public PosBean getPos() {
        return pos;
    }

    public WxBean getWx() {
        return wx;
    }

    public ZfbBean getZfb() {
        return zfb;
    }

    public QrBean getQr() {
        return qr;
    }

    /**
     * Thirty-three strings with getters only; merId and onlMerId sit side by side as two separate
     * fields, and nothing here links them.
     */
    public static class MerchBaseBean {

        private String operateAddr;
        private String merId;
        private String onlMerId;
        private String merName;
        private String merNameAbbr;
        private String provinceName;
        private String cityName;
        private String cityAreaName;
        private String merPropName;
        private String contactPerson;
        private String realMark;
        /**
         * realMark and realMarkName are the only code-and-name pair in this part; fields such as
         * merPropName or credTypeName come without a code beside them.
         */
        private String realMarkName;
        private String contactPhone;
        private String regAddr;
        private String manaScop;
        private String epsLink;
        private String remark;
        private String finalAuditNoMemo;
        private String credPeople;
        /**
         * credTypeName holds a Name form while settleCredType below holds the type itself, so the
         * two identity groups do not match field for field.
         */
        private String credTypeName;
        private String credNo;
        /**
         * credTime is text; comparing or formatting it as a date needs parsing first.
         */
        private String credTime;
        private String licNum;
        private String bankCardName;
        /**
         * bankCard, like credNo and settleCredNo, is a String, so leading zeros and long digit
         * runs keep their exact form.
         */
        private String bankCard;
        private String settleCredType;
        private String settleCredNo;
        /**
         * bankProvinceName, bankCityName and bankCityAreaName follow the same three-level pattern
         * as provinceName, cityName and cityAreaName above, again as Name fields only.
         */
        private String bankProvinceName;
        private String bankCityName;
        private String bankCityAreaName;
        private String headBankNoName;
        private String openBankChildName;
        private String merManagerName;

        public String getOperateAddr() {
            return operateAddr;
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

        public String getMerNameAbbr() {
            return merNameAbbr;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCityAreaName() {
            return cityAreaName;
        }

        public String getMerPropName() {
            return merPropName;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getRealMark() {
            return realMark;
        }

        public String getRealMarkName() {
            return realMarkName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getRegAddr() {
            return regAddr;
        }

        public String getManaScop() {
            return manaScop;
        }

        public String getEpsLink() {
            return epsLink;
        }

        public String getRemark() {
            return remark;
        }

        public String getFinalAuditNoMemo() {
            return finalAuditNoMemo;
        }

        public String getCredPeople() {
            return credPeople;
        }

        public String getCredTypeName() {
            return credTypeName;
        }

        public String getCredNo() {
            return credNo;
        }

        public String getCredTime() {
            return credTime;
        }

        public String getLicNum() {
            return licNum;
        }

        public String getBankCardName() {
            return bankCardName;
        }

        public String getBankCard() {
            return bankCard;
        }

        public String getSettleCredType() {
            return settleCredType;
        }

        public String getSettleCredNo() {
            return settleCredNo;
        }

        public String getBankProvinceName() {
            return bankProvinceName;
        }

        public String getBankCityName() {
            return bankCityName;
        }

        public String getBankCityAreaName() {
            return bankCityAreaName;
        }

        public String getHeadBankNoName() {
            return headBankNoName;
        }

        public String getOpenBankChildName() {
            return openBankChildName;
        }

        public String getMerManagerName() {
            return merManagerName;
        }
    }

    /**
     * Fifteen strings; the rate and top fields here are text, unlike the double fields of
     * MccBean.Mcc, so an absent value is null rather than 0.0 and arithmetic needs parsing.
     */
    public static class PosBean {

        private String jjJyxeDay;
        private String jjJyxe;
        private String merTypeName;
        private String parentMccName;
        private String mccName;
        /**
         * serviceType is the one field in this part with a Name twin.
         */
        private String serviceType;
        private String serviceTypeName;
        private String termNum;
        /**
         * Debit and credit each have a rate and a top, while ckDebitRate and ckCreditRate below
         * have no matching top fields.
         */
        private String debitRate;
        private String debitTop;
        private String creditRate;
        private String creditTop;
        private String djJyxe;
        private String ckDebitRate;
        private String ckCreditRate;

        public String getJjJyxeDay() {
            return jjJyxeDay;
        }

        public String getJjJyxe() {
            return jjJyxe;
        }

        public String getMerTypeName() {
            return merTypeName;
        }

        public String getParentMccName() {
            return parentMccName;
        }

        public String getMccName() {
            return mccName;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public String getTermNum() {
            return termNum;
        }

        public String getDebitRate() {
            return debitRate;
        }

        public String getDebitTop() {
            return debitTop;
        }

        public String getCreditRate() {
            return creditRate;
        }

        public String getCreditTop() {
            return creditTop;
        }

        public String getDjJyxe() {
            return djJyxe;
        }

        public String getCkDebitRate() {
            return ckDebitRate;
        }

        public String getCkCreditRate() {
            return ckCreditRate;
        }
    }

    /**
     * Six strings: three numbered business names, then rate, Jyxe and Jsfs, all with the wx
     * prefix; ZfbBean repeats this layout with zfb.
     */
    public static class WxBean {

        /**
         * Three separate fields rather than a list, so the type holds at most three business names
         * and extra ones have nowhere to go.
         */
        private String wxBusiness1Name;
        private String wxBusiness2Name;
        private String wxBusiness3Name;
        /**
         * wxRate is text like the PosBean rates and must be parsed for arithmetic.
         */
        private String wxRate;
        private String wxJyxe;
        private String wxJsfs;

        public String getWxBusiness1Name() {
            return wxBusiness1Name;
        }

        public String getWxBusiness2Name() {
            return wxBusiness2Name;
        }

        public String getWxBusiness3Name() {
            return wxBusiness3Name;
        }

        public String getWxRate() {
            return wxRate;
        }

        public String getWxJyxe() {
            return wxJyxe;
        }

        public String getWxJsfs() {
            return wxJsfs;
        }
    }

    /**
     * Same six-field layout as WxBean under a zfb prefix, so handling code can mirror WxBean field
     * by field.
     */
    public static class ZfbBean {

        private String zfbBusiness1Name;
        private String zfbBusiness2Name;
        private String zfbBusiness3Name;
        private String zfbRate;
        private String zfbJyxe;
        private String zfbJsfs;

        public String getZfbBusiness1Name() {
            return zfbBusiness1Name;
        }

        public String getZfbBusiness2Name() {
            return zfbBusiness2Name;
        }

        public String getZfbBusiness3Name() {
            return zfbBusiness3Name;
        }

        public String getZfbRate() {
            return zfbRate;
        }

        public String getZfbJyxe() {
            return zfbJyxe;
        }

        public String getZfbJsfs() {
            return zfbJsfs;
        }
    }

    /**
     * Six strings; it has a single qrDebitTop and no credit top, and it splits Jyxe into separate
     * debit and credit fields, unlike WxBean and ZfbBean with one Jyxe each.
     */
    public static class QrBean {

        private String qrDebitRate;
        private String qrCreditRate;
        private String qrDebitTop;
        private String qrJsfs;
        private String qrDebitJyxe;
        private String qrCreditJyxe;

        public String getQrDebitRate() {
            return qrDebitRate;
        }

        public String getQrCreditRate() {
            return qrCreditRate;
        }

        public String getQrDebitTop() {
            return qrDebitTop;
        }

        public String getQrJsfs() {
            return qrJsfs;
        }

        public String getQrDebitJyxe() {
            return qrDebitJyxe;
        }

        public String getQrCreditJyxe() {
            return qrCreditJyxe;
        }
    }
}

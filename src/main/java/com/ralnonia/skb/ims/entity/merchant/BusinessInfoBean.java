/*
 * Holds one merchant's business settings as a tree of plain mutable objects. An outer holder keeps
 * one reference to each of five nested record types, and each nested type is a flat set of private
 * fields reached through a matching get/set pair. No method computes, validates or converts
 * anything: each getter hands back the field exactly as stored, and each setter overwrites it, in
 * any order and any number of times. Reference fields start as null and primitive fields start at
 * zero until a setter runs, so readers must expect null parts and null values. Several field names
 * recur across the nested types, but each copy is a separate field that no code keeps in step with
 * the others, and the same name may carry a different declared type in different types.
 */
package com.ralnonia.skb.ims.entity.merchant;

/**
 * Only the implicit no-argument constructor exists, so a new holder has no parts, and a caller
 * builds each nested bean and passes it to its setter. Nothing ties a nested bean to one holder,
 * so the same instance may be set on two holders, and a change made through either one is then
 * visible from both.
 */
public class BusinessInfoBean {
    /**
     * Each of the five references is independent and may be null on its own. For example, a holder
     * given only pos and posRate returns null from getWx, getQr and getZfb, so callers should
     * check for null before calling a nested getter.
     */
    private WxBean wx;
    private QrBean qr;
    private PosBean pos;
    private ZfbBean zfb;
    /**
     * Kept as an object apart from pos, even though both types declare debitRate, creditRate,
     * debitTop, creditTop and other rate fields of the same names. Writing a rate into one leaves
     * the other unchanged.
     */
    private PosRateBean posRate;

    /**
     * Returns the stored reference rather than a copy, so setting a field on the returned WxBean
     * changes what every later getWx call sees.
     */
    public WxBean getWx() {
        return wx;
    }

    /**
     * Accepts null, which drops the part. No check compares the incoming bean's merInId or merId
     * with those of the other parts already held.
     */
    public void setWx(WxBean wx) {
        this.wx = wx;
    }

    public QrBean getQr() {
        return qr;
    }

    public void setQr(QrBean qr) {
        this.qr = qr;
    }

    /**
     * Hands out the live PosBean, not a snapshot, so edits made through the returned object land
     * directly in this holder.
     */
    public PosBean getPos() {
        return pos;
    }

    public void setPos(PosBean pos) {
        this.pos = pos;
    }

    public ZfbBean getZfb() {
        return zfb;
    }

    public void setZfb(ZfbBean zfb) {
        this.zfb = zfb;
    }

    public PosRateBean getPosRate() {
        return posRate;
    }

    /**
     * Replaces the whole rate object at once. Fields of the previous PosRateBean are not merged
     * into the new one, so any value the caller does not set on the new bean is lost from this
     * holder.
     */
    public void setPosRate(PosRateBean posRate) {
        this.posRate = posRate;
    }

    /**
     * A flat record whose fields mix String and Object types. The String ones only accept text at
     * compile time. The Object ones accept any value and give readers no type, so a use site must
     * check with instanceof or cast, and may hit ClassCastException on an unexpected runtime
     * class. Besides its wx fields it declares its own zfbMerId, zfbBusiness1 to zfbBusiness3,
     * zfbRate and zfbCatagory, which are separate from the fields of ZfbBean.
     */
    public static class WxBean {
        private Object id;
        /**
         * Declared String here and in ZfbBean, but Object in QrBean, PosBean and PosRateBean. Code
         * that reads status from every part therefore cannot treat them the same way without a
         * conversion.
         */
        private String status;
        /**
         * insertTime is Object in all five nested types, so any timestamp representation may be
         * stored, and a reader must inspect the runtime class before formatting it.
         */
        private Object insertTime;
        private Object olpMerId;
        /**
         * The first two business levels and their names are Object, while the third level and its
         * name are String. Only wxBusiness3 and wxBusiness3Name can be compared with String.equals
         * without a cast.
         */
        private Object wxBusiness1;
        private Object wxBusiness1Name;
        private Object wxBusiness2Name;
        private String wxBusiness3Name;
        private Object wxBusiness2;
        private String wxBusiness3;
        /**
         * The rate is kept as text with no parsing, so equality is textual: "0.6" and "0.60"
         * compare unequal through equals although they are the same number. A numeric comparison
         * needs new BigDecimal(...) and compareTo, which returns 0 for that pair.
         */
        private String wxRate;
        private String wxJyxe;
        private String wxJsfs;
        private Object wxSyncFlag;
        /**
         * tranStatus is a String in WxBean, QrBean, PosBean and ZfbBean, so unlike status it can
         * be read the same way from each of those parts.
         */
        private String tranStatus;
        private Object wxSyncMemo;
        /**
         * These zfb-prefixed fields belong to the WxBean instance only. zfbRate here is Object
         * while ZfbBean.zfbRate is String, and setting one never updates the other.
         */
        private Object zfbMerId;
        private Object zfbBusiness1;
        private Object zfbBusiness2;
        private Object zfbBusiness3;
        private Object zfbRate;
        /**
         * merInId is declared as String in all five nested types, which makes it the one field
         * every part can be matched on without a cast. Nothing here checks that the parts of one
         * holder carry the same value.
         */
        private String merInId;
        private Object wxMerId;
        private Object merName;
        private Object openTime;
        private Object syncFlag;
        private Object syncMemo;
        /**
         * A String here and in PosBean. QrBean and ZfbBean declare no merId, so only merInId is
         * available in every part.
         */
        private String merId;
        private Object merNameAbbr;
        /**
         * orgId and orgName are Object here but String in PosBean. Copying them from a WxBean into
         * a PosBean needs a cast or a conversion; String.valueOf, for instance, turns a null into
         * the text "null".
         */
        private Object orgId;
        private Object orgName;
        private Object contactPerson;
        private Object contactPhone;
        private Object wxCatagory;
        private Object zfbCatagory;
        private Object regAddr;
        private Object credPeople;
        /**
         * Stored separately from tranStatus, so setting tranStatus does not refresh it, and the
         * two can disagree until both are written.
         */
        private String olpTranStatusName;
        /**
         * statusText is Object in WxBean, QrBean, PosBean and ZfbBean, while PosRateBean declares
         * no such field.
         */
        private Object statusText;

        /**
         * Returns null until setId runs. Because the type is Object, the caller learns the runtime
         * class only by inspecting the value.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        /**
         * Returns the status exactly as set, including null or an empty string; no default is
         * substituted.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(Object insertTime) {
            this.insertTime = insertTime;
        }

        public Object getOlpMerId() {
            return olpMerId;
        }

        public void setOlpMerId(Object olpMerId) {
            this.olpMerId = olpMerId;
        }

        public Object getWxBusiness1() {
            return wxBusiness1;
        }

        public void setWxBusiness1(Object wxBusiness1) {
            this.wxBusiness1 = wxBusiness1;
        }

        public Object getWxBusiness1Name() {
            return wxBusiness1Name;
        }

        public void setWxBusiness1Name(Object wxBusiness1Name) {
            this.wxBusiness1Name = wxBusiness1Name;
        }

        public Object getWxBusiness2Name() {
            return wxBusiness2Name;
        }

        public void setWxBusiness2Name(Object wxBusiness2Name) {
            this.wxBusiness2Name = wxBusiness2Name;
        }

        public String getWxBusiness3Name() {
            return wxBusiness3Name;
        }

        public void setWxBusiness3Name(String wxBusiness3Name) {
            this.wxBusiness3Name = wxBusiness3Name;
        }

        public Object getWxBusiness2() {
            return wxBusiness2;
        }

        public void setWxBusiness2(Object wxBusiness2) {
            this.wxBusiness2 = wxBusiness2;
        }

        public String getWxBusiness3() {
            return wxBusiness3;
        }

        public void setWxBusiness3(String wxBusiness3) {
            this.wxBusiness3 = wxBusiness3;
        }

        public String getWxRate() {
            return wxRate;
        }

        public void setWxRate(String wxRate) {
            this.wxRate = wxRate;
        }

        public String getWxJyxe() {
            return wxJyxe;
        }

        public void setWxJyxe(String wxJyxe) {
            this.wxJyxe = wxJyxe;
        }

        public String getWxJsfs() {
            return wxJsfs;
        }

        public void setWxJsfs(String wxJsfs) {
            this.wxJsfs = wxJsfs;
        }

        public Object getWxSyncFlag() {
            return wxSyncFlag;
        }

        public void setWxSyncFlag(Object wxSyncFlag) {
            this.wxSyncFlag = wxSyncFlag;
        }

        public String getTranStatus() {
            return tranStatus;
        }

        public void setTranStatus(String tranStatus) {
            this.tranStatus = tranStatus;
        }

        public Object getWxSyncMemo() {
            return wxSyncMemo;
        }

        public void setWxSyncMemo(Object wxSyncMemo) {
            this.wxSyncMemo = wxSyncMemo;
        }

        public Object getZfbMerId() {
            return zfbMerId;
        }

        public void setZfbMerId(Object zfbMerId) {
            this.zfbMerId = zfbMerId;
        }

        public Object getZfbBusiness1() {
            return zfbBusiness1;
        }

        public void setZfbBusiness1(Object zfbBusiness1) {
            this.zfbBusiness1 = zfbBusiness1;
        }

        public Object getZfbBusiness2() {
            return zfbBusiness2;
        }

        public void setZfbBusiness2(Object zfbBusiness2) {
            this.zfbBusiness2 = zfbBusiness2;
        }

        public Object getZfbBusiness3() {
            return zfbBusiness3;
        }

        public void setZfbBusiness3(Object zfbBusiness3) {
            this.zfbBusiness3 = zfbBusiness3;
        }

        public Object getZfbRate() {
            return zfbRate;
        }

        public void setZfbRate(Object zfbRate) {
            this.zfbRate = zfbRate;
        }

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public Object getWxMerId() {
            return wxMerId;
        }

        public void setWxMerId(Object wxMerId) {
            this.wxMerId = wxMerId;
        }

        public Object getMerName() {
            return merName;
        }

        public void setMerName(Object merName) {
            this.merName = merName;
        }

        public Object getOpenTime() {
            return openTime;
        }

        public void setOpenTime(Object openTime) {
            this.openTime = openTime;
        }

        public Object getSyncFlag() {
            return syncFlag;
        }

        public void setSyncFlag(Object syncFlag) {
            this.syncFlag = syncFlag;
        }

        public Object getSyncMemo() {
            return syncMemo;
        }

        public void setSyncMemo(Object syncMemo) {
            this.syncMemo = syncMemo;
        }

        public String getMerId() {
            return merId;
        }

        public void setMerId(String merId) {
            this.merId = merId;
        }

        public Object getMerNameAbbr() {
            return merNameAbbr;
        }

        public void setMerNameAbbr(Object merNameAbbr) {
            this.merNameAbbr = merNameAbbr;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public Object getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(Object contactPerson) {
            this.contactPerson = contactPerson;
        }

        public Object getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(Object contactPhone) {
            this.contactPhone = contactPhone;
        }

        public Object getWxCatagory() {
            return wxCatagory;
        }

        public void setWxCatagory(Object wxCatagory) {
            this.wxCatagory = wxCatagory;
        }

        public Object getZfbCatagory() {
            return zfbCatagory;
        }

        public void setZfbCatagory(Object zfbCatagory) {
            this.zfbCatagory = zfbCatagory;
        }

        public Object getRegAddr() {
            return regAddr;
        }

        public void setRegAddr(Object regAddr) {
            this.regAddr = regAddr;
        }

        public Object getCredPeople() {
            return credPeople;
        }

        public void setCredPeople(Object credPeople) {
            this.credPeople = credPeople;
        }

        public String getOlpTranStatusName() {
            return olpTranStatusName;
        }

        public void setOlpTranStatusName(String olpTranStatusName) {
            this.olpTranStatusName = olpTranStatusName;
        }

        public Object getStatusText() {
            return statusText;
        }

        /**
         * Stores the argument without conversion, so a later getStatusText returns that same
         * instance.
         */
        public void setStatusText(Object statusText) {
            this.statusText = statusText;
        }
    }

    /**
     * Holds debit and credit variants side by side for rate, limit and top, plus a yh group of the
     * same shape. Each field of a pair is set on its own, so nothing keeps a debit value and its
     * credit counterpart consistent. It is the only nested type whose openTime is a primitive.
     */
    public static class QrBean {
        private Object id;
        private Object status;
        /**
         * firstOpenTime is Object while openTime below is a primitive long, so the two cannot be
         * compared or copied into each other without a conversion.
         */
        private Object firstOpenTime;
        /**
         * Any value stored here comes back as Object. Comparing it against a boxed constant must
         * use equals, since == compares references.
         */
        private Object isnew;
        private String merInId;
        private Object olpMerId;
        private String qrBusiness1;
        private String qrBusiness2;
        private Object qrBusiness3;
        /**
         * qrDebitRate and qrCreditRate are both String, but qrDebitTop is String while qrCreditTop
         * is Object, so the debit and credit tops cannot be read with the same code.
         */
        private String qrDebitRate;
        private String qrCreditRate;
        private String qrDebitJyxe;
        private String qrCreditJyxe;
        private String qrDebitTop;
        private Object qrCreditTop;
        /**
         * A primitive long, so it can never be null and defaults to 0. An instance whose openTime
         * was never set cannot be told apart from one set to 0, unlike the Object openTime of
         * WxBean, PosBean and ZfbBean, which reads null when unset.
         */
        private long openTime;
        private String tranStatus;
        /**
         * The yh group mirrors the qr debit and credit rate and top fields, but every field is
         * Object except yhFlagName. That String is kept apart from yhFlag and is not derived from
         * it.
         */
        private Object yhFlag;
        private Object yhDebitRate;
        private Object yhDebitTop;
        private Object yhCreditRate;
        private Object yhCreditTop;
        private String yhFlagName;
        private Object insertTime;
        /**
         * Filled independently of tranStatus; nothing recomputes it when tranStatus changes.
         */
        private String qrTranStatusName;
        private Object posMerId;
        /**
         * qrJsfs with qrJsfsName, and qrJsfsApply with qrJsfsApplyName, form two code and name
         * pairs. The codes differ in type (String versus Object), while both names are String, and
         * no method writes a code together with its name.
         */
        private String qrJsfs;
        private String qrJsfsName;
        private Object syncFlag;
        private Object syncMemo;
        private Object qrCatagory;
        private Object qrJsfsApply;
        private String qrJsfsApplyName;
        /**
         * scanSingleJyxe is String and credSingleJyxe is Object here, the reverse of PosBean, so
         * moving these two values between the two types needs a conversion in each direction.
         */
        private String scanSingleJyxe;
        private Object credSingleJyxe;
        private Object statusText;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getFirstOpenTime() {
            return firstOpenTime;
        }

        public void setFirstOpenTime(Object firstOpenTime) {
            this.firstOpenTime = firstOpenTime;
        }

        public Object getIsnew() {
            return isnew;
        }

        public void setIsnew(Object isnew) {
            this.isnew = isnew;
        }

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public Object getOlpMerId() {
            return olpMerId;
        }

        public void setOlpMerId(Object olpMerId) {
            this.olpMerId = olpMerId;
        }

        public String getQrBusiness1() {
            return qrBusiness1;
        }

        public void setQrBusiness1(String qrBusiness1) {
            this.qrBusiness1 = qrBusiness1;
        }

        public String getQrBusiness2() {
            return qrBusiness2;
        }

        public void setQrBusiness2(String qrBusiness2) {
            this.qrBusiness2 = qrBusiness2;
        }

        public Object getQrBusiness3() {
            return qrBusiness3;
        }

        public void setQrBusiness3(Object qrBusiness3) {
            this.qrBusiness3 = qrBusiness3;
        }

        public String getQrDebitRate() {
            return qrDebitRate;
        }

        public void setQrDebitRate(String qrDebitRate) {
            this.qrDebitRate = qrDebitRate;
        }

        public String getQrCreditRate() {
            return qrCreditRate;
        }

        public void setQrCreditRate(String qrCreditRate) {
            this.qrCreditRate = qrCreditRate;
        }

        public String getQrDebitJyxe() {
            return qrDebitJyxe;
        }

        public void setQrDebitJyxe(String qrDebitJyxe) {
            this.qrDebitJyxe = qrDebitJyxe;
        }

        public String getQrCreditJyxe() {
            return qrCreditJyxe;
        }

        public void setQrCreditJyxe(String qrCreditJyxe) {
            this.qrCreditJyxe = qrCreditJyxe;
        }

        public String getQrDebitTop() {
            return qrDebitTop;
        }

        public void setQrDebitTop(String qrDebitTop) {
            this.qrDebitTop = qrDebitTop;
        }

        public Object getQrCreditTop() {
            return qrCreditTop;
        }

        public void setQrCreditTop(Object qrCreditTop) {
            this.qrCreditTop = qrCreditTop;
        }

        /**
         * Returns 0 rather than null when nothing was set. Code that treats a missing openTime as
         * null for the other parts needs a separate check here, such as testing for 0.
         */
        public long getOpenTime() {
            return openTime;
        }

        /**
         * Takes a primitive, so passing a Long that is null triggers auto-unboxing and throws
         * NullPointerException before the assignment. Callers holding a nullable Long must test it
         * first.
         */
        public void setOpenTime(long openTime) {
            this.openTime = openTime;
        }

        public String getTranStatus() {
            return tranStatus;
        }

        public void setTranStatus(String tranStatus) {
            this.tranStatus = tranStatus;
        }

        public Object getYhFlag() {
            return yhFlag;
        }

        public void setYhFlag(Object yhFlag) {
            this.yhFlag = yhFlag;
        }

        public Object getYhDebitRate() {
            return yhDebitRate;
        }

        public void setYhDebitRate(Object yhDebitRate) {
            this.yhDebitRate = yhDebitRate;
        }

        public Object getYhDebitTop() {
            return yhDebitTop;
        }

        public void setYhDebitTop(Object yhDebitTop) {
            this.yhDebitTop = yhDebitTop;
        }

        public Object getYhCreditRate() {
            return yhCreditRate;
        }

        public void setYhCreditRate(Object yhCreditRate) {
            this.yhCreditRate = yhCreditRate;
        }

        public Object getYhCreditTop() {
            return yhCreditTop;
        }

        public void setYhCreditTop(Object yhCreditTop) {
            this.yhCreditTop = yhCreditTop;
        }

        public String getYhFlagName() {
            return yhFlagName;
        }

        public void setYhFlagName(String yhFlagName) {
            this.yhFlagName = yhFlagName;
        }

        public Object getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(Object insertTime) {
            this.insertTime = insertTime;
        }

        public String getQrTranStatusName() {
            return qrTranStatusName;
        }

        public void setQrTranStatusName(String qrTranStatusName) {
            this.qrTranStatusName = qrTranStatusName;
        }

        public Object getPosMerId() {
            return posMerId;
        }

        public void setPosMerId(Object posMerId) {
            this.posMerId = posMerId;
        }

        public String getQrJsfs() {
            return qrJsfs;
        }

        public void setQrJsfs(String qrJsfs) {
            this.qrJsfs = qrJsfs;
        }

        public String getQrJsfsName() {
            return qrJsfsName;
        }

        public void setQrJsfsName(String qrJsfsName) {
            this.qrJsfsName = qrJsfsName;
        }

        public Object getSyncFlag() {
            return syncFlag;
        }

        public void setSyncFlag(Object syncFlag) {
            this.syncFlag = syncFlag;
        }

        public Object getSyncMemo() {
            return syncMemo;
        }

        public void setSyncMemo(Object syncMemo) {
            this.syncMemo = syncMemo;
        }

        public Object getQrCatagory() {
            return qrCatagory;
        }

        public void setQrCatagory(Object qrCatagory) {
            this.qrCatagory = qrCatagory;
        }

        public Object getQrJsfsApply() {
            return qrJsfsApply;
        }

        public void setQrJsfsApply(Object qrJsfsApply) {
            this.qrJsfsApply = qrJsfsApply;
        }

        public String getQrJsfsApplyName() {
            return qrJsfsApplyName;
        }

        public void setQrJsfsApplyName(String qrJsfsApplyName) {
            this.qrJsfsApplyName = qrJsfsApplyName;
        }

        public String getScanSingleJyxe() {
            return scanSingleJyxe;
        }

        public void setScanSingleJyxe(String scanSingleJyxe) {
            this.scanSingleJyxe = scanSingleJyxe;
        }

        public Object getCredSingleJyxe() {
            return credSingleJyxe;
        }

        public void setCredSingleJyxe(Object credSingleJyxe) {
            this.credSingleJyxe = credSingleJyxe;
        }

        public Object getStatusText() {
            return statusText;
        }

        public void setStatusText(Object statusText) {
            this.statusText = statusText;
        }
    }

    /**
     * The largest record, carrying merchant identity, category codes with their names, rate and
     * limit fields, terminal counts and several independent sync flag and memo pairs. Display-name
     * fields such as mccName, serviceTypeName and merTypeName are stored beside their codes and
     * not derived from them, so a caller that changes a code must set the matching name itself.
     */
    public static class PosBean {
        private Object id;
        /**
         * status is Object here, as in QrBean, while merStatus is a separate String; the two are
         * not linked.
         */
        private Object status;
        private Object isElectSign;
        /**
         * The ck-prefixed flags and memos, and the later ckSyncSett pair, are Object. Each pair is
         * written separately from syncFlag and syncMemo, so updating one pair leaves the others as
         * they were.
         */
        private Object ckOpenCloseTime;
        private String merInId;
        private Object ckSyncFlag;
        private Object ckSyncMemo;
        private String merId;
        private String merName;
        /**
         * Declared among the identity fields, but its getter and setter are the first methods in
         * the class body; method order has no effect on behaviour.
         */
        private String modelType;
        private Object ckSyncSettFlag;
        private Object ckSyncSettMemo;
        private Object insertTime;
        private Object openTime;
        /**
         * Each code here has a matching name field that is written separately; setting mcc, for
         * example, leaves mccName as it was.
         */
        private String parentMcc;
        private String parentMccName;
        private String mcc;
        private String mccName;
        private String serviceType;
        private String serviceTypeName;
        /**
         * tranStatus has two separate name fields, posTranStatusName and tranStatusName. Both are
         * String, and either may disagree with the other or with tranStatus, since no method
         * writes them together.
         */
        private String tranStatus;
        private String posTranStatusName;
        private String tranStatusName;
        /**
         * The ysf rate and top fields are Object here and in PosRateBean, while the plain debit
         * and credit fields are String.
         */
        private Object ysfDebitRate;
        private Object ysfDebitTop;
        private Object ysfCreditRate;
        private Object ysfCreditTop;
        private String serviceAbroad;
        private Object smallFreeSign;
        private String smallFreeSignName;
        private Object nonConn;
        private Object contactPerson;
        private Object contactPhone;
        private Object regAddr;
        private Object kingdeeSyncFlag;
        private Object kingdeeSyncMemo;
        private Object nfc;
        private String nfcName;
        /**
         * These four are String, with the same names and types as in PosRateBean. The two copies
         * are separate, so reading a rate from pos may give a different value from posRate of the
         * same holder.
         */
        private String debitRate;
        private String debitTop;
        private String creditRate;
        private String creditTop;
        /**
         * A primitive double defaulting to 0.0, so an unset rate reads as 0.0 and cannot be told
         * from an explicit zero. It also stores the nearest binary value, so 0.1 is not held
         * exactly, whereas the String rate fields keep their digits as written.
         */
        private double abroadDebitRate;
        private String abroadDebitTop;
        private String abroadCreditTop;
        private String ckJyxe;
        private String ckDebitRate;
        private String ckCreditRate;
        /**
         * Declared apart from abroadDebitRate but of the same primitive double type, with the same
         * 0.0 default and the same binary rounding.
         */
        private double abroadCreditRate;
        /**
         * orgId and orgName are String here but Object in WxBean.
         */
        private String orgId;
        private String orgName;
        private String merStatus;
        private Object merManager;
        private String merType;
        private String merTypeName;
        private Object regSource;
        /**
         * jjJyxe and djJyxe have day variants, jjJyxeDay and djJyxeDay. All four are String and
         * independent of each other.
         */
        private String jjJyxe;
        private String djJyxe;
        /**
         * Terminal counts are held as text, so arithmetic on them needs a parse, and
         * Integer.parseInt throws NumberFormatException for inputs such as "" or "2a".
         */
        private String termNum;
        private String termNumAdd;
        /**
         * syncFlag is String only in this type; WxBean, QrBean and ZfbBean declare it as Object,
         * so shared code reading syncFlag from each part must handle both types.
         */
        private String syncFlag;
        private Object syncMemo;
        private String jjJyxeDay;
        private String djJyxeDay;
        /**
         * isOpenS0 is Object while isOpenS0Name is String; the name is stored, not computed from
         * the flag.
         */
        private Object isOpenS0;
        private Object realMark;
        private String isOpenS0Name;
        private Object flowStatus;
        /**
         * The reverse of QrBean: scanSingleJyxe is Object here and credSingleJyxe is String.
         */
        private Object scanSingleJyxe;
        private String credSingleJyxe;
        private Object statusText;

        public String getModelType() {
            return modelType;
        }

        public void setModelType(String modelType) {
            this.modelType = modelType;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public String getMerId() {
            return merId;
        }

        public void setMerId(String merId) {
            this.merId = merId;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public Object getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(Object insertTime) {
            this.insertTime = insertTime;
        }

        public Object getOpenTime() {
            return openTime;
        }

        public void setOpenTime(Object openTime) {
            this.openTime = openTime;
        }

        public String getParentMcc() {
            return parentMcc;
        }

        public void setParentMcc(String parentMcc) {
            this.parentMcc = parentMcc;
        }

        public String getParentMccName() {
            return parentMccName;
        }

        public void setParentMccName(String parentMccName) {
            this.parentMccName = parentMccName;
        }

        public String getMcc() {
            return mcc;
        }

        public void setMcc(String mcc) {
            this.mcc = mcc;
        }

        public String getMccName() {
            return mccName;
        }

        public void setMccName(String mccName) {
            this.mccName = mccName;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getTranStatus() {
            return tranStatus;
        }

        public void setTranStatus(String tranStatus) {
            this.tranStatus = tranStatus;
        }

        public String getPosTranStatusName() {
            return posTranStatusName;
        }

        public void setPosTranStatusName(String posTranStatusName) {
            this.posTranStatusName = posTranStatusName;
        }

        public String getTranStatusName() {
            return tranStatusName;
        }

        public void setTranStatusName(String tranStatusName) {
            this.tranStatusName = tranStatusName;
        }

        public Object getYsfDebitRate() {
            return ysfDebitRate;
        }

        public void setYsfDebitRate(Object ysfDebitRate) {
            this.ysfDebitRate = ysfDebitRate;
        }

        public Object getYsfDebitTop() {
            return ysfDebitTop;
        }

        public void setYsfDebitTop(Object ysfDebitTop) {
            this.ysfDebitTop = ysfDebitTop;
        }

        public Object getYsfCreditRate() {
            return ysfCreditRate;
        }

        public void setYsfCreditRate(Object ysfCreditRate) {
            this.ysfCreditRate = ysfCreditRate;
        }

        public Object getYsfCreditTop() {
            return ysfCreditTop;
        }

        public void setYsfCreditTop(Object ysfCreditTop) {
            this.ysfCreditTop = ysfCreditTop;
        }

        public Object getIsElectSign() {
            return isElectSign;
        }

        public void setIsElectSign(Object isElectSign) {
            this.isElectSign = isElectSign;
        }

        public Object getCkOpenCloseTime() {
            return ckOpenCloseTime;
        }

        public void setCkOpenCloseTime(Object ckOpenCloseTime) {
            this.ckOpenCloseTime = ckOpenCloseTime;
        }

        public Object getCkSyncFlag() {
            return ckSyncFlag;
        }

        public void setCkSyncFlag(Object ckSyncFlag) {
            this.ckSyncFlag = ckSyncFlag;
        }

        public Object getCkSyncMemo() {
            return ckSyncMemo;
        }

        public void setCkSyncMemo(Object ckSyncMemo) {
            this.ckSyncMemo = ckSyncMemo;
        }

        public Object getCkSyncSettFlag() {
            return ckSyncSettFlag;
        }

        public void setCkSyncSettFlag(Object ckSyncSettFlag) {
            this.ckSyncSettFlag = ckSyncSettFlag;
        }

        public Object getCkSyncSettMemo() {
            return ckSyncSettMemo;
        }

        public void setCkSyncSettMemo(Object ckSyncSettMemo) {
            this.ckSyncSettMemo = ckSyncSettMemo;
        }

        public String getServiceAbroad() {
            return serviceAbroad;
        }

        public void setServiceAbroad(String serviceAbroad) {
            this.serviceAbroad = serviceAbroad;
        }

        public Object getSmallFreeSign() {
            return smallFreeSign;
        }

        public void setSmallFreeSign(Object smallFreeSign) {
            this.smallFreeSign = smallFreeSign;
        }

        public String getSmallFreeSignName() {
            return smallFreeSignName;
        }

        public void setSmallFreeSignName(String smallFreeSignName) {
            this.smallFreeSignName = smallFreeSignName;
        }

        public Object getNonConn() {
            return nonConn;
        }

        public void setNonConn(Object nonConn) {
            this.nonConn = nonConn;
        }

        public Object getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(Object contactPerson) {
            this.contactPerson = contactPerson;
        }

        public Object getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(Object contactPhone) {
            this.contactPhone = contactPhone;
        }

        public Object getRegAddr() {
            return regAddr;
        }

        public void setRegAddr(Object regAddr) {
            this.regAddr = regAddr;
        }

        public Object getKingdeeSyncFlag() {
            return kingdeeSyncFlag;
        }

        public void setKingdeeSyncFlag(Object kingdeeSyncFlag) {
            this.kingdeeSyncFlag = kingdeeSyncFlag;
        }

        public Object getKingdeeSyncMemo() {
            return kingdeeSyncMemo;
        }

        public void setKingdeeSyncMemo(Object kingdeeSyncMemo) {
            this.kingdeeSyncMemo = kingdeeSyncMemo;
        }

        public Object getNfc() {
            return nfc;
        }

        public void setNfc(Object nfc) {
            this.nfc = nfc;
        }

        public String getNfcName() {
            return nfcName;
        }

        public void setNfcName(String nfcName) {
            this.nfcName = nfcName;
        }

        public String getDebitRate() {
            return debitRate;
        }

        public void setDebitRate(String debitRate) {
            this.debitRate = debitRate;
        }

        public String getDebitTop() {
            return debitTop;
        }

        public void setDebitTop(String debitTop) {
            this.debitTop = debitTop;
        }

        public String getCreditRate() {
            return creditRate;
        }

        public void setCreditRate(String creditRate) {
            this.creditRate = creditRate;
        }

        public String getCreditTop() {
            return creditTop;
        }

        public void setCreditTop(String creditTop) {
            this.creditTop = creditTop;
        }

        /**
         * Returns 0.0 when never set, since a primitive has no null to signal absence.
         */
        public double getAbroadDebitRate() {
            return abroadDebitRate;
        }

        /**
         * As with the QrBean openTime setter, a null Double argument is unboxed on the call and
         * throws NullPointerException.
         */
        public void setAbroadDebitRate(double abroadDebitRate) {
            this.abroadDebitRate = abroadDebitRate;
        }

        public String getAbroadDebitTop() {
            return abroadDebitTop;
        }

        public void setAbroadDebitTop(String abroadDebitTop) {
            this.abroadDebitTop = abroadDebitTop;
        }

        public String getAbroadCreditTop() {
            return abroadCreditTop;
        }

        public void setAbroadCreditTop(String abroadCreditTop) {
            this.abroadCreditTop = abroadCreditTop;
        }

        public String getCkJyxe() {
            return ckJyxe;
        }

        public void setCkJyxe(String ckJyxe) {
            this.ckJyxe = ckJyxe;
        }

        public String getCkDebitRate() {
            return ckDebitRate;
        }

        public void setCkDebitRate(String ckDebitRate) {
            this.ckDebitRate = ckDebitRate;
        }

        public String getCkCreditRate() {
            return ckCreditRate;
        }

        public void setCkCreditRate(String ckCreditRate) {
            this.ckCreditRate = ckCreditRate;
        }

        public double getAbroadCreditRate() {
            return abroadCreditRate;
        }

        public void setAbroadCreditRate(double abroadCreditRate) {
            this.abroadCreditRate = abroadCreditRate;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getMerStatus() {
            return merStatus;
        }

        public void setMerStatus(String merStatus) {
            this.merStatus = merStatus;
        }

        public Object getMerManager() {
            return merManager;
        }

        public void setMerManager(Object merManager) {
            this.merManager = merManager;
        }

        public String getMerType() {
            return merType;
        }

        public void setMerType(String merType) {
            this.merType = merType;
        }

        public String getMerTypeName() {
            return merTypeName;
        }

        public void setMerTypeName(String merTypeName) {
            this.merTypeName = merTypeName;
        }

        public Object getRegSource() {
            return regSource;
        }

        public void setRegSource(Object regSource) {
            this.regSource = regSource;
        }

        public String getJjJyxe() {
            return jjJyxe;
        }

        public void setJjJyxe(String jjJyxe) {
            this.jjJyxe = jjJyxe;
        }

        public String getDjJyxe() {
            return djJyxe;
        }

        public void setDjJyxe(String djJyxe) {
            this.djJyxe = djJyxe;
        }

        public String getTermNum() {
            return termNum;
        }

        public void setTermNum(String termNum) {
            this.termNum = termNum;
        }

        public String getTermNumAdd() {
            return termNumAdd;
        }

        public void setTermNumAdd(String termNumAdd) {
            this.termNumAdd = termNumAdd;
        }

        /**
         * Returns a String while other parts return Object for syncFlag.
         * Objects.equals(pos.getSyncFlag(), wx.getSyncFlag()) compares the two without throwing on
         * null, and is true only when both are null or the values are equal.
         */
        public String getSyncFlag() {
            return syncFlag;
        }

        public void setSyncFlag(String syncFlag) {
            this.syncFlag = syncFlag;
        }

        public Object getSyncMemo() {
            return syncMemo;
        }

        public void setSyncMemo(Object syncMemo) {
            this.syncMemo = syncMemo;
        }

        public String getJjJyxeDay() {
            return jjJyxeDay;
        }

        public void setJjJyxeDay(String jjJyxeDay) {
            this.jjJyxeDay = jjJyxeDay;
        }

        public String getDjJyxeDay() {
            return djJyxeDay;
        }

        public void setDjJyxeDay(String djJyxeDay) {
            this.djJyxeDay = djJyxeDay;
        }

        public Object getIsOpenS0() {
            return isOpenS0;
        }

        public void setIsOpenS0(Object isOpenS0) {
            this.isOpenS0 = isOpenS0;
        }

        public Object getRealMark() {
            return realMark;
        }

        public void setRealMark(Object realMark) {
            this.realMark = realMark;
        }

        public String getIsOpenS0Name() {
            return isOpenS0Name;
        }

        public void setIsOpenS0Name(String isOpenS0Name) {
            this.isOpenS0Name = isOpenS0Name;
        }

        public Object getFlowStatus() {
            return flowStatus;
        }

        public void setFlowStatus(Object flowStatus) {
            this.flowStatus = flowStatus;
        }

        public Object getScanSingleJyxe() {
            return scanSingleJyxe;
        }

        public void setScanSingleJyxe(Object scanSingleJyxe) {
            this.scanSingleJyxe = scanSingleJyxe;
        }

        public String getCredSingleJyxe() {
            return credSingleJyxe;
        }

        public void setCredSingleJyxe(String credSingleJyxe) {
            this.credSingleJyxe = credSingleJyxe;
        }

        public Object getStatusText() {
            return statusText;
        }

        public void setStatusText(Object statusText) {
            this.statusText = statusText;
        }
    }

    /**
     * Shaped like WxBean with zfb-prefixed fields: status is String, the first two business levels
     * and their names are Object, and the third level, its name and zfbRate are String. It
     * declares no merId, so merInId is the identifier it shares with the other parts.
     */
    public static class ZfbBean {
        private Object id;
        private String status;
        private Object insertTime;
        private Object zfbCatagory;
        private Object olpMerId;
        private Object zfbBusiness1;
        private Object zfbBusiness1Name;
        private Object zfbBusiness2Name;
        private String zfbBusiness3Name;
        private Object zfbBusiness2;
        private String zfbBusiness3;
        private String zfbRate;
        private Object openTime;
        private String tranStatus;
        private String zfbJsfs;
        private String zfbJyxe;
        /**
         * Two flag and memo pairs sit side by side: zfbSyncFlag with zfbSyncMemo, and syncFlag
         * with syncMemo. They are four separate Object fields, and writing one pair leaves the
         * other as it was.
         */
        private Object zfbSyncFlag;
        private Object zfbSyncMemo;
        private Object syncFlag;
        private Object syncMemo;
        private String merInId;
        /**
         * Set on its own; nothing keeps it in line with tranStatus.
         */
        private String zfbTranStatusName;
        private Object statusText;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(Object insertTime) {
            this.insertTime = insertTime;
        }

        public Object getZfbCatagory() {
            return zfbCatagory;
        }

        public void setZfbCatagory(Object zfbCatagory) {
            this.zfbCatagory = zfbCatagory;
        }

        public Object getOlpMerId() {
            return olpMerId;
        }

        public void setOlpMerId(Object olpMerId) {
            this.olpMerId = olpMerId;
        }

        public Object getZfbBusiness1() {
            return zfbBusiness1;
        }

        public void setZfbBusiness1(Object zfbBusiness1) {
            this.zfbBusiness1 = zfbBusiness1;
        }

        public Object getZfbBusiness1Name() {
            return zfbBusiness1Name;
        }

        public void setZfbBusiness1Name(Object zfbBusiness1Name) {
            this.zfbBusiness1Name = zfbBusiness1Name;
        }

        public Object getZfbBusiness2Name() {
            return zfbBusiness2Name;
        }

        public void setZfbBusiness2Name(Object zfbBusiness2Name) {
            this.zfbBusiness2Name = zfbBusiness2Name;
        }

        public String getZfbBusiness3Name() {
            return zfbBusiness3Name;
        }

        public void setZfbBusiness3Name(String zfbBusiness3Name) {
            this.zfbBusiness3Name = zfbBusiness3Name;
        }

        /**
         * These accessors sit between the business-level accessors rather than next to their
         * field; their position has no effect.
         */
        public String getZfbTranStatusName() {
            return zfbTranStatusName;
        }

        public void setZfbTranStatusName(String zfbTranStatusName) {
            this.zfbTranStatusName = zfbTranStatusName;
        }

        public Object getZfbBusiness2() {
            return zfbBusiness2;
        }

        public void setZfbBusiness2(Object zfbBusiness2) {
            this.zfbBusiness2 = zfbBusiness2;
        }

        public String getZfbBusiness3() {
            return zfbBusiness3;
        }

        public void setZfbBusiness3(String zfbBusiness3) {
            this.zfbBusiness3 = zfbBusiness3;
        }

        /**
         * Returns this bean's own text rate. WxBean holds a separate Object zfbRate, so one holder
         * can carry two differing values under this name.
         */
        public String getZfbRate() {
            return zfbRate;
        }

        public void setZfbRate(String zfbRate) {
            this.zfbRate = zfbRate;
        }

        public Object getOpenTime() {
            return openTime;
        }

        public void setOpenTime(Object openTime) {
            this.openTime = openTime;
        }

        public String getTranStatus() {
            return tranStatus;
        }

        public void setTranStatus(String tranStatus) {
            this.tranStatus = tranStatus;
        }

        public String getZfbJsfs() {
            return zfbJsfs;
        }

        public void setZfbJsfs(String zfbJsfs) {
            this.zfbJsfs = zfbJsfs;
        }

        public String getZfbJyxe() {
            return zfbJyxe;
        }

        public void setZfbJyxe(String zfbJyxe) {
            this.zfbJyxe = zfbJyxe;
        }

        public Object getZfbSyncFlag() {
            return zfbSyncFlag;
        }

        public void setZfbSyncFlag(Object zfbSyncFlag) {
            this.zfbSyncFlag = zfbSyncFlag;
        }

        public Object getZfbSyncMemo() {
            return zfbSyncMemo;
        }

        public void setZfbSyncMemo(Object zfbSyncMemo) {
            this.zfbSyncMemo = zfbSyncMemo;
        }

        public Object getSyncFlag() {
            return syncFlag;
        }

        public void setSyncFlag(Object syncFlag) {
            this.syncFlag = syncFlag;
        }

        public Object getSyncMemo() {
            return syncMemo;
        }

        public void setSyncMemo(Object syncMemo) {
            this.syncMemo = syncMemo;
        }

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public Object getStatusText() {
            return statusText;
        }

        public void setStatusText(Object statusText) {
            this.statusText = statusText;
        }
    }

    /**
     * Holds rate-related values only, with no statusText, openTime or sync fields. Several names
     * repeat fields of PosBean with the same types, while ckCreditTop, ckDebitTop, the two rule
     * fields, zdCkkf and abroadCreditTop2 appear only here. Its accessors are declared in a
     * different order from the fields, which changes nothing.
     */
    public static class PosRateBean {
        private Object id;
        private Object status;
        private String merInId;//商户进件编号
        private Object insertTime;
        private String creditTop;//信用上限
        private String creditRate;//信用卡费率
        private Object ysfCreditRate;//云闪付信用卡费率
        /**
         * A double with a 0.0 default, matching PosBean.abroadCreditRate in type, so it can be
         * copied across with a plain assignment, unlike the Object fields.
         */
        private double abroadCreditRate;//境外信用卡费率

        private String debitRate;//借记卡费率
        private String debitTop;//借记卡封顶
        private Object ysfDebitRate;//云闪付借记卡费率
        private Object ysfDebitTop;//云闪付借记卡封顶

        /**
         * Each ck group pairs a String rate, an Object top and a String rule. The top values need
         * a cast or conversion when read, while the rate and rule come back as text.
         */
        private String ckCreditRate;//存款信用卡费率
        private Object ckCreditTop;//存款信用卡封顶
        /**
         * Primitive double: an unset value reads 0.0, and its setter cannot receive a null Double
         * without an unboxing NullPointerException.
         */
        private double zdCkkf;//存款封顶扣费
        private String ckCreditRule;//存款信用卡计算规则
        private String ckDebitRate;//存款借记卡费率
        private Object ckDebitTop;//存款借记卡封顶
        private String ckDebitRule;//存款借记卡计算规则

        /**
         * Declared after the ck group, away from ysfCreditRate, but nothing in the code relates
         * the two; field position has no effect.
         */
        private Object ysfCreditTop;//云闪付信用卡封顶

        private double abroadDebitRate;//境外借记卡费率
        private String abroadDebitTop;//境外借记卡封顶

        /**
         * abroadCreditTop2 and abroadCreditTop are two distinct properties with distinct types
         * (Object and String); writing one never changes the other.
         */
        private Object abroadCreditTop2;//境外信用卡封顶上限
        private String abroadCreditTop;//境外信用卡封顶

        /**
         * PosBean also has a String serviceType field; the two are separate copies that can hold
         * different values.
         */
        private String serviceType;//通道类型

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getCkDebitRule() {
            return ckDebitRule;
        }

        public void setCkDebitRule(String ckDebitRule) {
            this.ckDebitRule = ckDebitRule;
        }

        public String getDebitRate() {
            return debitRate;
        }

        public void setDebitRate(String debitRate) {
            this.debitRate = debitRate;
        }

        public String getDebitTop() {
            return debitTop;
        }

        public void setDebitTop(String debitTop) {
            this.debitTop = debitTop;
        }

        public Object getYsfDebitTop() {
            return ysfDebitTop;
        }

        public void setYsfDebitTop(Object ysfDebitTop) {
            this.ysfDebitTop = ysfDebitTop;
        }

        public Object getCkDebitTop() {
            return ckDebitTop;
        }

        public void setCkDebitTop(Object ckDebitTop) {
            this.ckDebitTop = ckDebitTop;
        }

        public String getAbroadDebitTop() {
            return abroadDebitTop;
        }

        public void setAbroadDebitTop(String abroadDebitTop) {
            this.abroadDebitTop = abroadDebitTop;
        }

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public Object getYsfDebitRate() {
            return ysfDebitRate;
        }

        public void setYsfDebitRate(Object ysfDebitRate) {
            this.ysfDebitRate = ysfDebitRate;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getAbroadCreditTop2() {
            return abroadCreditTop2;
        }

        public void setAbroadCreditTop2(Object abroadCreditTop2) {
            this.abroadCreditTop2 = abroadCreditTop2;
        }

        /**
         * Returns 0.0 when never set, the same as an explicit zero.
         */
        public double getZdCkkf() {
            return zdCkkf;
        }

        public void setZdCkkf(double zdCkkf) {
            this.zdCkkf = zdCkkf;
        }

        public Object getCkCreditTop() {
            return ckCreditTop;
        }

        public void setCkCreditTop(Object ckCreditTop) {
            this.ckCreditTop = ckCreditTop;
        }

        public String getCkDebitRate() {
            return ckDebitRate;
        }

        public void setCkDebitRate(String ckDebitRate) {
            this.ckDebitRate = ckDebitRate;
        }

        public String getCkCreditRule() {
            return ckCreditRule;
        }

        public void setCkCreditRule(String ckCreditRule) {
            this.ckCreditRule = ckCreditRule;
        }

        public String getCreditRate() {
            return creditRate;
        }

        public void setCreditRate(String creditRate) {
            this.creditRate = creditRate;
        }

        public String getCreditTop() {
            return creditTop;
        }

        public void setCreditTop(String creditTop) {
            this.creditTop = creditTop;
        }

        public Object getYsfCreditRate() {
            return ysfCreditRate;
        }

        public void setYsfCreditRate(Object ysfCreditRate) {
            this.ysfCreditRate = ysfCreditRate;
        }

        public Object getYsfCreditTop() {
            return ysfCreditTop;
        }

        public void setYsfCreditTop(Object ysfCreditTop) {
            this.ysfCreditTop = ysfCreditTop;
        }

        public double getAbroadCreditRate() {
            return abroadCreditRate;
        }

        public void setAbroadCreditRate(double abroadCreditRate) {
            this.abroadCreditRate = abroadCreditRate;
        }

        public Object getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(Object insertTime) {
            this.insertTime = insertTime;
        }

        public String getAbroadCreditTop() {
            return abroadCreditTop;
        }

        public void setAbroadCreditTop(String abroadCreditTop) {
            this.abroadCreditTop = abroadCreditTop;
        }

        public double getAbroadDebitRate() {
            return abroadDebitRate;
        }

        public void setAbroadDebitRate(double abroadDebitRate) {
            this.abroadDebitRate = abroadDebitRate;
        }

        public String getCkCreditRate() {
            return ckCreditRate;
        }

        public void setCkCreditRate(String ckCreditRate) {
            this.ckCreditRate = ckCreditRate;
        }

        /**
         * Returns Object, as status does in QrBean and PosBean, while WxBean and ZfbBean declare
         * status as String.
         */
        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }
    }
}

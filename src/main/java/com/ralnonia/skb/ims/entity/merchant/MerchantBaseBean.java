/*
 * Holds one merchant's onboarding record as a plain data carrier: MerchantBaseBean wraps a single
 * MerchBaseBean, which stores every field as a String behind a getter and setter. No method
 * computes, validates or converts anything, so each getter returns exactly what the last setter
 * stored, or null if no setter was called. Code fields and their display-name twins, such as
 * province and provinceName or status and statusText, are independent, so callers must fill both
 * and keep them in step. No call order is required.
 */
package com.ralnonia.skb.ims.entity.merchant;

/**
 * The wrapper's only state is one nested record, which stays null until setMerchBase is called, so
 * readers of getMerchBase must handle null.
 */
public class MerchantBaseBean {

    private MerchBaseBean merchBase;

    /**
     * Returns the stored reference itself, so changes made through the returned object are seen by
     * every holder of this wrapper.
     */
    public MerchBaseBean getMerchBase() {
        return merchBase;
    }

    /**
     * Accepts null and replaces any earlier record as a whole; no fields are merged from the
     * previous value.
     */
    public void setMerchBase(MerchBaseBean merchBase) {
        this.merchBase = merchBase;
    }

    /**
     * Declared static, so it can be created with new MerchantBaseBean.MerchBaseBean() without an
     * enclosing MerchantBaseBean instance.
     */
    public static class MerchBaseBean{
        /**
         * Kept separate from merInId and merId; the class keeps no link between the three
         * identifiers, so setting one leaves the other two unchanged.
         */
        private String id;
        //商户入网id
        private String merInId;
        // 商户id
        private String merId;
        // 流程模板
        private String flowNote;
        // 业务类型
        private String flowStatus;
        // 业务类型名称
        private String flowStatusName;
        //省
        private String province;
        //省
        private String provinceName;
        //市
        private String city;
        //市
        private String cityName;
        //县区
        private String cityArea;
        //县区
        private String cityAreaName;
        //组织id
        private String orgId;
        //组织名称
        private String orgName;
        /**
         * Kept alongside orgId and orgName but filled only through its own setter; nothing here
         * derives it from either of them.
         */
        private String topOrgName;
        //商户经办用户编号
        private String merManager;
        //商户经办用户名称
        private String merManagerName;
        //营业执照号
        private String licNum;
        //经营范围
        private String manaScop;
        //法人证件号
        private String credPeople;
        //营业执注册时间
        private String credTime;
        //注册地址
        private String regAddr;
        //税务登记证号
        private String taxCred;
        //创建用户号
        private String createPerson;
        //总部行号
        private String headBankNo;
        /**
         * Display text for headBankNo, held independently; changing headBankNo neither clears nor
         * refreshes this value.
         */
        private String headBankNoName;
        //联行号
        private String epsLink;
        /**
         * Free-form text with no format check; if values are compared as strings, "10" sorts
         * before "9".
         */
        private String merSeq;
        //结算模式
        private String settModel;
        /**
         * Has no paired code field in this class and no link to settModel; it holds only what its
         * setter received.
         */
        private String payTypeName;
        //首次审核人
        private String firstAuditPerson;
        //首次审核时间
        private String firstAuditTime;
        //二次审核人
        private String secondAuditPerson;
        //二次审核时间
        private String secondAuditTime;
        //最终审核人
        private String finalAuditPerson;
        //最终审核时间
        private String finalAuditTime;
        //Y商户号
        private String olpMerId;
        //S商户号
        private String onlMerId;
        //pos商户号
        private String posMerId;
        /**
         * Kept as text and independent of termNumAdd; arithmetic needs a parse, and
         * Integer.parseInt throws NumberFormatException for null, empty or non-digit text.
         */
        private String termNum;
        //更新时间
        private String updateTime;
        //注册时间
        private String createTime;
        //使用机构  0 agent首代机构  1 agen自增机构
        private String useOrgan;
        //使用机构  0 agent首代机构  1 agen自增机构
        private String useOrganName;
        //注册来源
        private String regSource;
        //是否已签署承诺函
        private String isTen;
        //点位名称
        private String operateAddr;
        //状态  0 待提交，1补件待处理，2待审核，3审核中，4驳回,5通过,6撤回
        private String status;
        //状态  0 待提交，1补件待处理，2待审核，3审核中，4驳回,5通过,6已撤回
        private String statusText;
        //终端数量
        private String termNumAdd;
        /**
         * A timestamp held as an unparsed string, so its format is whatever the caller supplied.
         */
        private String cancelTime;
        //挂账标记  0 首代机构  1 自增机构
        private String accountCycle;
        //挂账方式  T1 T天冻结  T0 实时冻结
        private String accountMode;
        //对公商户对私商户（Y - 是否对公结算）  0 不是对公，1是对公
        private String accountProp;
        /**
         * Display twin of accountProp; setting accountProp to "1" puts no text here, so both
         * fields must be written.
         */
        private String accountPropName;
        //审核标记（Y - S打款方式）  0 对公账户 （下一步）  1 对私账户 （上传开户许可证）
        private String auditFlag;
        //审核状态  0 审核中  1 通过  2 驳回  3 拒绝
        private String auditStatus;
        //银行账号
        private String bankCard;
        //银行账号名称
        private String bankCardName;
        //营业执照所在市县
        private String bankCity;
        //营业执照所在市县
        private String bankCityName;
        //营业执照所在省市
        private String bankProvince;
        //营业执照所在省市
        private String bankProvinceName;
        //法人证件所在市县
        private String bankCityArea;
        //市县编码名称
        private String bankCityAreaName;
        //营业执照
        private String credNo;
        //营业执照类型
        private String credType;
        //营业执照类型名称
        private String credTypeName;
        //注册资本（万元）
        private String regCapital;
        //商户开通方式 1-POS商户 2-收钱吧商户 3-Y免押金 4-S笔笔返商户
        private String openingTime;
        //商户父类mcc
        private String parentMcc;
        //商户父类mcc名称
        private String parentMccName;
        //服务电话
        private String contactPhone;
        //联系人
        private String contactPerson;
        //商户简称
        private String merNameAbbr;
        //商户名称
        private String merName;
        //商户性质  1-公司 2-个人
        private String merProp;
        //商户性质
        private String merPropName;
        //是否实名认证  1-是 0-否
        private String realMark;
        //是否实名认证
        private String realMarkName;
        //开户支行
        private String openBankChild;
        //开户支行
        private String openBankChildName;
        //是否同步  0 不同步  1同步
        private String syncFlag;
        //是否黑名单  0 正常  1 黑名单
        private String isBlack;
        //最终审查不通过备注
        private String finalAuditNoMemo;
        //首次审核人
        private String firstAuditPersonName;
        //首次审核时间  字符串
        private String firstAuditTimeStr;
        //二次审核人
        private String secondAuditPersonName;
        //二次审核时间  字符串
        private String secondAuditTimeStr;
        //最终审核人
        private String finalAuditPersonName;
        //最终审核时间  字符串
        private String finalAuditTimeStr;
        // 审核类型-行业模板
        private String uploadId;
        //结算证件类型
        private String settleCredType;
        //结算证件号
        private String settleCredNo;
        //活动完成标记
        private String yMerStatus;
        /**
         * A flag kept as raw text; no allowed-value check is applied when it is set.
         */
        private String isHdwsh;
        /**
         * Free text accepted as given, including null or an empty string.
         */
        private String remark;

        public String getOperateAddr() {
            return operateAddr;
        }

        public void setOperateAddr(String operateAddr) {
            this.operateAddr = operateAddr;
        }

        public String getIsTen() {
            return isTen;
        }

        public void setIsTen(String isTen) {
            this.isTen = isTen;
        }

        public String getRegSource() {
            return regSource;
        }

        public void setRegSource(String regSource) {
            this.regSource = regSource;
        }

        /**
         * Returns the stored code unchanged; a value other than 1 or 0 is kept without complaint,
         * and realMarkName is not updated to match.
         */
        public String getRealMark() {
            return realMark;
        }

        public void setRealMark(String realMark) {
            this.realMark = realMark;
        }

        public String getRealMarkName() {
            return realMarkName;
        }

        public void setRealMarkName(String realMarkName) {
            this.realMarkName = realMarkName;
        }

        /**
         * Separate from credNo and credPeople; nothing copies the license or legal-person number
         * into the settlement fields, so callers set them explicitly.
         */
        public String getSettleCredNo() {
            return settleCredNo;
        }

        public void setSettleCredNo(String settleCredNo) {
            this.settleCredNo = settleCredNo;
        }

        public String getSettleCredType() {
            return settleCredType;
        }

        public void setSettleCredType(String settleCredType) {
            this.settleCredType = settleCredType;
        }

        // 创建时间
        private String createTimeStr;

        private String insertTime;       //流程节点添加时间

        /**
         * This explicit no-argument constructor leaves every field null and lets frameworks build
         * the bean by reflection; adding another constructor without keeping this one would remove
         * that default.
         */
        public MerchBaseBean() {
        }

        public String getInsertTime() {
            return insertTime;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public String getUseOrgan() {
            return useOrgan;
        }

        public void setUseOrgan(String useOrgan) {
            this.useOrgan = useOrgan;
        }

        public String getUseOrganName() {
            return useOrganName;
        }

        public void setUseOrganName(String useOrganName) {
            this.useOrganName = useOrganName;
        }

        /**
         * Under java.beans.Introspector rules, the text after get here, "yMerStatus", is
         * decapitalized to the property name yMerStatus, so tools that use that introspection see
         * the property as yMerStatus.
         */
        public String getyMerStatus() {
            return yMerStatus;
        }

        public void setyMerStatus(String yMerStatus) {
            this.yMerStatus = yMerStatus;
        }

        public String getIsHdwsh() {
            return isHdwsh;
        }

        public void setIsHdwsh(String isHdwsh) {
            this.isHdwsh = isHdwsh;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getFlowNote() {
            return flowNote;
        }

        public void setFlowNote(String flowNote) {
            this.flowNote = flowNote;
        }

        /**
         * Returns the code only; flowStatusName is a separate field that setFlowStatus does not
         * touch.
         */
        public String getFlowStatus() {
            return flowStatus;
        }

        public void setFlowStatus(String flowStatus) {
            this.flowStatus = flowStatus;
        }

        public String getFlowStatusName() {
            return flowStatusName;
        }

        public void setFlowStatusName(String flowStatusName) {
            this.flowStatusName = flowStatusName;
        }

        public String getUploadId() {
            return uploadId;
        }

        public void setUploadId(String uploadId) {
            this.uploadId = uploadId;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getAccountCycle() {
            return accountCycle;
        }

        public void setAccountCycle(String accountCycle) {
            this.accountCycle = accountCycle;
        }

        public String getAccountMode() {
            return accountMode;
        }

        public void setAccountMode(String accountMode) {
            this.accountMode = accountMode;
        }

        /**
         * The value is text, so a test like "1".equals(getAccountProp()) is the reliable check; it
         * is false for null, whereas == compares references.
         */
        public String getAccountProp() {
            return accountProp;
        }

        public void setAccountProp(String accountProp) {
            this.accountProp = accountProp;
        }

        public String getAccountPropName() {
            return accountPropName;
        }

        public void setAccountPropName(String accountPropName) {
            this.accountPropName = accountPropName;
        }

        public String getAuditFlag() {
            return auditFlag;
        }

        public void setAuditFlag(String auditFlag) {
            this.auditFlag = auditFlag;
        }

        /**
         * Separate from status and statusText: setting auditStatus to "1" leaves status unchanged,
         * so callers must update both progress fields themselves.
         */
        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        /**
         * Returns the account number string exactly as stored, with no masking or trimming.
         */
        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getBankCardName() {
            return bankCardName;
        }

        public void setBankCardName(String bankCardName) {
            this.bankCardName = bankCardName;
        }

        public String getBankCity() {
            return bankCity;
        }

        public void setBankCity(String bankCity) {
            this.bankCity = bankCity;
        }

        public String getBankCityName() {
            return bankCityName;
        }

        public void setBankCityName(String bankCityName) {
            this.bankCityName = bankCityName;
        }

        public String getBankProvince() {
            return bankProvince;
        }

        public void setBankProvince(String bankProvince) {
            this.bankProvince = bankProvince;
        }

        public String getBankProvinceName() {
            return bankProvinceName;
        }

        public void setBankProvinceName(String bankProvinceName) {
            this.bankProvinceName = bankProvinceName;
        }

        public String getBankCityArea() {
            return bankCityArea;
        }

        public void setBankCityArea(String bankCityArea) {
            this.bankCityArea = bankCityArea;
        }

        public String getBankCityAreaName() {
            return bankCityAreaName;
        }

        public void setBankCityAreaName(String bankCityAreaName) {
            this.bankCityAreaName = bankCityAreaName;
        }

        public String getCredNo() {
            return credNo;
        }

        public void setCredNo(String credNo) {
            this.credNo = credNo;
        }

        public String getCredType() {
            return credType;
        }

        public void setCredType(String credType) {
            this.credType = credType;
        }

        public String getCredTypeName() {
            return credTypeName;
        }

        public void setCredTypeName(String credTypeName) {
            this.credTypeName = credTypeName;
        }

        /**
         * The amount is text; a caller that sums capital must parse it, for example
         * Double.parseDouble("50") gives 50.0 in the unit noted on the field.
         */
        public String getRegCapital() {
            return regCapital;
        }

        public void setRegCapital(String regCapital) {
            this.regCapital = regCapital;
        }

        /**
         * Returns the raw code string; no mapping to a label happens here.
         */
        public String getOpeningTime() {
            return openingTime;
        }

        public void setOpeningTime(String openingTime) {
            this.openingTime = openingTime;
        }

        public String getParentMcc() {
            return parentMcc;
        }

        public void setParentMcc(String parentMcc) {
            this.parentMcc = parentMcc;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getMerNameAbbr() {
            return merNameAbbr;
        }

        public void setMerNameAbbr(String merNameAbbr) {
            this.merNameAbbr = merNameAbbr;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        /**
         * Only the code is returned; merPropName is filled and read on its own.
         */
        public String getMerProp() {
            return merProp;
        }

        public void setMerProp(String merProp) {
            this.merProp = merProp;
        }

        public String getMerPropName() {
            return merPropName;
        }

        public void setMerPropName(String merPropName) {
            this.merPropName = merPropName;
        }

        public String getOpenBankChild() {
            return openBankChild;
        }

        public void setOpenBankChild(String openBankChild) {
            this.openBankChild = openBankChild;
        }

        public String getOpenBankChildName() {
            return openBankChildName;
        }

        public void setOpenBankChildName(String openBankChildName) {
            this.openBankChildName = openBankChildName;
        }

        public String getSyncFlag() {
            return syncFlag;
        }

        public void setSyncFlag(String syncFlag) {
            this.syncFlag = syncFlag;
        }

        public String getFinalAuditNoMemo() {
            return finalAuditNoMemo;
        }

        public void setFinalAuditNoMemo(String finalAuditNoMemo) {
            this.finalAuditNoMemo = finalAuditNoMemo;
        }

        public String getFirstAuditPersonName() {
            return firstAuditPersonName;
        }

        public void setFirstAuditPersonName(String firstAuditPersonName) {
            this.firstAuditPersonName = firstAuditPersonName;
        }

        /**
         * Not derived from firstAuditTime, so a caller that sets only firstAuditTime still reads
         * null here.
         */
        public String getFirstAuditTimeStr() {
            return firstAuditTimeStr;
        }

        public void setFirstAuditTimeStr(String firstAuditTimeStr) {
            this.firstAuditTimeStr = firstAuditTimeStr;
        }

        public String getSecondAuditPersonName() {
            return secondAuditPersonName;
        }

        public void setSecondAuditPersonName(String secondAuditPersonName) {
            this.secondAuditPersonName = secondAuditPersonName;
        }

        public String getSecondAuditTimeStr() {
            return secondAuditTimeStr;
        }

        public void setSecondAuditTimeStr(String secondAuditTimeStr) {
            this.secondAuditTimeStr = secondAuditTimeStr;
        }

        public String getFinalAuditPersonName() {
            return finalAuditPersonName;
        }

        public void setFinalAuditPersonName(String finalAuditPersonName) {
            this.finalAuditPersonName = finalAuditPersonName;
        }

        public String getFinalAuditTimeStr() {
            return finalAuditTimeStr;
        }

        public void setFinalAuditTimeStr(String finalAuditTimeStr) {
            this.finalAuditTimeStr = finalAuditTimeStr;
        }

        /**
         * A null here is neither "0" nor "1", so a check like "1".equals(getIsBlack()) treats an
         * unset flag the same as "0".
         */
        public String getIsBlack() {
            return isBlack;
        }

        public void setIsBlack(String isBlack) {
            this.isBlack = isBlack;
        }

        public String getParentMccName() {
            return parentMccName;
        }

        public void setParentMccName(String parentMccName) {
            this.parentMccName = parentMccName;
        }

        /**
         * Returns the record's own id as stored; it is unrelated to the value of getMerId.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        /**
         * The code and provinceName are independent; after setProvince("X"), getProvinceName()
         * still returns the earlier name, or null.
         */
        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }


        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityArea() {
            return cityArea;
        }

        public void setCityArea(String cityArea) {
            this.cityArea = cityArea;
        }

        public String getCityAreaName() {
            return cityAreaName;
        }

        public void setCityAreaName(String cityAreaName) {
            this.cityAreaName = cityAreaName;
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

        public String getTopOrgName() {
            return topOrgName;
        }

        public void setTopOrgName(String topOrgName) {
            this.topOrgName = topOrgName;
        }

        /**
         * Holds the user number only; the readable name comes from merManagerName and is set
         * separately.
         */
        public String getMerManager() {
            return merManager;
        }

        public void setMerManager(String merManager) {
            this.merManager = merManager;
        }

        public String getMerManagerName() {
            return merManagerName;
        }

        public void setMerManagerName(String merManagerName) {
            this.merManagerName = merManagerName;
        }

        public String getLicNum() {
            return licNum;
        }

        public void setLicNum(String licNum) {
            this.licNum = licNum;
        }

        public String getManaScop() {
            return manaScop;
        }

        public void setManaScop(String manaScop) {
            this.manaScop = manaScop;
        }

        public String getCredPeople() {
            return credPeople;
        }

        public void setCredPeople(String credPeople) {
            this.credPeople = credPeople;
        }

        /**
         * A date kept as an unparsed string; no ordering or format is enforced.
         */
        public String getCredTime() {
            return credTime;
        }

        public void setCredTime(String credTime) {
            this.credTime = credTime;
        }


        public String getRegAddr() {
            return regAddr;
        }

        public void setRegAddr(String regAddr) {
            this.regAddr = regAddr;
        }

        public String getTaxCred() {
            return taxCred;
        }

        public void setTaxCred(String taxCred) {
            this.taxCred = taxCred;
        }

        public String getCreatePerson() {
            return createPerson;
        }

        public void setCreatePerson(String createPerson) {
            this.createPerson = createPerson;
        }

        public String getHeadBankNo() {
            return headBankNo;
        }

        public void setHeadBankNo(String headBankNo) {
            this.headBankNo = headBankNo;
        }

        public String getHeadBankNoName() {
            return headBankNoName;
        }

        public void setHeadBankNoName(String headBankNoName) {
            this.headBankNoName = headBankNoName;
        }

        public String getEpsLink() {
            return epsLink;
        }

        public void setEpsLink(String epsLink) {
            this.epsLink = epsLink;
        }

        public String getMerSeq() {
            return merSeq;
        }

        public void setMerSeq(String merSeq) {
            this.merSeq = merSeq;
        }

        public String getSettModel() {
            return settModel;
        }

        public void setSettModel(String settModel) {
            this.settModel = settModel;
        }

        /**
         * Holds the user number; the readable name lives in firstAuditPersonName and must be set
         * in its own call.
         */
        public String getFirstAuditPerson() {
            return firstAuditPerson;
        }

        public void setFirstAuditPerson(String firstAuditPerson) {
            this.firstAuditPerson = firstAuditPerson;
        }

        public String getFirstAuditTime() {
            return firstAuditTime;
        }

        public void setFirstAuditTime(String firstAuditTime) {
            this.firstAuditTime = firstAuditTime;
        }

        public String getSecondAuditPerson() {
            return secondAuditPerson;
        }

        public void setSecondAuditPerson(String secondAuditPerson) {
            this.secondAuditPerson = secondAuditPerson;
        }

        public String getSecondAuditTime() {
            return secondAuditTime;
        }

        public void setSecondAuditTime(String secondAuditTime) {
            this.secondAuditTime = secondAuditTime;
        }

        /**
         * Paired by convention with finalAuditPersonName and finalAuditTime, but each of the three
         * is written only by its own setter.
         */
        public String getFinalAuditPerson() {
            return finalAuditPerson;
        }

        public void setFinalAuditPerson(String finalAuditPerson) {
            this.finalAuditPerson = finalAuditPerson;
        }

        public String getFinalAuditTime() {
            return finalAuditTime;
        }

        public void setFinalAuditTime(String finalAuditTime) {
            this.finalAuditTime = finalAuditTime;
        }


        public String getOnlMerId() {
            return onlMerId;
        }

        public void setOnlMerId(String onlMerId) {
            this.onlMerId = onlMerId;
        }

        public String getOlpMerId() {
            return olpMerId;
        }

        public void setOlpMerId(String olpMerId) {
            this.olpMerId = olpMerId;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        /**
         * Reads a field declared further down the class, which Java allows; the value is null
         * until setMerStatus runs.
         */
        public String getMerStatus() {
            return merStatus;
        }

        public void setMerStatus(String merStatus) {
            this.merStatus = merStatus;
        }

        public String getMerStatusName() {
            return merStatusName;
        }

        public void setMerStatusName(String merStatusName) {
            this.merStatusName = merStatusName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public String getTranStatus() {
            return tranStatus;
        }

        public void setTranStatus(String tranStatus) {
            this.tranStatus = tranStatus;
        }

        /**
         * statusText is not derived from this code, so setting status to "5" leaves statusText as
         * it was.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        /**
         * Declared after its accessors; position in the class body changes neither access nor the
         * default null value.
         */
        private String merStatus;

        private String merStatusName;

        /**
         * Any string, including null, is stored as given; no set of allowed values is checked.
         */
        private String tranStatus;

        public String getTermNum() {
            return termNum;
        }

        public void setTermNum(String termNum) {
            this.termNum = termNum;
        }

        /**
         * Independent of termNum: setting termNumAdd to "3" does not add 3 to termNum, and any
         * combining is left to callers.
         */
        public String getTermNumAdd() {
            return termNumAdd;
        }

        public void setTermNumAdd(String termNumAdd) {
            this.termNumAdd = termNumAdd;
        }

        /**
         * Separate from olpMerId and onlMerId; the bean does not require any of the three to be
         * set.
         */
        public String getPosMerId() {
            return posMerId;
        }

        public void setPosMerId(String posMerId) {
            this.posMerId = posMerId;
        }
    }
}

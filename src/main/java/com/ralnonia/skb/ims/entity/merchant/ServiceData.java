/*
 * Wraps one MerchServiceOnlDataBean under the single merchServiceOnlData field. The nested bean
 * keeps eight String values, among them id, status, contactEmail, credBeginTime, licBeginTime and
 * licEndTime. Getters and setters only store and return references, so the wrapper starts with a
 * null field and every nested value stays null until it is set.
 */
package com.ralnonia.skb.ims.entity.merchant;

public class ServiceData {

    private MerchServiceOnlDataBean merchServiceOnlData;

    public MerchServiceOnlDataBean getMerchServiceOnlData() {
        return merchServiceOnlData;
    }

    public void setMerchServiceOnlData(MerchServiceOnlDataBean merchServiceOnlData) {
        this.merchServiceOnlData = merchServiceOnlData;
    }

    /**
     * Static nested, so it can be instantiated without a ServiceData. It has no equals or hashCode
     * override, so two beans holding the same values still compare as different objects.
     */
    public static class MerchServiceOnlDataBean {

        /**
         * contactEmail is stored as given, with no format check.
         */
        private String contactEmail;
        private String credBeginTime;
        private String id;
        /**
         * licBeginTime and licEndTime are independent strings. Nothing checks that the end follows
         * the begin, and no date format is applied.
         */
        private String licBeginTime;
        private String licEndTime;
        private String licType;
        /**
         * status is free text, and no allowed values are checked here.
         */
        private String status;
        private String wxName;

        public String getContactEmail() {
            return contactEmail;
        }

        public void setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
        }

        public String getCredBeginTime() {
            return credBeginTime;
        }

        public void setCredBeginTime(String credBeginTime) {
            this.credBeginTime = credBeginTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLicBeginTime() {
            return licBeginTime;
        }

        public void setLicBeginTime(String licBeginTime) {
            this.licBeginTime = licBeginTime;
        }

        public String getLicEndTime() {
            return licEndTime;
        }

        public void setLicEndTime(String licEndTime) {
            this.licEndTime = licEndTime;
        }

        public String getLicType() {
            return licType;
        }

        public void setLicType(String licType) {
            this.licType = licType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getWxName() {
            return wxName;
        }

        public void setWxName(String wxName) {
            this.wxName = wxName;
        }
    }
}

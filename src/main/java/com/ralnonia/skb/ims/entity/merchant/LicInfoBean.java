/*
 * Wraps one licMap part holding four strings, enterpriseName, frName, operateScope and address,
 * each read through a getter; if licMap was never set, getLicMap returns null and the inner
 * getters cannot be reached.
 */
package com.ralnonia.skb.ims.entity.merchant;

public class LicInfoBean {

    private LicMapBean licMap;

    public LicMapBean getLicMap() {
        return licMap;
    }

    public static class LicMapBean {

        private String enterpriseName;
        private String frName;
        private String operateScope;
        private String address;

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getFrName() {
            return frName;
        }

        public String getOperateScope() {
            return operateScope;
        }

        public String getAddress() {
            return address;
        }
    }
}

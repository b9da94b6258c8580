/*
 * Carries a list of provinces, each with a code string and a display name.
 */
package com.ralnonia.skb.ims.entity.merchant;

import java.util.List;

public class ProvinceBean {

    private List<Province> list;

    public List<Province> getList() {
        return list;
    }

    /**
     * Static nested class, so instances do not hold a reference to an outer ProvinceBean.
     */
    public static class Province {

        private String province;
        private String provinceName;

        public String getProvince() {
            return province;
        }

        /**
         * ProvinceAdapter shows this value as the row label.
         */
        public String getProvinceName() {
            return provinceName;
        }
    }
}

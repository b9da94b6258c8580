/*
 * Carries a list of manufacturer entries, each a value string and a description string.
 */
package com.ralnonia.skb.ims.entity.terminal;

import java.util.List;

public class ManfactListBean {

    private List<ManfactBean> list;

    public List<ManfactBean> getList() {
        return list;
    }

    /**
     * Static nested entry; value and description are the only fields.
     */
    public static class ManfactBean {

        /**
         * value and description are independent strings; nothing checks that they correspond.
         */
        private String value;
        private String description;

        public String getValue() {
            return value;
        }

        public String getDescription() {
            return description;
        }
    }
}

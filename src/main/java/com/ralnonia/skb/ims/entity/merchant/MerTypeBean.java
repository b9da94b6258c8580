/*
 * Holds a list of entries, each pairing a value with a description, readable only through getters.
 */
package com.ralnonia.skb.ims.entity.merchant;

import java.util.List;

public class MerTypeBean {

    private List<MerType> list;

    /**
     * Returns null unless something outside this class fills the field, since nothing here sets
     * it.
     */
    public List<MerType> getList() {
        return list;
    }

    public static class MerType {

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

/*
 * Carries a list of entries, each with an id, a name and an lmLevel string.
 */
package com.ralnonia.skb.ims.entity.merchant;

import java.util.List;

public class ZfbBusinessBean {

    private List<ZfbBusiness> list;

    public List<ZfbBusiness> getList() {
        return list;
    }

    /**
     * Static nested entry type; all three fields are Strings and have getters only.
     */
    public static class ZfbBusiness {

        private String id;
        private String name;
        /**
         * lmLevel is text, not a number, so any ordering by level needs parsing by the caller.
         */
        private String lmLevel;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLmLevel() {
            return lmLevel;
        }
    }
}

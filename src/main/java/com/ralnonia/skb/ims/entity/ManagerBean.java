/*
 * Holds a merManager list of entries with an id and a name string, each read through getters and
 * null until set.
 */
package com.ralnonia.skb.ims.entity;

import java.util.List;

public class ManagerBean {

    private List<MerManagerBean> merManager;

    public List<MerManagerBean> getMerManager() {
        return merManager;
    }

    public static class MerManagerBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

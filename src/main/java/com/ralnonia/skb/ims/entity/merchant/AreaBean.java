/*
 * Holds a list of Area entries, each a code and a name string, read through getters and null until
 * set.
 */
package com.ralnonia.skb.ims.entity.merchant;

import java.util.List;

public class AreaBean {

    private List<Area> list;

    public List<Area> getList() {
        return list;
    }

    public static class Area {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}

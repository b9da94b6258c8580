/*
 * Holds a list of entries of five strings each, all read through getters.
 */
package com.ralnonia.skb.ims.entity;

import java.util.List;

public class GridBean {

    private List<GetIconListBean> getIconList;

    /**
     * The field getIconList takes a get prefix again, so its getter is getGetIconList.
     */
    public List<GetIconListBean> getGetIconList() {
        return getIconList;
    }

    public static class GetIconListBean {

        private String name;
        private String imgPath;
        private String flag;
        private String docType;
        private String docChildType;

        public String getName() {
            return name;
        }

        public String getImgPath() {
            return imgPath;
        }

        /**
         * imgPath is the only field with a setter, so it alone can be changed after the entry is
         * filled.
         */
        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getFlag() {
            return flag;
        }

        public String getDocType() {
            return docType;
        }

        public String getDocChildType() {
            return docChildType;
        }
    }
}

/*
 * Holds a list of WxBusiness entries. Each entry keeps id, name, lmLevel and allName as Strings
 * and its other six values as Object. The list is stored and returned as the same reference, so
 * the caller owns it and edits made to it are seen by the bean.
 */
package com.ralnonia.skb.ims.entity.merchant;

import java.util.List;

public class WxBusinessBean {

    /**
     * Null until setList runs, so iterating over getList() on a bean that was never filled throws
     * a NullPointerException.
     */
    private List<WxBusiness> list;

    public List<WxBusiness> getList() {
        return list;
    }

    public void setList(List<WxBusiness> list) {
        this.list = list;
    }


    /**
     * Static nested, so entries can be built without a WxBusinessBean instance.
     */
    public static class WxBusiness {
        private String id;
        private String name;
        /**
         * These Object fields accept any value. A reader must check the runtime type with
         * instanceof before casting, because a wrong cast fails with ClassCastException.
         */
        private Object rate;
        private Object settlePeriod;
        private Object isPublic;
        private Object resv1;
        private Object resv2;
        /**
         * parentId is an Object while id is a String. Comparing one entry's parentId with another
         * entry's id through equals is therefore false whenever the stored types differ, for
         * example an Integer against a String.
         */
        private Object parentId;
        private String lmLevel;
        private String allName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getRate() {
            return rate;
        }

        public void setRate(Object rate) {
            this.rate = rate;
        }

        public Object getSettlePeriod() {
            return settlePeriod;
        }

        public void setSettlePeriod(Object settlePeriod) {
            this.settlePeriod = settlePeriod;
        }

        public Object getIsPublic() {
            return isPublic;
        }

        public void setIsPublic(Object isPublic) {
            this.isPublic = isPublic;
        }

        public Object getResv1() {
            return resv1;
        }

        public void setResv1(Object resv1) {
            this.resv1 = resv1;
        }

        public Object getResv2() {
            return resv2;
        }

        public void setResv2(Object resv2) {
            this.resv2 = resv2;
        }

        public Object getParentId() {
            return parentId;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public String getLmLevel() {
            return lmLevel;
        }

        public void setLmLevel(String lmLevel) {
            this.lmLevel = lmLevel;
        }

        public String getAllName() {
            return allName;
        }

        public void setAllName(String allName) {
            this.allName = allName;
        }
    }
}

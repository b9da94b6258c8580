/*
 * Holds a list of entries with a docId, a docChildTypeName and an uploadTimeStr, all strings; the
 * time is kept as text, so sorting by it needs parsing.
 */
package com.ralnonia.skb.ims.entity;

import java.util.List;

public class OtherProofBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String docId;
        private String docChildTypeName;
        private String uploadTimeStr;

        public String getDocId() {
            return docId;
        }

        public String getDocChildTypeName() {
            return docChildTypeName;
        }

        public String getUploadTimeStr() {
            return uploadTimeStr;
        }
    }
}

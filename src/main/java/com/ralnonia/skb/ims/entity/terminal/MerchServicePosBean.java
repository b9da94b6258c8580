/*
 * Wraps one MerchServicePos, which holds merInId, merId, merName and the int counts termNum and
 * termNumAdd, behind plain getters and setters with no checks.
 */
package com.ralnonia.skb.ims.entity.terminal;

public class MerchServicePosBean {


    private MerchServicePos merchServicePos;

    public MerchServicePos getMerchServicePos() {
        return merchServicePos;
    }

    public void setMerchServicePos(MerchServicePos merchServicePos) {
        this.merchServicePos = merchServicePos;
    }

    /**
     * An inner, not static, class. It can only be built from an existing MerchServicePosBean, as
     * outer.new MerchServicePos(), and it keeps a hidden reference to that outer object.
     */
    public class MerchServicePos {

        private String merInId;
        private String merId;
        private String merName;
        /**
         * termNum and termNumAdd are ints, so unset values read as 0. Nothing here adds one to the
         * other or rejects negative values.
         */
        private int termNum;
        private int termNumAdd;

        public String getMerInId() {
            return merInId;
        }

        public void setMerInId(String merInId) {
            this.merInId = merInId;
        }

        public String getMerId() {
            return merId;
        }

        public void setMerId(String merId) {
            this.merId = merId;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public int getTermNum() {
            return termNum;
        }

        public void setTermNum(int termNum) {
            this.termNum = termNum;
        }

        public int getTermNumAdd() {
            return termNumAdd;
        }

        public void setTermNumAdd(int termNumAdd) {
            this.termNumAdd = termNumAdd;
        }
    }
}

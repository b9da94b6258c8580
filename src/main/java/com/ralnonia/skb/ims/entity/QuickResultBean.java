/*
 * Plain bean holding two strings, markWords and pitureXyId, with a getter and setter for each and
 * no checks on the values.
 */
package com.ralnonia.skb.ims.entity;

public class QuickResultBean {

    private String markWords;
    private String pitureXyId;

    public String getMarkWords() {
        return markWords;
    }

    public void setMarkWords(String markWords) {
        this.markWords = markWords;
    }

    public String getPitureXyId() {
        return pitureXyId;
    }

    public void setPitureXyId(String pitureXyId) {
        this.pitureXyId = pitureXyId;
    }
}

/*
 * Plain bean pairing two strings, dayJyxe and dayJyxeName, each read and written through its own
 * getter and setter with no validation.
 */
package com.ralnonia.skb.ims.entity;

public class DayJyxeBean {

    private String dayJyxe;
    private String dayJyxeName;

    public String getDayJyxeName() {
        return dayJyxeName;
    }

    public void setDayJyxeName(String dayJyxeName) {
        this.dayJyxeName = dayJyxeName;
    }

    public String getDayJyxe() {
        return dayJyxe;
    }

    public void setDayJyxe(String dayJyxe) {
        this.dayJyxe = dayJyxe;
    }


}

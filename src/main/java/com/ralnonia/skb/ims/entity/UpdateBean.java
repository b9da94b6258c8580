/*
 * Holds five values read through getters; version_code is the only int and reads 0 when unset,
 * while isUpGrade is text, not a boolean.
 */
package com.ralnonia.skb.ims.entity;

public class UpdateBean {

    private int version_code;
    private String version_name;
    private String isUpGrade;
    private String update_content;
    private String update_url;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getIsUpGrade() {
        return isUpGrade;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public String getUpdate_url() {
        return update_url;
    }
}

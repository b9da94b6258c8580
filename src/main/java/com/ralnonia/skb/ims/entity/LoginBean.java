/*
 * Holds six strings read only through getters whose names copy the fields, underscores included,
 * as getAccess_token does; each stays null until set from outside.
 */
package com.ralnonia.skb.ims.entity;

public class LoginBean {

    private String access_token;
    private String loginname;
    private String organId;
    private String znPosFlag;
    private String id;
    private String name;

    public String getAccess_token() {
        return access_token;
    }

    public String getLoginname() {
        return loginname;
    }

    public String getOrganId() {
        return organId;
    }

    public String getZnPosFlag() {
        return znPosFlag;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

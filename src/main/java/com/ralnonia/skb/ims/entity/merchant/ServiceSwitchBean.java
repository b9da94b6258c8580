/*
 * Carries four independent switch settings, posSwitch, qrSwitch, wxSwitch and zfbSwitch, each as a
 * nullable String rather than a boolean, with plain accessors and no validation.
 */
package com.ralnonia.skb.ims.entity.merchant;

public class ServiceSwitchBean {

    /**
     * An unset switch reads as null, so a caller testing a value should call equals on the
     * constant to avoid a NullPointerException.
     */
    private String posSwitch;
    private String qrSwitch;
    private String wxSwitch;
    private String zfbSwitch;

    public String getPosSwitch() {
        return posSwitch;
    }

    public void setPosSwitch(String posSwitch) {
        this.posSwitch = posSwitch;
    }

    public String getQrSwitch() {
        return qrSwitch;
    }

    public void setQrSwitch(String qrSwitch) {
        this.qrSwitch = qrSwitch;
    }

    public String getWxSwitch() {
        return wxSwitch;
    }

    public void setWxSwitch(String wxSwitch) {
        this.wxSwitch = wxSwitch;
    }

    public String getZfbSwitch() {
        return zfbSwitch;
    }

    public void setZfbSwitch(String zfbSwitch) {
        this.zfbSwitch = zfbSwitch;
    }
}

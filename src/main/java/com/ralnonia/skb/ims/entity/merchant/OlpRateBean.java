/*
 * Holds four rate values as primitive doubles, each with a plain getter and setter and no
 * validation.
 */
package com.ralnonia.skb.ims.entity.merchant;

public class OlpRateBean {
    /**
     * Primitive fields start at 0.0, so an unset rate reads as zero; setters also accept negative
     * values or wxLowRate above wxHighRate.
     */
    private double wxLowRate;
    private double wxHighRate;
    private double zfbLowRate;
    private double zfbHighRate;

    public double getWxLowRate() {
        return wxLowRate;
    }

    public void setWxLowRate(double wxLowRate) {
        this.wxLowRate = wxLowRate;
    }

    public double getWxHighRate() {
        return wxHighRate;
    }

    public void setWxHighRate(double wxHighRate) {
        this.wxHighRate = wxHighRate;
    }

    public double getZfbLowRate() {
        return zfbLowRate;
    }

    public void setZfbLowRate(double zfbLowRate) {
        this.zfbLowRate = zfbLowRate;
    }

    public double getZfbHighRate() {
        return zfbHighRate;
    }

    public void setZfbHighRate(double zfbHighRate) {
        this.zfbHighRate = zfbHighRate;
    }
}

/*
 * Holds a plain list of strings, read through getCitys.
 */
package com.ralnonia.skb.ims.entity.merchant;

import java.util.List;

public class CitysBean {

    private List<String> citys;

    public List<String> getCitys() {
        return citys;
    }
}

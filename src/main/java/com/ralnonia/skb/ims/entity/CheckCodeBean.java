/*
 * Serializable holder for one string-to-string map, funcMap, which its getter and setter read and
 * replace whole; the nested FuncMapBean has no members.
 */
package com.ralnonia.skb.ims.entity;

import java.io.Serializable;
import java.util.HashMap;

public class CheckCodeBean implements Serializable{

    private HashMap<String, String> funcMap;

    public HashMap<String, String> getFuncMap() {
        return funcMap;
    }

    public void setFuncMap(HashMap<String, String> funcMap) {
        this.funcMap = funcMap;
    }


    public static class FuncMapBean {

    }
}

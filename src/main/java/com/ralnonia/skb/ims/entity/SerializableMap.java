package com.ralnonia.skb.ims.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The wizard's collected fields. Each step hands over only its own fields, so setMap merges them
 * into the one map held here; setMapNo replaces that map.
 */
public class SerializableMap implements Serializable {

    private Map<String, String> map = new HashMap<>();

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        if (map != this.map) {
            this.map.putAll(map);
        }
    }

    public void setMapNo(Map map) {
        this.map = map;
    }
}

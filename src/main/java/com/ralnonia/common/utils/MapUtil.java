package com.ralnonia.common.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads loosely typed maps, such as those Gson builds from JSON. A null map reads as empty.
 */
public class MapUtil {

    public static String getString(Map map, String key) {
        return getString(map, key, "");
    }

    public static String getString(Map map, String key, String defValue) {
        Object value = map == null ? null : map.get(key);
        if (value == null) {
            return defValue;
        }
        // Gson reads every JSON number as a Double: 1 must stay "1", not "1.0".
        if (value instanceof Double) {
            double number = (Double) value;
            if (number == Math.rint(number) && !Double.isInfinite(number)) {
                return String.valueOf((long) number);
            }
        }
        return String.valueOf(value);
    }

    public static double getDouble(Map map, String key, double defValue) {
        Object value = map == null ? null : map.get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return defValue;
            }
        }
        return defValue;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Map map, String key, T defValue) {
        Object value = map == null ? null : map.get(key);
        return value == null ? defValue : (T) value;
    }

    /**
     * A JSON object as a flat map: text and numbers as their text, nested values as JSON.
     */
    public static Map<String, String> toMap(String json) {
        return toMap(JsonParser.parseString(json).getAsJsonObject());
    }

    /**
     * A JSON object of objects as one string map per key; other members are left out.
     */
    public static Map<String, Map<String, String>> toMaps(String json) {
        Map<String, Map<String, String>> maps = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            if (entry.getValue().isJsonObject()) {
                maps.put(entry.getKey(), toMap(entry.getValue().getAsJsonObject()));
            }
        }
        return maps;
    }

    private static Map<String, String> toMap(JsonObject object) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive()) {
                map.put(entry.getKey(), value.getAsString());
            } else if (!value.isJsonNull()) {
                map.put(entry.getKey(), value.toString());
            }
        }
        return map;
    }
}

package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server stand-in's state: the data file as loaded (merchants, terminals and machines are
 * changed in place), plus tokens, SMS codes and uploaded documents.
 */
class Store {

    static class Sms {
        String code;
        String type;
        long time;
        boolean used;
    }

    static class Doc {
        String docId;
        String merInId;
        String docType;
        String docChildType;
        byte[] bytes;
        long time;
    }

    static final List<String> IN_AUDIT = Arrays.asList("11", "21", "31");

    final JsonObject data;
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final List<Doc> docs = new ArrayList<>();
    private int seq = 10000;

    Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/server-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static int num(String value, int def) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The listed keys of src, as strings, "" for a missing one. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, s(src, k));
        }
        return o;
    }

    static JsonObject list(List<JsonObject> items) {
        JsonObject o = new JsonObject();
        o.add("list", array(items));
        return o;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject item : items) {
            a.add(item);
        }
        return a;
    }

    List<JsonObject> all(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject find(String key, String field, String value) {
        for (JsonObject o : all(key)) {
            if (!value.isEmpty() && value.equals(s(o, field))) {
                return o;
            }
        }
        return null;
    }

    String nameOf(String key, String field, String value, String nameField) {
        return s(find(key, field, value), nameField);
    }

    String dict(String dict, String code) {
        return s(data.getAsJsonObject("dicts").getAsJsonObject(dict), code);
    }

    String issueToken(JsonObject account) {
        tokens.values().remove(account);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    /** The children of a node in a nested region list ("cities" of a province, "areas" of a city). */
    static List<JsonObject> children(JsonObject node, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (node != null && node.has(key)) {
            for (JsonElement e : node.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A province, city or area of "regions" or "bankRegions" by its code. */
    JsonObject region(String key, String code) {
        for (JsonObject p : all(key)) {
            if (code.equals(s(p, "code"))) {
                return p;
            }
            for (JsonObject c : children(p, "cities")) {
                if (code.equals(s(c, "code"))) {
                    return c;
                }
                for (JsonObject a : children(c, "areas")) {
                    if (code.equals(s(a, "code"))) {
                        return a;
                    }
                }
            }
        }
        return null;
    }

    /** "debit", "credit", or "" for a number no card BIN matches (a corporate account). */
    String cardKind(String number) {
        for (JsonObject bin : all("cardBins")) {
            if (number.startsWith(s(bin, "prefix"))) {
                return s(bin, "kind");
            }
        }
        return "";
    }

    JsonObject merchant(ImsServer.Req r, String merInId) {
        JsonObject m = find("merchants", "merInId", merInId);
        return m != null && s(m, "orgId").equals(r.orgId()) ? m : null;
    }

    List<JsonObject> merchants(String orgId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : all("merchants")) {
            if (s(m, "orgId").equals(orgId)) {
                out.add(m);
            }
        }
        return out;
    }

    String nextId(String key, String field) {
        long max = 0;
        for (JsonObject o : all(key)) {
            try {
                max = Math.max(max, Long.parseLong(s(o, field)));
            } catch (NumberFormatException ignored) {
                // not a numeric id
            }
        }
        return String.valueOf(max + 1);
    }

    String nextDocId() {
        return "D" + (++seq);
    }

    static String flowStatus(String merStatus) {
        switch (merStatus) {
            case "00":
                return "0";
            case "01":
                return "2";
            case "02":
                return "4";
            case "12":
            case "22":
            case "32":
            case "34":
                return "3";
            default:
                return "1";
        }
    }

    /** The merchant's own fields, without its business sections, with every name filled in. */
    JsonObject baseView(JsonObject m) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : m.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                v.add(e.getKey(), e.getValue());
            }
        }
        String status = s(m, "merStatus");
        String flow = flowStatus(status);
        v.addProperty("merStatusName", dict("merStatus", status));
        v.addProperty("flowStatus", flow);
        v.addProperty("flowStatusName", dict("flowStatus", flow));
        v.addProperty("orgName", nameOf("orgs", "id", s(m, "orgId"), "name"));
        fill(v, "provinceName", s(region("regions", s(m, "province")), "name"));
        fill(v, "cityName", s(region("regions", s(m, "city")), "name"));
        fill(v, "cityAreaName", s(region("regions", s(m, "cityArea")), "name"));
        fill(v, "bankProvinceName", s(region("bankRegions", s(m, "bankProvince")), "name"));
        fill(v, "bankCityName", s(region("bankRegions", s(m, "bankCity")), "name"));
        fill(v, "bankCityAreaName", s(region("bankRegions", s(m, "bankCityArea")), "name"));
        fill(v, "headBankNoName", nameOf("banks", "bankNo", s(m, "headBankNo"), "name"));
        fill(v, "openBankChildName", nameOf("branches", "bankNo", s(m, "openBankChild"), "name"));
        fill(v, "merManagerName", nameOf("managers", "id", s(m, "merManager"), "name"));
        fill(v, "realMarkName", nameOf("realMarks", "id", s(m, "realMark"), "name"));
        fill(v, "merPropName", dict("merProp", s(m, "merProp")));
        fill(v, "credTypeName", dict("credType", s(m, "credType")));
        fill(v, "accountPropName", dict("accountProp", s(m, "accountProp")));
        fill(v, "credTime", "");
        return v;
    }

    /** A business section ("pos", "wx", "zfb", "qr") of the merchant with its names, or null. */
    JsonObject section(JsonObject m, String name) {
        if (!m.has(name)) {
            return null;
        }
        JsonObject v = m.getAsJsonObject(name).deepCopy();
        v.addProperty("merInId", s(m, "merInId"));
        switch (name) {
            case "pos":
                v.addProperty("merId", s(m, "merId"));
                v.addProperty("merName", s(m, "merName"));
                fill(v, "parentMccName", nameOf("merCategories", "value", s(v, "parentMcc"), "description"));
                fill(v, "mccName", nameOf("mccs", "id", s(v, "mcc"), "name"));
                fill(v, "serviceTypeName", nameOf("serviceTypes", "value", s(v, "serviceType"), "text"));
                fill(v, "merTypeName", dict("merType", s(v, "merType")));
                break;
            case "wx":
                categories(v, "wxBusiness", "wxCategories");
                fill(v, "wxJsfsName", dict("jsfs", s(v, "wxJsfs")));
                break;
            case "zfb":
                categories(v, "zfbBusiness", "zfbCategories");
                fill(v, "zfbJsfsName", dict("jsfs", s(v, "zfbJsfs")));
                break;
            default:
                fill(v, "qrJsfsName", dict("jsfs", s(v, "qrJsfs")));
        }
        return v;
    }

    /** Fills levels 1 and 2 of a WeChat/Alipay category from its level 3, and every level's name. */
    private void categories(JsonObject v, String prefix, String tree) {
        JsonObject node = find(tree, "id", s(v, prefix + "3"));
        for (int level = 3; level >= 1 && node != null; level--) {
            fill(v, prefix + level, s(node, "id"));
            fill(v, prefix + level + "Name", s(node, "name"));
            node = find(tree, "id", s(node, "parentId"));
        }
    }

    static void fill(JsonObject v, String key, String value) {
        if (s(v, key).isEmpty()) {
            v.addProperty(key, value);
        }
    }
}

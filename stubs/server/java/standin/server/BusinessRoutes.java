package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import standin.server.ImsServer.Reply;
import standin.server.ImsServer.Req;

import static standin.server.ImsServer.fail;
import static standin.server.ImsServer.ok;
import static standin.server.Store.s;

/**
 * Server stand-in: the merchant wizard's business and proof steps (categories, rates, settlement
 * types, saveMerchSettAndOther, documents) and the submission for audit.
 */
final class BusinessRoutes {

    private static final String[] POS_KEYS = {"parentMcc", "parentMccName", "mcc", "mccName", "serviceType",
            "serviceTypeName", "modelType", "merType", "debitRate", "debitTop", "creditRate", "creditTop", "ckJyxe",
            "ckDebitRate", "ckCreditRate"};
    private static final String[] WX_KEYS = {"wxBusiness1", "wxBusiness1Name", "wxBusiness2", "wxBusiness2Name",
            "wxBusiness3", "wxBusiness3Name", "wxRate", "wxJyxe", "wxJsfs"};
    private static final String[] ZFB_KEYS = {"zfbBusiness1", "zfbBusiness1Name", "zfbBusiness2", "zfbBusiness2Name",
            "zfbBusiness3", "zfbBusiness3Name", "zfbRate", "zfbJyxe", "zfbJsfs"};
    private static final String[] QR_KEYS = {"qrDebitRate", "qrCreditRate", "qrDebitTop", "qrJsfs", "qrDebitJyxe",
            "qrCreditJyxe"};

    private BusinessRoutes() {
    }

    static void register(ImsServer server) {
        server.route("ims/merch/getSettId", BusinessRoutes::settings);
        server.route("ims/merch/saveMerchSettAndOther", BusinessRoutes::saveSettings);
        server.route("ims/merch/checkServiceTypeOrgan", BusinessRoutes::s0Check);
        server.route("ims/merch/checkCredNo", BusinessRoutes::corporateCheck);
        server.route("ims/merch/getRJRateModel", r -> rates(r, "rateModels", "merType", r.orgId(), "未配置该商户类型的费率模型"));
        server.route("ims/merch/queryOneByMerchType", r -> rates(r, "customRates", "merchType",
                r.p("orgId").isEmpty() ? r.orgId() : r.p("orgId"), "当前机构未配置自定义费率"));
        server.route("pub/sysparam/getServiceTypeList", r -> wrapped(Store.array(r.store.all("serviceTypes"))));
        server.route("ims/merch/getOlpRate", r -> ok(r.store.data.getAsJsonObject("olpRate").deepCopy()));
        server.route("pub/dictionary/M17/0", BusinessRoutes::merCategories);
        server.route("pub/mcc/queryByParent", BusinessRoutes::mccs);
        server.route("pub/mcc/getById", BusinessRoutes::mcc);
        server.route("pub/wxlm/findByLevel/1", r -> categories(r, "wxCategories", ""));
        server.route("pub/wxlm/findByParent/*", r -> categories(r, "wxCategories", r.tail));
        server.route("pub/opc/findByLevel/1", r -> categories(r, "zfbCategories", ""));
        server.route("pub/opc/findByParent/*", r -> categories(r, "zfbCategories", r.tail));
        server.route("pub/dictionary/RJ33/0", r -> ok(Store.list(r.store.all("docKinds"))));
        server.route("ims/merchDoc/getTypeList", BusinessRoutes::docSubTypes);
        server.route("ims/merchDoc/uploadDoc", BusinessRoutes::upload);
        server.route("ims/merchDoc/list", BusinessRoutes::docs);
        server.route("ims/merchDoc/downLoadDoc", BusinessRoutes::download);
        server.route("ims/merchDoc/getOtherlist", BusinessRoutes::otherDocs);
        server.route("ims/merch/submitAudit", BusinessRoutes::submit);
    }

    /** Why the merchant cannot be changed now (or is not there), or null. */
    static String editRefusal(JsonObject m) {
        if (m == null) {
            return "商户不存在";
        }
        String status = s(m, "merStatus");
        if (Store.IN_AUDIT.contains(status)) {
            return "商户正在审核中，不能修改";
        }
        return "02".equals(status) ? "商户申请已撤销，不能修改" : null;
    }

    private static Reply wrapped(JsonElement inner) {
        JsonObject result = new JsonObject();
        result.add("result", inner);
        return ok(result);
    }

    private static Reply settings(Req r) {
        JsonObject m = r.store.merchant(r, r.p("merInId"));
        if (m == null) {
            return fail("商户不存在");
        }
        JsonObject result = new JsonObject();
        for (String name : new String[]{"pos", "wx", "zfb", "qr"}) {
            JsonObject section = r.store.section(m, name);
            if (section != null) {
                result.add(name, section);
            }
        }
        if (result.has("pos")) {
            result.add("posRate", Store.pick(result.getAsJsonObject("pos"), "merInId", "serviceType", "debitRate",
                    "debitTop", "creditRate", "creditTop", "ckDebitRate", "ckCreditRate"));
        }
        return ok(result);
    }

    /** Stores each business whose "…Sfkt" is "0" (opened) and drops each one sent as "1" (closed). */
    private static Reply saveSettings(Req r) {
        JsonObject m = r.store.merchant(r, r.p("merInId"));
        String refusal = editRefusal(m);
        if (refusal != null) {
            return fail(refusal);
        }
        boolean pos = "0".equals(r.p("posSfkt"));
        if (!pos && !"0".equals(r.p("wxSfkt")) && !"0".equals(r.p("zfbSfkt")) && !"0".equals(r.p("qrSfkt"))) {
            return fail("支付业务必须选择一个！");
        }
        boolean corporate = "00".equals(s(m, "accountProp"));
        if (pos) {
            String serviceType = r.p("serviceType");
            if (r.p("mcc").isEmpty() || serviceType.isEmpty()) {
                return fail("请选择商户子类和结算类型");
            }
            JsonObject blocked = s0Block(r);
            if (serviceType.startsWith("02") && blocked != null) {
                return fail(s(blocked, "mes"));
            }
            if (corporate && !"01".equals(serviceType)) {
                return fail("对公账户只能选择T1结算类型！");
            }
        }
        if (corporate && ("0".equals(r.p("wxJsfs")) || "0".equals(r.p("zfbJsfs")))) {
            return fail("对公账户只能选择T1结算方式！");
        }
        store(r, m, "pos", POS_KEYS);
        if (pos) {
            JsonObject p = m.getAsJsonObject("pos");
            p.addProperty("jjJyxe", first(r.p("jjJyxe"), r.p("debitJyxe")));
            p.addProperty("jjJyxeDay", first(r.p("jjJyxeDay"), r.p("debitJyxeDay")));
            p.addProperty("djJyxe", first(r.p("djJyxe"), r.p("creditJyxe")));
            p.addProperty("djJyxeDay", first(r.p("djJyxeDay"), r.p("creditJyxeDay")));
            Store.fill(p, "merType", "000");
            if (s(m, "merId").isEmpty() || s(p, "termNum").isEmpty()) {
                p.addProperty("termNum", first(r.p("termNum"), "1"));
            }
        }
        store(r, m, "wx", WX_KEYS);
        store(r, m, "zfb", ZFB_KEYS);
        store(r, m, "qr", QR_KEYS);
        if (m.has("qr")) {
            Store.fill(m.getAsJsonObject("qr"), "qrDebitTop", qrDebitTop(r, m));
        }
        return ok(null);
    }

    /** The QR debit cap of the rate model that applies: the org's customized one for modelType "2", else the standard. */
    private static String qrDebitTop(Req r, JsonObject m) {
        boolean custom = "2".equals(s(m.getAsJsonObject("pos"), "modelType"));
        JsonObject model = rateModel(r.store, custom ? "customRates" : "rateModels", "2", s(m, "orgId"));
        return s(model, custom ? "qrDebitTopTop" : "qrDebitTop");
    }

    private static void store(Req r, JsonObject m, String name, String[] keys) {
        String open = r.p(name + "Sfkt");
        if ("1".equals(open)) {
            m.remove(name);
        } else if ("0".equals(open)) {
            JsonObject section = m.has(name) ? m.getAsJsonObject(name) : new JsonObject();
            String level3 = name + "Business3";
            if (!r.p(level3).isEmpty() && !r.p(level3).equals(s(section, level3))) {
                for (String k : keys) {
                    if (k.startsWith(name + "Business")) {
                        section.remove(k);
                    }
                }
            }
            for (String k : keys) {
                if (!r.p(k).isEmpty()) {
                    section.addProperty(k, r.p(k));
                }
            }
            m.add(name, section);
        }
    }

    private static String first(String a, String b) {
        return a.isEmpty() ? b : a;
    }

    private static JsonObject s0Block(Req r) {
        for (JsonObject o : r.store.all("s0Blacklist")) {
            if (s(o, "orgId").equals(r.orgId()) && r.p("serviceType").startsWith(s(o, "serviceType"))) {
                return o;
            }
        }
        return null;
    }

    private static Reply s0Check(Req r) {
        JsonObject blocked = s0Block(r);
        JsonObject verdict = new JsonObject();
        verdict.addProperty("flag", blocked == null ? "1" : "0");
        verdict.addProperty("mes", s(blocked, "mes"));
        return wrapped(verdict);
    }

    /** flag "1": the merchant settles to a corporate account, so only T1 is allowed. */
    private static Reply corporateCheck(Req r) {
        String prop = s(r.store.merchant(r, r.p("merInId")), "accountProp");
        boolean corporate = prop.isEmpty() ? r.store.cardKind(r.p("credNo")).isEmpty() : "00".equals(prop);
        JsonObject verdict = new JsonObject();
        verdict.addProperty("flag", corporate ? "1" : "0");
        return wrapped(verdict);
    }

    /** A rate model of the merchant type, for the org where the data names one, or null. */
    private static JsonObject rateModel(Store store, String key, String merType, String orgId) {
        for (JsonObject o : store.all(key)) {
            if (s(o, "merType").equals(merType) && (!o.has("orgId") || s(o, "orgId").equals(orgId))) {
                return o;
            }
        }
        return null;
    }

    private static Reply rates(Req r, String key, String typeParam, String orgId, String missing) {
        JsonObject model = rateModel(r.store, key, r.p(typeParam), orgId);
        return model == null ? fail(missing) : wrapped(model.deepCopy());
    }

    private static Reply merCategories(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store.all("merCategories")) {
            out.add(Store.pick(c, "value", "description"));
        }
        return ok(Store.list(out));
    }

    /** An MCC with the WeChat/Alipay category names and its category's rate bounds. */
    private static JsonObject mccView(Store store, JsonObject mcc) {
        JsonObject v = Store.pick(mcc, "id", "name", "wxLm", "zfbLm");
        v.addProperty("wxLmName", store.nameOf("wxCategories", "id", s(mcc, "wxLm"), "name"));
        v.addProperty("zfbLmName", store.nameOf("zfbCategories", "id", s(mcc, "zfbLm"), "name"));
        JsonObject category = store.find("merCategories", "value", s(mcc, "parentId"));
        for (Map.Entry<String, JsonElement> e : category.getAsJsonObject("bounds").entrySet()) {
            v.add(e.getKey(), e.getValue());
        }
        return v;
    }

    private static Reply mccs(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject mcc : r.store.all("mccs")) {
            if (s(mcc, "parentId").equals(r.p("parentId"))) {
                out.add(mccView(r.store, mcc));
            }
        }
        return ok(Store.list(out));
    }

    private static Reply mcc(Req r) {
        JsonObject mcc = r.store.find("mccs", "id", r.p("id"));
        JsonObject result = new JsonObject();
        if (mcc != null) {
            result.add("mcc", mccView(r.store, mcc));
        }
        return ok(result);
    }

    /** The children of a WeChat/Alipay category, or the top level for parent "". */
    private static Reply categories(Req r, String tree, String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store.all(tree)) {
            if (s(c, "parentId").equals(parent)) {
                JsonObject v = Store.pick(c, "id", "name", "parentId");
                String allName = s(c, "name");
                int level = 1;
                for (JsonObject up = r.store.find(tree, "id", parent); up != null; up = r.store.find(tree, "id", s(up, "parentId"))) {
                    allName = s(up, "name") + "-" + allName;
                    level++;
                }
                v.addProperty("lmLevel", String.valueOf(level));
                v.addProperty("allName", allName);
                if (c.has("rate")) {
                    v.addProperty("rate", s(c, "rate"));
                }
                out.add(v);
            }
        }
        return ok(Store.list(out));
    }

    private static Reply docSubTypes(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : r.store.all("docSubTypes")) {
            if (s(t, "pid").equals(r.p("pid"))) {
                JsonObject v = Store.pick(t, "value", "description");
                v.addProperty("codeValue", s(t, "value"));
                out.add(v);
            }
        }
        return ok(Store.list(out));
    }

    private static Reply upload(Req r) {
        JsonObject m = r.store.merchant(r, r.p("merInId"));
        String refusal = editRefusal(m);
        if (refusal != null) {
            return fail(refusal);
        }
        ImsServer.Part file = r.files.get("file");
        if (file == null || file.bytes.length == 0) {
            return fail("请选择要上传的图片");
        }
        if (r.p("docType").isEmpty()) {
            return fail("资料类型不能为空");
        }
        Store.Doc doc = new Store.Doc();
        doc.docId = r.store.nextDocId();
        doc.merInId = s(m, "merInId");
        doc.docType = r.p("docType");
        doc.docChildType = r.p("docChildType");
        doc.bytes = file.bytes;
        doc.time = System.currentTimeMillis();
        r.store.docs.add(doc);
        return ok(new JsonPrimitive(doc.docId));
    }

    /** Document type (the child type where there is one) to the id of its latest upload. */
    private static Reply docs(Req r) {
        JsonObject m = r.store.merchant(r, r.p("merInId"));
        if (m == null) {
            return fail("商户不存在");
        }
        JsonObject result = new JsonObject();
        for (Store.Doc d : r.store.docs) {
            if (d.merInId.equals(s(m, "merInId"))) {
                result.addProperty(d.docChildType.isEmpty() ? d.docType : d.docChildType, d.docId);
            }
        }
        return ok(result);
    }

    private static Reply download(Req r) {
        for (Store.Doc d : r.store.docs) {
            if (d.docId.equals(r.p("id")) && r.store.merchant(r, d.merInId) != null) {
                return ImsServer.bytes("image/jpeg", d.bytes);
            }
        }
        return ImsServer.status(404);
    }

    /** The uploads of the kinds the RJ33 dictionary lists ("other" documents), newest first. */
    private static Reply otherDocs(Req r) {
        JsonObject m = r.store.merchant(r, r.p("merInId"));
        if (m == null) {
            return fail("商户不存在");
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<JsonObject> out = new ArrayList<>();
        for (Store.Doc d : r.store.docs) {
            if (d.merInId.equals(s(m, "merInId")) && r.store.find("docKinds", "value", d.docType) != null) {
                JsonObject v = new JsonObject();
                v.addProperty("docId", d.docId);
                String name = r.store.nameOf("docSubTypes", "value", d.docChildType, "description");
                v.addProperty("docChildTypeName", name.isEmpty()
                        ? r.store.nameOf("docKinds", "value", d.docType, "description") : name);
                v.addProperty("uploadTimeStr", format.format(new Date(d.time)));
                out.add(0, v);
            }
        }
        return ok(Store.list(out));
    }

    private static Reply submit(Req r) {
        JsonObject m = r.store.merchant(r, r.p("merInId"));
        if (m == null) {
            return fail("商户不存在");
        }
        String status = s(m, "merStatus");
        if (Store.IN_AUDIT.contains(status)) {
            return fail("商户正在审核中，请勿重复提交");
        }
        if ("02".equals(status)) {
            return fail("商户申请已撤销，不能提交审核");
        }
        if (!m.has("pos") && !m.has("wx") && !m.has("zfb") && !m.has("qr")) {
            return fail("请先完善业务信息");
        }
        m.addProperty("merStatus", "11");
        return ok(Store.pick(r.store.baseView(m), "merInId", "merStatus", "merStatusName"));
    }
}

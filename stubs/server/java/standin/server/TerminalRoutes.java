package standin.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import standin.server.ImsServer.Reply;
import standin.server.ImsServer.Req;

import static standin.server.ImsServer.fail;
import static standin.server.ImsServer.ok;
import static standin.server.Store.s;

/**
 * Server stand-in: POS terminals. A terminal row with status "0" is a work order waiting for its
 * device, "1" an installed terminal; machines are the stock by SN, "0" free and "1" in use.
 */
final class TerminalRoutes {

    private static final int MAX_TERMINALS = 9;

    private TerminalRoutes() {
    }

    static void register(ImsServer server) {
        server.route("ims/work/list", r -> terminals(r, "0"));
        server.route("ims/work/queryHjList", r -> terminals(r, "1"));
        server.route("ims/work/queryMachine", TerminalRoutes::machines);
        server.route("pub/dictionary/S05/S05", r -> ok(Store.list(r.store.all("S05"))));
        server.route("pub/dictionary/S06/S06", r -> ok(Store.list(r.store.all("S06"))));
        server.route("pub/dictionary/S07/S07", r -> ok(Store.list(r.store.all("S07"))));
        server.route("ims/pos/findListByCondition", TerminalRoutes::posModels);
        server.route("ims/work/getBackType", r -> {
            JsonObject result = new JsonObject();
            result.add("result", Store.array(r.store.all("backTypes")));
            return ok(result);
        });
        server.route("ims/work/save", TerminalRoutes::install);
        server.route("ims/replacement/save", TerminalRoutes::replace);
        server.route("ims/merchServicePos/getByMerId", TerminalRoutes::termCount);
        server.route("ims/merchServicePos/updateTermNum", TerminalRoutes::addTerminals);
    }

    private static JsonObject merchantByMerId(Req r, String merId) {
        for (JsonObject m : r.store.merchants(r.orgId())) {
            if (!merId.isEmpty() && merId.equals(s(m, "merId"))) {
                return m;
            }
        }
        return null;
    }

    /**
     * The org's terminals in one status, found by merchant name, merchant number or terminal number;
     * no list at all when nothing matches.
     */
    private static Reply terminals(Req r, String status) {
        String q = r.p("s_searchByMerInfo");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : r.store.all("terminals")) {
            JsonObject m = r.store.merchant(r, s(t, "merInId"));
            if (m != null && status.equals(s(t, "status")) && (q.isEmpty() || s(m, "merName").contains(q)
                    || s(m, "merId").contains(q) || s(t, "termId").contains(q))) {
                hits.add(terminalView(r, t, m));
            }
        }
        hits.sort((a, b) -> s(b, "createTime").compareTo(s(a, "createTime")));
        int rows = Math.max(1, Store.num(r.p("rows"), 10));
        int from = Math.max(0, (Store.num(r.p("page"), 1) - 1) * rows);
        JsonObject result = Store.list(hits.subList(Math.min(from, hits.size()), Math.min(hits.size(), from + rows)));
        if (hits.isEmpty()) {
            result.remove("list");
        }
        result.addProperty("total", String.valueOf(hits.size()));
        return ok(result);
    }

    private static JsonObject terminalView(Req r, JsonObject t, JsonObject m) {
        JsonObject v = t.deepCopy();
        v.addProperty("merId", s(m, "merId"));
        v.addProperty("merName", s(m, "merName"));
        v.addProperty("realMark", s(m, "realMark"));
        v.addProperty("telNum", s(m, "contactPhone"));
        v.addProperty("useOrgan", s(m, "orgId"));
        v.addProperty("orgName", r.store.nameOf("orgs", "id", s(m, "orgId"), "name"));
        Store.fill(v, "addr", s(m, "operateAddr"));
        v.addProperty("manufName", r.store.nameOf("S05", "value", s(t, "manuf"), "description"));
        v.addProperty("termTypeName", r.store.nameOf("S06", "value", s(t, "termType"), "description"));
        v.addProperty("commTypeName", r.store.nameOf("S07", "value", s(t, "commType"), "description"));
        v.addProperty("posModelName", r.store.nameOf("posModels", "id", s(t, "posModel"), "posModel"));
        return v;
    }

    private static JsonObject machineView(Store store, JsonObject machine) {
        JsonObject v = machine.deepCopy();
        v.addProperty("machineManufName", store.nameOf("S05", "value", s(machine, "machineManuf"), "description"));
        v.addProperty("termTypeName", store.nameOf("S06", "value", s(machine, "termType"), "description"));
        v.addProperty("commTypeName", store.nameOf("S07", "value", s(machine, "commType"), "description"));
        v.addProperty("modelName", store.nameOf("posModels", "id", s(machine, "model"), "posModel"));
        return v;
    }

    private static JsonObject freeMachine(Req r, String field, String value) {
        for (JsonObject machine : r.store.all("machines")) {
            if (!value.isEmpty() && value.equalsIgnoreCase(s(machine, field)) && s(machine, "orgId").equals(r.orgId())
                    && "0".equals(s(machine, "status"))) {
                return machine;
            }
        }
        return null;
    }

    /** Why a device with this SN cannot be installed as one the agent chose itself, or null. */
    private static String snRefusal(Req r, String sn) {
        for (JsonObject t : r.store.all("terminals")) {
            if ("1".equals(s(t, "status")) && sn.equalsIgnoreCase(s(t, "posSn"))) {
                return "该SN已被使用";
            }
        }
        for (JsonObject machine : r.store.all("machines")) {
            if (sn.equalsIgnoreCase(s(machine, "posSn"))) {
                return "该SN为总部采购机具，请选择总部采购";
            }
        }
        return null;
    }

    /**
     * With s_sn and no page: the one free machine with that SN (MachineForSnBean), refused when
     * there is none. Otherwise the org's free machines, page by page (MachineBean).
     */
    private static Reply machines(Req r) {
        if (r.params.containsKey("s_sn") && !r.params.containsKey("page")) {
            if (!r.p("s_merchId").isEmpty() && merchantByMerId(r, r.p("s_merchId")) == null) {
                return fail("商户不存在");
            }
            JsonObject machine = freeMachine(r, "posSn", r.p("s_sn"));
            if (machine == null) {
                return fail("未查到机具信息");
            }
            JsonObject result = new JsonObject();
            result.add("list", machineView(r.store, machine));
            return ok(result);
        }
        String sn = r.p("s_sn").toUpperCase();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject machine : r.store.all("machines")) {
            if (s(machine, "orgId").equals(r.orgId()) && "0".equals(s(machine, "status")) && s(machine, "posSn").contains(sn)) {
                hits.add(machineView(r.store, machine));
            }
        }
        int rows = Math.max(1, Store.num(r.p("rows"), 10));
        int from = Math.max(0, (Store.num(r.p("page"), 1) - 1) * rows);
        JsonObject result = Store.list(hits.subList(Math.min(from, hits.size()), Math.min(hits.size(), from + rows)));
        result.addProperty("total", hits.size());
        return ok(result);
    }

    private static Reply posModels(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject model : r.store.all("posModels")) {
            if (matches(r, model, "manuf") && matches(r, model, "deviceType") && matches(r, model, "commType")) {
                JsonObject v = model.deepCopy();
                v.addProperty("status", "1");
                v.addProperty("statusText", "启用");
                out.add(v);
            }
        }
        return ok(Store.list(out));
    }

    private static boolean matches(Req r, JsonObject o, String key) {
        return r.p(key).isEmpty() || r.p(key).equals(s(o, key));
    }

    private static JsonObject terminal(Req r, String termId, String status) {
        JsonObject t = r.store.find("terminals", "termId", termId);
        return t != null && status.equals(s(t, "status")) && r.store.merchant(r, s(t, "merInId")) != null ? t : null;
    }

    /** Puts a device on a waiting work order: a free stock machine ("00") or one the agent chose ("01"). */
    private static Reply install(Req r) {
        JsonObject t = terminal(r, r.p("termId"), "0");
        if (t == null) {
            return fail("该工单不存在或已完成预装");
        }
        String sn = r.p("posSn");
        JsonObject machine = null;
        if ("00".equals(r.p("source"))) {
            machine = freeMachine(r, "machineId", r.p("machineId"));
            if (machine == null || !sn.isEmpty() && !sn.equalsIgnoreCase(s(machine, "posSn"))) {
                return fail("该机具不可用，请重新查询");
            }
            sn = s(machine, "posSn");
        } else {
            String refusal = sn.isEmpty() ? "请先输入终端SN序列号!" : snRefusal(r, sn);
            if (refusal != null) {
                return fail(refusal);
            }
        }
        if (machine != null) {
            machine.addProperty("status", "1");
        }
        t.addProperty("status", "1");
        t.addProperty("posSn", sn);
        t.addProperty("machineId", machine == null ? "" : s(machine, "machineId"));
        for (String k : new String[]{"addr", "manuf", "termType", "commType", "posModel", "source", "isOuterPinpad",
                "isNonConn", "isElectSign", "preRemark", "backType", "prePerson"}) {
            t.addProperty(k, r.p(k));
        }
        return ok(Store.pick(t, "termId", "posSn"));
    }

    /** Swaps an installed terminal's device; a stock machine taken off it goes back to free stock. */
    private static Reply replace(Req r) {
        JsonObject t = terminal(r, r.p("termId"), "1");
        if (t == null) {
            return fail("该终端不存在或尚未装机");
        }
        String sn = r.p("newPosSn");
        JsonObject machine = null;
        if ("00".equals(r.p("newSource"))) {
            machine = freeMachine(r, "machineId", r.p("newMachineId"));
            if (machine == null) {
                return fail("新机具不可用，请重新查询");
            }
            sn = s(machine, "posSn");
        } else {
            String refusal = sn.isEmpty() ? "请先输入终端SN序列号!" : snRefusal(r, sn);
            if (refusal != null) {
                return fail(refusal);
            }
        }
        JsonObject old = r.store.find("machines", "machineId", s(t, "machineId"));
        if (old != null) {
            old.addProperty("status", "0");
        }
        if (machine != null) {
            machine.addProperty("status", "1");
        }
        t.addProperty("posSn", sn);
        t.addProperty("machineId", machine == null ? "" : s(machine, "machineId"));
        t.addProperty("manuf", r.p("newManuf"));
        t.addProperty("termType", r.p("newTermType"));
        t.addProperty("commType", r.p("newCommType"));
        t.addProperty("posModel", r.p("newPosMode"));
        t.addProperty("source", r.p("newSource"));
        t.addProperty("isOuterPinpad", r.p("isOuterPinpad"));
        t.addProperty("isNonConn", r.p("isNonConn"));
        t.addProperty("isElectSign", r.p("isElectSign"));
        t.addProperty("preRemark", r.p("remark"));
        t.addProperty("replaceReason", r.p("isReason"));
        t.addProperty("replaceTime", r.p("replaceTime"));
        return ok(null);
    }

    private static JsonObject servicePos(JsonObject m) {
        JsonObject v = Store.pick(m, "merInId", "merId", "merName");
        v.addProperty("termNum", Store.num(s(m.getAsJsonObject("pos"), "termNum"), 0));
        v.addProperty("termNumAdd", Store.num(s(m, "termNumAdd"), 0));
        return v;
    }

    private static Reply termCount(Req r) {
        JsonObject m = merchantByMerId(r, r.p("merId"));
        JsonObject result = new JsonObject();
        if (m != null && m.has("pos")) {
            result.add("merchServicePos", servicePos(m));
        }
        return ok(result);
    }

    /** Raises the merchant's terminal count; each added terminal is a new work order waiting for its device. */
    private static Reply addTerminals(Req r) {
        JsonObject m = merchantByMerId(r, r.p("merId"));
        if (m == null || !m.has("pos")) {
            return fail("商户不存在");
        }
        int add = Store.num(r.p("termNumAdd"), 0);
        int now = Store.num(s(m.getAsJsonObject("pos"), "termNum"), 0);
        if (add <= 0) {
            return fail("终端增补数量需要大于0");
        }
        if (now + add > MAX_TERMINALS) {
            return fail("终端总数不能超过" + MAX_TERMINALS + "台，当前已有" + now + "台");
        }
        ImsServer.Part photo = r.files.get("file");
        if (photo != null && photo.bytes.length > 0) {
            Store.Doc doc = new Store.Doc();
            doc.docId = r.store.nextDocId();
            doc.merInId = s(m, "merInId");
            doc.docType = "termNumAdd";
            doc.docChildType = "";
            doc.bytes = photo.bytes;
            doc.time = System.currentTimeMillis();
            r.store.docs.add(doc);
        }
        m.getAsJsonObject("pos").addProperty("termNum", String.valueOf(now + add));
        m.addProperty("termNumAdd", String.valueOf(Store.num(s(m, "termNumAdd"), 0) + add));
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        long termId = 0;
        for (JsonObject t : r.store.all("terminals")) {
            if (s(t, "merInId").equals(s(m, "merInId"))) {
                termId = Math.max(termId, Long.parseLong(s(t, "termId")));
            }
        }
        for (int i = 0; i < add; i++) {
            JsonObject order = new JsonObject();
            order.addProperty("termId", termId == 0 ? r.store.nextId("terminals", "termId") : String.valueOf(++termId));
            order.addProperty("merInId", s(m, "merInId"));
            order.addProperty("status", "0");
            order.addProperty("tmsModel", "");
            order.addProperty("createTime", today);
            r.store.data.getAsJsonArray("terminals").add(order);
        }
        JsonObject result = new JsonObject();
        result.add("merchServicePos", servicePos(m));
        return ok(result);
    }
}

package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.server.ImsServer.Reply;
import standin.server.ImsServer.Req;

import static standin.server.ImsServer.fail;
import static standin.server.ImsServer.ok;
import static standin.server.Store.s;

/** Server stand-in: merchant list, detail, withdrawal and counters. */
final class MerchantRoutes {

    private MerchantRoutes() {
    }

    static void register(ImsServer server) {
        server.route("ims/merch/list", MerchantRoutes::list);
        server.route("ims/merch/cancel", MerchantRoutes::cancel);
        server.route("ims/merch/getById", MerchantRoutes::detail);
        server.route("ims/merch/getMerchServiceOnlData", MerchantRoutes::serviceData);
        server.route("ims/outfeeRule/getOutfeeRuleInfo", MerchantRoutes::outfeeRule);
        server.route("ims/merch/getMerchCount", MerchantRoutes::count);
    }

    /**
     * s_flag "1" (home) lists the applications the signed-in account entered; "0" (management) the org's merchants;
     * no list at all when nothing matches.
     */
    private static Reply list(Req r) {
        String q = r.p("s_searchByMerInfo");
        boolean home = "1".equals(r.p("s_flag"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : r.store.merchants(r.orgId())) {
            if (home && !s(m, "createPerson").equals(s(r.account, "loginname"))) {
                continue;
            }
            if (q.isEmpty() || s(m, "merName").contains(q) || s(m, "merId").contains(q) || s(m, "merInId").contains(q)) {
                hits.add(m);
            }
        }
        hits.sort((a, b) -> Long.compare(Long.parseLong(s(b, "createTime")), Long.parseLong(s(a, "createTime"))));
        int rows = Math.max(1, Store.num(r.p("rows"), 10));
        int from = Math.max(0, (Store.num(r.p("page"), 1) - 1) * rows);
        List<JsonObject> page = new ArrayList<>();
        for (int i = from; i < Math.min(hits.size(), from + rows); i++) {
            page.add(Store.pick(r.store.baseView(hits.get(i)), "merInId", "merId", "onlMerId", "merName", "merStatus",
                    "merStatusName", "flowStatus", "flowStatusName", "createTime", "regSource", "posMerId", "realMark"));
        }
        JsonObject result = Store.list(page);
        if (hits.isEmpty()) {
            result.remove("list");
        }
        result.addProperty("total", String.valueOf(hits.size()));
        return ok(result);
    }

    private static Reply cancel(Req r) {
        JsonObject m = r.store.merchant(r, r.p("merInId"));
        if (m == null) {
            return fail("商户不存在");
        }
        String status = s(m, "merStatus");
        if ("02".equals(status)) {
            return fail("该商户申请已撤销");
        }
        if ("01".equals(status)) {
            return fail("商户已开通，不能撤销申请");
        }
        if (Store.IN_AUDIT.contains(status)) {
            return fail("商户正在审核中，不能撤销申请");
        }
        m.addProperty("merStatus", "02");
        m.addProperty("cancelTime", String.valueOf(System.currentTimeMillis()));
        return ok(Store.pick(r.store.baseView(m), "merInId", "merStatus", "merStatusName"));
    }

    private static Reply detail(Req r) {
        JsonObject m = r.store.merchant(r, r.p("merInId"));
        if (m == null) {
            return fail("商户不存在");
        }
        JsonObject result = new JsonObject();
        result.add("merchBase", r.store.baseView(m));
        for (String name : new String[]{"pos", "wx", "zfb", "qr"}) {
            JsonObject section = r.store.section(m, name);
            if (section != null) {
                result.add(name, section);
            }
        }
        return ok(result);
    }

    private static Reply serviceData(Req r) {
        JsonObject m = r.store.merchant(r, r.p("merInId"));
        if (m == null) {
            return fail("商户不存在");
        }
        JsonObject result = new JsonObject();
        if (m.has("serviceOnl")) {
            result.add("merchServiceOnlData", m.getAsJsonObject("serviceOnl").deepCopy());
        }
        return ok(result);
    }

    /** The payout fee rule of the service type, the one for the merchant's realMark when there is one. */
    private static Reply outfeeRule(Req r) {
        JsonObject rule = null;
        for (JsonObject o : r.store.all("payoutRules")) {
            if (s(o, "serviceType").equals(r.p("serviceType"))) {
                if (s(o, "realMark").equals(r.p("realMark"))) {
                    rule = o;
                    break;
                }
                if (rule == null && s(o, "realMark").isEmpty()) {
                    rule = o;
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("rule", rule == null ? new JsonObject() : rule.getAsJsonObject("rule").deepCopy());
        return ok(result);
    }

    /** POS merchants hold a POS merchant number, online ones an online merchant number. */
    private static Reply count(Req r) {
        int pos = 0;
        int olp = 0;
        for (JsonObject m : r.store.merchants(r.orgId())) {
            pos += s(m, "posMerId").isEmpty() ? 0 : 1;
            olp += s(m, "onlMerId").isEmpty() ? 0 : 1;
        }
        JsonObject result = new JsonObject();
        result.addProperty("posMerchCount", String.valueOf(pos));
        result.addProperty("olpMerchCount", String.valueOf(olp));
        return ok(result);
    }
}

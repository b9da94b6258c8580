/*
 * Registers handlers for merchant-onboarding request paths on the given server; each handler reads
 * request parameters and the shared in-memory store and returns an ok or fail reply. Province,
 * city and manager lookups are limited to the signed-in account's org, and other region lookups
 * list the children of a parent code. saveMerchBase creates or updates a merchant record, ignores
 * fields named in SERVER_FIELDS, and refuses blocked cities. sendValidCode keeps one six-digit
 * code per mobile number, and validPhoneCode accepts that code once, for the same type, within
 * five minutes of sending.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

import standin.server.ImsServer.Reply;
import standin.server.ImsServer.Req;

import static standin.server.ImsServer.fail;
import static standin.server.ImsServer.ok;
import static standin.server.Store.s;

/**
 * Server stand-in: the merchant wizard's base and settlement steps (regions, licences, banks,
 * managers, card check, saveMerchBase) and the mini flow's base step (merchant kinds, ID
 * blacklist, SMS codes).
 */
final class WizardRoutes {

    private static final long SMS_VALID_MS = 5 * 60 * 1000;
    /** Fields the server keeps to itself; a saveMerchBase that sends them back changes nothing. */
    private static final List<String> SERVER_FIELDS = Arrays.asList("access_token", "merInId", "orgId", "orgName",
            "createPerson", "createTime", "merStatus", "merStatusName", "flowStatus", "flowStatusName", "merId",
            "posMerId", "onlMerId", "cancelTime", "finalAuditNoMemo", "termNumAdd");
    private static final Random RANDOM = new Random();

    private WizardRoutes() {
    }

    static void register(ImsServer server) {
        server.route("sys/organarea/findProvinceByOrg", WizardRoutes::provinces);
        server.route("sys/organarea/findCityByOrgAndPro", WizardRoutes::cities);
        server.route("pub/citycode/YLProCity/3/*", r -> regionList(r, "regions", r.tail, "areas", "code", "name"));
        server.route("ims/merch/getCitys", WizardRoutes::blockedCities);
        server.route("ims/merch/getByLicNum", WizardRoutes::licence);
        server.route("ims/merch/getUpdateInfoById", WizardRoutes::updateInfo);
        server.route("pub/citycode/YLProCityTypeThree/1/0", r -> regionList(r, "bankRegions", "", "", "code", "name"));
        server.route("pub/citycode/YLProCityTypeThree/2/*", r -> regionList(r, "bankRegions", r.tail, "cities", "code", "name"));
        server.route("pub/citycode/YLProCityTypeThree/3/*", r -> regionList(r, "bankRegions", r.tail, "areas", "code", "name"));
        server.route("pub/bank/queryForAllList", r -> ok(Store.list(r.store.all("banks"))));
        server.route("pub/branchBank/queryForAllList", WizardRoutes::branches);
        server.route("ims/merch/findForCurOrgPermit", WizardRoutes::managers);
        server.route("ims/merch/checkBankType", WizardRoutes::checkBankType);
        server.route("ims/merch/saveMerchBase", WizardRoutes::saveBase);
        server.route("ims/merch/getRealMark", WizardRoutes::realMarks);
        server.route("ims/merch/checkCredIsBlackList", WizardRoutes::blacklist);
        server.route("ims/merch/sendValidCode", WizardRoutes::sendCode);
        server.route("ims/merch/validPhoneCode", WizardRoutes::checkCode);
    }

    private static Reply provinces(Req r) {
        JsonArray covered = r.store.find("orgs", "id", r.orgId()).getAsJsonArray("provinces");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement code : covered) {
            JsonObject p = r.store.region("regions", code.getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("province", s(p, "code"));
            item.addProperty("provinceName", s(p, "name"));
            out.add(item);
        }
        return ok(Store.list(out));
    }

    /** The cities of a province the signed-in account's org covers; none for another province. */
    private static Reply cities(Req r) {
        String province = r.p("province");
        JsonArray covered = r.store.find("orgs", "id", r.orgId()).getAsJsonArray("provinces");
        boolean mine = false;
        for (JsonElement code : covered) {
            mine |= code.getAsString().equals(province);
        }
        return regionList(r, "regions", mine ? province : "", "cities", "city", "cityName");
    }

    /** The children of one node of a region tree; the top level when parent is "". */
    private static Reply regionList(Req r, String tree, String parent, String level, String codeKey, String nameKey) {
        List<JsonObject> nodes = parent.isEmpty() && level.isEmpty() ? r.store.all(tree)
                : Store.children(r.store.region(tree, parent), level);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : nodes) {
            JsonObject item = new JsonObject();
            item.addProperty(codeKey, s(n, "code"));
            item.addProperty(nameKey, s(n, "name"));
            out.add(item);
        }
        return ok(Store.list(out));
    }

    private static Reply blockedCities(Req r) {
        JsonObject result = new JsonObject();
        result.add("citys", r.store.data.getAsJsonArray("blockedCities").deepCopy());
        return ok(result);
    }

    private static Reply licence(Req r) {
        JsonObject lic = r.store.find("licences", "licNum", r.p("licNum").toUpperCase());
        JsonObject result = new JsonObject();
        if (lic != null) {
            result.add("licMap", Store.pick(lic, "enterpriseName", "frName", "operateScope", "address"));
        }
        return ok(result);
    }

    private static Reply updateInfo(Req r) {
        JsonObject m = r.store.merchant(r, r.p("merInId"));
        if (m == null) {
            return fail("商户不存在");
        }
        JsonObject result = new JsonObject();
        result.add("merchBase", r.store.baseView(m));
        return ok(result);
    }

    private static Reply branches(Req r) {
        String q = r.p("q");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : r.store.all("branches")) {
            if (s(b, "headBankNo").equals(r.p("headBankNo")) && s(b, "name").contains(q)) {
                out.add(Store.pick(b, "bankNo", "name"));
            }
        }
        return ok(Store.list(out));
    }

    private static Reply managers(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : r.store.all("managers")) {
            if (s(m, "orgId").equals(r.orgId())) {
                out.add(Store.pick(m, "id", "name"));
            }
        }
        JsonObject result = new JsonObject();
        result.add("merManager", Store.array(out));
        return ok(result);
    }

    /** A debit card is a personal account ("01"), a number no card BIN matches a corporate one ("00"). */
    private static Reply checkBankType(Req r) {
        String card = r.p("bankCard").replace(" ", "");
        JsonObject result = new JsonObject();
        String kind = r.store.cardKind(card);
        String mes = "";
        if (!card.matches("\\d{10,30}")) {
            mes = "结算账号格式不正确";
        } else if ("credit".equals(kind)) {
            mes = "结算账号不能为信用卡，请更换借记卡";
        }
        result.addProperty("isBank", kind.isEmpty() ? "00" : "01");
        result.addProperty("flag", mes.isEmpty() ? "1" : "0");
        result.addProperty("mes", mes);
        return ok(result);
    }

    /** Creates a merchant ("00", not yet submitted), or updates the named one with every field sent. */
    private static Reply saveBase(Req r) {
        String merInId = r.p("merInId");
        boolean create = merInId.isEmpty();
        JsonObject m;
        if (create) {
            m = new JsonObject();
            merInId = r.store.nextId("merchants", "merInId");
            m.addProperty("merInId", merInId);
            m.addProperty("orgId", r.orgId());
            m.addProperty("createPerson", s(r.account, "loginname"));
            m.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            m.addProperty("merStatus", "00");
        } else {
            m = r.store.merchant(r, merInId);
            String refusal = BusinessRoutes.editRefusal(m);
            if (refusal != null) {
                return fail(refusal);
            }
        }
        if (r.store.data.getAsJsonArray("blockedCities").contains(new JsonPrimitive(r.p("city")))) {
            return fail("当前城市不允许创建商户!");
        }
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!SERVER_FIELDS.contains(e.getKey())) {
                m.addProperty(e.getKey(), e.getValue());
            }
        }
        if (create) {
            r.store.data.getAsJsonArray("merchants").add(m);
        }
        JsonObject result = new JsonObject();
        result.addProperty("merInId", merInId);
        return ok(result);
    }

    /** The merchant kinds; 智能POS only for an account that sells them or a merchant that is one. */
    private static Reply realMarks(Req r) {
        JsonObject m = r.store.merchant(r, r.p("merInId"));
        boolean ai = "0".equals(s(r.account, "znPosFlag")) || "3".equals(s(m, "realMark"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : r.store.all("realMarks")) {
            if (ai || !k.has("ai")) {
                out.add(Store.pick(k, "id", "name"));
            }
        }
        JsonObject result = new JsonObject();
        result.add("result", Store.array(out));
        return ok(result);
    }

    private static Reply blacklist(Req r) {
        boolean listed = r.store.data.getAsJsonArray("blacklistedIds")
                .contains(new JsonPrimitive(r.p("credNo").toUpperCase()));
        JsonObject verdict = new JsonObject();
        verdict.addProperty("flag", listed ? "1" : "0");
        verdict.addProperty("msg", listed ? "该证件号码已列入黑名单，不允许入网" : "");
        JsonObject result = new JsonObject();
        result.add("result", verdict);
        return ok(result);
    }

    private static Reply sendCode(Req r) {
        String mobile = r.p("mobile");
        if (!mobile.matches("1\\d{10}")) {
            return fail("手机号码格式不正确");
        }
        Store.Sms sms = new Store.Sms();
        sms.code = String.format("%06d", RANDOM.nextInt(1000000));
        sms.type = r.p("type");
        sms.time = System.currentTimeMillis();
        r.store.sms.put(mobile, sms);
        ImsServer.log("SMS to " + mobile + " (type " + sms.type + "): code " + sms.code);
        return ok(null);
    }

    private static Reply checkCode(Req r) {
        Store.Sms sms = r.store.sms.get(r.p("phone"));
        if (sms == null || sms.used || !sms.type.equals(r.p("type"))) {
            return fail("请先获取验证码");
        }
        if (System.currentTimeMillis() - sms.time > SMS_VALID_MS) {
            return fail("验证码已过期，请重新获取");
        }
        if (!sms.code.equals(r.p("validCode"))) {
            return fail("验证码错误");
        }
        sms.used = true;
        return ok(null);
    }
}

package standin.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import standin.server.ImsServer.Reply;
import standin.server.ImsServer.Req;

import static standin.server.ImsServer.fail;
import static standin.server.ImsServer.ok;
import static standin.server.Store.s;

/** Server stand-in: sign-in, permission codes, version check and update file, logout, password change. */
final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(ImsServer server) {
        server.route("auth/login/checkLogin", LoginRoutes::checkLogin);
        server.route("auth/login/logout", LoginRoutes::logout);
        server.route("auth/login/changePwd", LoginRoutes::changePwd);
        server.route("pub/apkmng/enter/checkCodeList", LoginRoutes::checkCodeList);
        server.route("apkmng/upd/checkVersion", LoginRoutes::checkVersion);
        server.route("download/ims.apk", r -> ImsServer.bytes("application/vnd.android.package-archive",
                "IMS stand-in update file, not an Android package\n".getBytes(StandardCharsets.UTF_8)));
    }

    private static Reply checkLogin(Req r) {
        JsonObject a = r.store.find("accounts", "loginname", r.p("loginname"));
        if (a == null || !s(a, "password").equalsIgnoreCase(r.p("password"))) {
            return fail("用户名或密码错误");
        }
        JsonObject result = Store.pick(a, "loginname", "organId", "znPosFlag", "id", "name");
        result.addProperty("access_token", r.store.issueToken(a));
        boolean initial = a.get("defaultPassword").getAsBoolean();
        JsonObject env = new JsonObject();
        env.addProperty("code", initial ? "0009" : ImsServer.OK);
        env.addProperty("msg", initial ? "您的密码为默认密码，请修改密码！" : "登录成功");
        env.add("result", result);
        return ImsServer.json(env);
    }

    /** Ends the session of the account named by loginname, which must be the caller's own. */
    private static Reply logout(Req r) {
        if (!s(r.account, "loginname").equals(r.p("loginname"))) {
            return fail("退出失败：用户名不匹配");
        }
        r.store.tokens.values().remove(r.account);
        return ok(null);
    }

    private static Reply changePwd(Req r) {
        String old = r.p("oldPassword").toLowerCase();
        String fresh = r.p("newPassword").toLowerCase();
        if (!old.equals(s(r.account, "password"))) {
            return fail("原密码错误");
        }
        if (!fresh.matches("[0-9a-f]{40}")) {
            return fail("新密码格式不正确");
        }
        if (fresh.equals(old)) {
            return fail("新密码不能与原密码相同");
        }
        r.account.addProperty("password", fresh);
        r.account.addProperty("defaultPassword", false);
        return ok(null);
    }

    private static Reply checkCodeList(Req r) {
        JsonObject result = new JsonObject();
        result.add("funcMap", r.account.getAsJsonObject("funcCodes").deepCopy());
        return ok(result);
    }

    private static Reply checkVersion(Req r) {
        JsonObject v = r.store.data.getAsJsonObject("version");
        if (!s(v, "platform").equals(r.p("platform"))) {
            return fail("不支持的平台：" + r.p("platform"));
        }
        JsonObject result = v.deepCopy();
        result.remove("platform");
        result.addProperty("update_url", r.server.url() + "download/ims.apk");
        return ok(result);
    }
}

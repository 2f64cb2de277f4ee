// Part of the stand-in for the app's backend (stubs/server): see StandInServer.
package com.obvelio.carmate.standin;

import com.alibaba.fastjson.JSONObject;
import com.obvelio.carmate.standin.StandInServer.Fail;
import com.obvelio.carmate.standin.StandInServer.Req;

import java.security.SecureRandom;
import java.util.Map;

import static com.obvelio.carmate.standin.StandInServer.cipher;
import static com.obvelio.carmate.standin.StandInServer.fail;

/** Login, tokens, SMS codes, register, password and phone changes, log-off, head image, version. */
class AccountApi extends Api {
    private final SecureRandom random = new SecureRandom();

    AccountApi(StandInServer srv) {
        super(srv);
    }

    @Override
    void routes() {
        srv.onOpen("/common/oauth/token", this::login);
        srv.onOpen("/sms/send", r -> {
            cipher(r.s("userUnique"), "手机号");
            srv.lastSmsCode = String.format("%06d", random.nextInt(1000000));
            System.out.println("[stand-in] SMS code: " + srv.lastSmsCode);
            r.message = "验证码已发送";
            return "验证码已发送";
        });
        srv.onOpen("/common/member/register", this::register);
        srv.onOpen("/api/version/getVersion", r -> db.object("version"));
        srv.on("/common/oauth/check_token", r -> {
            JSONObject o = new JSONObject(true);
            String suId = srv.accessTokens.get(r.s("token"));
            o.put("active", suId != null);
            o.put("suId", suId);
            return o;
        });
        srv.on("/common/oauth/refresh_token", r -> {
            String[] pair = srv.refreshTokens.remove(r.need("refreshToken", "refreshToken"));
            if (pair == null) throw new Fail("19902", "登录已失效，请重新登录");
            return signIn(r, db.user(pair[0]));
        });
        srv.on("/common/oauth/logout", r -> {
            String suId = srv.accessTokens.get(r.s("token"));   // the session ends with every token it was given
            srv.accessTokens.values().removeIf(s -> s.equals(suId));
            srv.refreshTokens.values().removeIf(pair -> pair[0].equals(suId));
            r.message = "已退出登录";
            return null;
        });
        srv.on("/common/member/getBySuIdSimpleWithDetail", r -> loginResult(me(r)));
        srv.on("/user/client/login/info/add", r -> {
            JSONObject info = new JSONObject(r.p);
            info.put("suId", r.suId);
            info.put("createTime", Store.now());
            db.list("phoneInfos").add(info);
            return "保存成功";
        });
        srv.on("/common/member/editPassword", r -> {
            for (String k : new String[]{"originalPassword", "password", "confirmPassword"}) cipher(r.s(k), "密码");
            db.list("passwordChanges").add(pick(new JSONObject(r.p), "suId", "cipherAlgorithm"));
            r.message = "密码修改成功";
            return "密码修改成功";
        });
        srv.on("/business/student/verifyMobilePhone", r -> phoneChange(r, false));
        srv.on("/business/student/resetMobilePhone", r -> phoneChange(r, true));
        srv.on("/member/editStatusApp", r -> {
            me(r).put("status", 0);
            r.message = "账号已注销";
            return null;
        });
        srv.on("/member/editHeadImage", r -> {
            byte[] image = Media.bytes(r.need("fileImage", "头像图片"));
            if (Media.grey16(image) == null) throw fail("头像图片无法识别");
            String path = Media.save(db, "head", image);
            me(r).put("headPortrait", path);
            return path;
        });
    }

    /** GET value1, key, sign: the LoginRequest sign string, encoded and signed by the protector library. */
    private Object login(Req r) {
        String[] f = StandInServer.fields(StandInServer.unseal(r.s("value1"), r.s("key"), r.s("sign")), 7);
        String account = f[0] == null ? "" : f[0].toLowerCase();
        String smsCode = f[1], password = f[5];
        JSONObject user = db.account(account);
        if (user == null && password != null) user = claimRegistration(account, password);
        if (user == null) throw new Fail("10004", "用户不存在");
        if (user.getIntValue("status") != 1) throw new Fail("10004", "用户不存在");
        if (password != null) {
            if (!password.equals(user.getString("password"))) throw new Fail("10005", "密码错误");
        } else if (smsCode == null || !smsCode.equals(srv.lastSmsCode)) {
            throw fail("短信验证码错误");
        } else {
            srv.lastSmsCode = null;
        }
        r.message = "登录成功";
        return signIn(r, user);
    }

    /** The oldest pending registration becomes the account of this first login (phone or ID card). */
    private JSONObject claimRegistration(String account, String password) {
        for (Object o : db.list("users")) {
            JSONObject u = (JSONObject) o;
            if (u.getBooleanValue("pending")) {
                u.put(account.length() == 11 ? "mobilePhone" : "idCard", account);
                u.put("password", password);
                u.remove("pending");
                return u;
            }
        }
        return null;
    }

    private JSONObject signIn(Req r, JSONObject user) {
        String[] tokens = srv.issueTokens(user.getString("suId"));
        r.accessToken = tokens[0];
        r.refreshToken = tokens[1];
        return loginResult(user);
    }

    JSONObject loginResult(JSONObject user) {
        JSONObject o = pick(user, "suId", "soId", "nickName", "userName", "headPortrait", "sex", "mobilePhone", "hasFaceImageTemplate");
        JSONObject org = db.organization(user.getString("soId"));
        o.put("organizationName", org == null ? null : org.getString("organizationName"));
        return o;
    }

    /** mobilePhone, password: RSA (unreadable); smsCode: clear, must be the issued code. */
    private Object register(Req r) {
        cipher(r.s("mobilePhone"), "手机号");
        cipher(r.s("password"), "密码");
        if (srv.lastSmsCode == null || !srv.lastSmsCode.equals(r.s("smsCode"))) throw fail("短信验证码错误");
        srv.lastSmsCode = null;
        JSONObject user = new JSONObject(true);
        user.put("suId", db.id("su"));
        user.put("userName", "新学员");
        user.put("nickName", "新学员");
        user.put("sex", 1);
        user.put("status", 1);
        user.put("hasFaceImageTemplate", 0);
        user.put("pending", true);
        db.list("users").add(user);
        r.message = "注册成功";
        return pick(user, "suId", "mobilePhone");
    }

    /** Phone and code are RSA cipher text: only their form, and that a code was issued, can be checked. */
    private Object phoneChange(Req r, boolean change) {
        cipher(r.s("mobilePhone"), "手机号");
        cipher(r.s("smsCode"), "验证码");
        if (srv.lastSmsCode == null) throw fail("请先获取短信验证码");
        if (change) srv.lastSmsCode = null;
        Map<String, Object> entry = pick(new JSONObject(r.p), "suId", "cipherAlgorithm");
        entry.put("step", change ? "reset" : "verify");
        db.list("phoneChanges").add(entry);
        return change ? "手机号修改成功" : null;
    }
}

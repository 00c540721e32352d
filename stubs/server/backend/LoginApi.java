// Part of the backend stand-in (stubs/server): LoginServer2 (user/*: password, SMS code, one-click, WeChat, reset).
package backend;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

/** Login endpoints. A login answers the User with a fresh token for the X-Access-Token header. */
final class LoginApi {
    private LoginApi() {
    }

    static void register(Router r) {
        r.post("user/login", LoginApi::login);
        r.post("user/getcode", LoginApi::getCode);
        r.post("user/codelogin", LoginApi::codeLogin);
        r.post("user/mobilephone", LoginApi::oneClickLogin);
        r.post("user/weixinlogin", LoginApi::weixinLogin);
        r.post("user/weixinbind", LoginApi::weixinBind);
        r.post("user/resetpassword", LoginApi::resetPassword);
    }

    static String phone(Req r) {
        String phone = r.need("telphone").replace(" ", "");
        if (!phone.matches("1\\d{10}")) {
            throw Reply.failure("请输入正确的手机号");
        }
        return phone;
    }

    private static MockResponse loggedIn(Req r, JsonObject user) {
        if (J.i(user, "status") != 0) {
            return Reply.fail(Reply.ACCOUNT_DISABLED, "账号已停用，请联系客服");
        }
        return Reply.ok(Views.user(r.st, user, r.st.logIn(user)));
    }

    static MockResponse login(Req r) {
        JsonObject user = r.st.userByPhone(phone(r));
        String password = r.p("password");
        if (user == null || J.empty(J.s(user, "password")) || !J.s(user, "password").equals(password)) {
            return Reply.fail(Reply.FAILED, "手机号或密码错误");
        }
        return loggedIn(r, user);
    }

    /** type 0 = text message, 1 = voice call; codeType 0 = login/bind, 1 = reset password. */
    static MockResponse getCode(Req r) {
        String phone = phone(r);
        int codeType = r.pInt("codeType", 0);
        if (codeType == 1 && r.st.userByPhone(phone) == null) {
            return Reply.fail(Reply.FAILED, "该手机号尚未注册");
        }
        r.st.issueCode(phone, codeType, r.pInt("type", 0) == 1);
        return Reply.ok(new JsonObject());
    }

    /** Logs in with a code; an unknown phone gets a new account. */
    static MockResponse codeLogin(Req r) {
        String phone = phone(r);
        if (!r.st.useCode(phone, 0, r.p("code"))) {
            return Reply.fail(Reply.FAILED, "验证码错误或已过期");
        }
        JsonObject user = r.st.userByPhone(phone);
        return loggedIn(r, user != null ? user : r.st.newUser(phone));
    }

    /** The carrier's one-click sign-in is not rebuilt: the token cannot be checked. */
    static MockResponse oneClickLogin(Req r) {
        return Reply.fail(Reply.FAILED, "本机号码一键登录暂不可用，请使用其他方式登录");
    }

    /** status 0 with the User for a known unionId; status 1 asks the app to bind a phone. */
    static MockResponse weixinLogin(Req r) {
        JsonObject user = r.st.userByUnionId(r.need("unionId"));
        if (user == null) {
            return Reply.fail(1, "请绑定手机号");
        }
        return loggedIn(r, user);
    }

    static MockResponse weixinBind(Req r) {
        String unionId = r.need("unionId");
        String phone = phone(r);
        if (!r.st.useCode(phone, 0, r.p("code"))) {
            return Reply.fail(Reply.FAILED, "验证码错误或已过期");
        }
        JsonObject other = r.st.userByUnionId(unionId);
        JsonObject user = r.st.userByPhone(phone);
        if (user == null) {
            user = r.st.newUser(phone);
        }
        if (other != null && other != user) {
            return Reply.fail(Reply.FAILED, "该微信已绑定其他手机号");
        }
        if (J.s(user, "unionId") != null && !unionId.equals(J.s(user, "unionId"))) {
            return Reply.fail(Reply.FAILED, "该手机号已绑定其他微信");
        }
        user.addProperty("unionId", unionId);
        user.addProperty("openid", r.p("openid"));
        return loggedIn(r, user);
    }

    /** Sets a new password with a reset code; every session of the account ends. */
    static MockResponse resetPassword(Req r) {
        String phone = phone(r);
        String password = r.need("password").trim();
        if (password.length() < 6 || password.length() > 18) {
            return Reply.fail(Reply.FAILED, "密码长度为6-18位");
        }
        JsonObject user = r.st.userByPhone(phone);
        if (user == null) {
            return Reply.fail(Reply.FAILED, "该手机号尚未注册");
        }
        if (!r.st.useCode(phone, 1, r.p("code"))) {
            return Reply.fail(Reply.FAILED, "验证码错误或已过期");
        }
        user.addProperty("password", password);
        r.st.logOutEverywhere(user);
        return Reply.ok(Views.user(r.st, user, null));
    }
}

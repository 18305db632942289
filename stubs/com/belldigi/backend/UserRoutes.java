// Stand-in for the app's REST backend, which can't be had here: in memory, on the JDK's HTTP server.
package com.belldigi.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static com.belldigi.backend.BackendServer.data;
import static com.belldigi.backend.BackendServer.done;
import static com.belldigi.backend.BackendServer.fail;
import static com.belldigi.backend.BackendServer.ok;
import static com.belldigi.backend.Store.text;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(BackendServer s) {
        s.open("POST", "user/v1/register", UserRoutes::register);
        s.open("POST", "user/v1/login", UserRoutes::login);
        s.open("PUT", "user/v1/password", UserRoutes::retrievePassword);
        s.open("GET", "msg/v1/code/sms", c -> sendCode(c, c.query("tel")));
        s.open("GET", "msg/v1/code/email", c -> sendCode(c, c.query("email")));
        s.open("GET", "msg/v1/code/smsVerify", c -> verifyCode(c, c.query("tel")));
        s.open("GET", "msg/v1/code/emailVerify", c -> verifyCode(c, c.query("email")));
        s.route("PUT", "user/v1/bind", UserRoutes::bind);
        s.route("GET", "user/v1/baseInfo", c -> {
            JsonObject info = c.user().info.deepCopy();
            info.addProperty("name", c.user().name());
            return ok(info);
        });
        s.route("GET", "user/v1/lang", c -> {
            c.user().info.addProperty("lang", c.query("lang"));
            return done();
        });
        s.route("POST", "user/v1/logout", c -> {
            c.store.tokens.remove(c.token());
            return done();
        });
        s.route("POST", "user/v1/payPassword", UserRoutes::setPayPassword);
        s.route("POST", "user/v1/password", UserRoutes::changePassword);
        s.route("PUT", "user/v1/avatar", UserRoutes::avatar);
        s.route("POST", "user/v1/info", UserRoutes::updateInfo);
        s.route("POST", "user/v1/auth/password", c -> {
            if (!c.user().password.equals(c.query("password"))) {
                throw fail("wrong password");
            }
            return done();
        });
        s.route("POST", "user/v1/auth/checkPayPassword", c -> {
            Store.User user = c.user();
            if (user.payPassword == null || !user.payPassword.equals(c.query("payPassword"))) {
                throw new BackendServer.Failure(BackendServer.CODE_WRONG_PAY_PASSWORD, "wrong pay password");
            }
            return data(receipt(c.store.issueReceipt(user)));
        });
        s.route("POST", "user/v1/question", c -> {
            Store.User user = c.user();
            user.questions = c.object();
            user.info.addProperty("questionSetting", true);
            return done();
        });
        s.route("GET", "user/v1/question", UserRoutes::questions);
        s.route("POST", "user/v1/auth/question", UserRoutes::checkQuestions);
        s.route("GET", "user/v1/like", UserRoutes::search);
        s.route("POST", "user/v1/auth/buyerKyc", c -> {
            Store.User user = c.user();
            user.buyerKyc = c.object();
            for (String key : new String[]{"givenName", "surname", "nationality"}) {
                user.info.add(key, user.buyerKyc.get(key));
            }
            user.info.addProperty("kycAuth", true);
            return done();
        });
        s.route("GET", "user/v1/auth/buyerKyc", c -> {
            JsonObject rsp = new JsonObject();
            rsp.add("personalKyc", c.user().buyerKyc);
            return ok(rsp);
        });
        s.route("POST", "user/v1/auth/shopLegalKyc", c -> {
            c.user().shopLegalKyc = c.object();
            c.user().info.addProperty("kycAuth", true);
            return done();
        });
        s.route("POST", "user/v1/auth/shopOrgKyc", c -> {
            Store.User user = c.user();
            checkLicense(c, text(c.object(), "licenseNo"));
            user.shopOrgKyc = c.object();
            user.info.addProperty("orgKycAuth", true);
            user.info.addProperty("orgName", text(user.shopOrgKyc, "enterpriseName"));
            return done();
        });
        s.route("GET", "user/v1/auth/checkShopKyc", c -> {
            checkLicense(c, c.query("licenseNo"));
            return done();
        });
        s.route("GET", "user/v1/kycCard", c -> ok(bankCard(c.user())));
        s.route("GET", "cash/v1/account/card", c -> ok(bankCard(c.user())));
    }

    private static Object register(Call c) {
        JsonObject req = c.object();
        String account = c.store.verified.remove(String.valueOf(text(req, "token")));
        if (account == null) {
            throw fail("account not verified");
        }
        String password = text(req, "password");
        if (password == null || !password.equals(text(req, "confirmPassword"))) {
            throw new BackendServer.Failure(BackendServer.CODE_PASSWORD_MISMATCH, "passwords differ");
        }
        if (c.store.userByAccount(account) != null) {
            throw new BackendServer.Failure(BackendServer.CODE_ACCOUNT_EXISTS, account + " is already registered");
        }
        Store.User user = new Store.User(String.valueOf(c.store.next()));
        user.password = password;
        user.info.addProperty("userId", user.id);
        user.info.addProperty(account.contains("@") ? "email" : "tel", account);
        user.info.addProperty("payPassword", false);
        user.info.addProperty("questionSetting", false);
        user.info.addProperty("kycAuth", false);
        user.info.addProperty("orgKycAuth", false);
        c.store.users.put(user.id, user);
        for (JsonElement currency : Store.reference("currencies")) {
            JsonObject account1 = currency.getAsJsonObject().deepCopy();
            account1.remove("perUsd");
            account1.addProperty("amount", 0.0);
            account1.addProperty("cashoutAmount", 0.0);
            account1.addProperty("frozenAmount", 0.0);
            user.accounts.put(text(account1, "currency"), account1);
        }
        c.store.book(user, "USD", Store.OPENING_DEPOSIT, "RECEIVE", "Remittance", "Opening deposit", null);
        return data(session(c, user));
    }

    private static Object login(Call c) {
        JsonObject req = c.object();
        Store.User user = c.store.userByAccount(text(req, "account"));
        if (user == null || !user.password.equals(text(req, "password"))) {
            throw fail("wrong account or password");
        }
        return data(session(c, user));
    }

    private static JsonObject session(Call c, Store.User user) {
        JsonObject info = user.info.deepCopy();
        info.addProperty("token", c.store.issueToken(user));
        return info;
    }

    private static Object retrievePassword(Call c) {
        JsonObject req = c.object();
        Store.User user = c.store.userByAccount(c.store.verified.remove(String.valueOf(text(req, "token"))));
        if (user == null) {
            throw fail("account not verified");
        }
        String password = text(req, "password");
        if (password == null || !password.equals(text(req, "confirmPassword"))) {
            throw new BackendServer.Failure(BackendServer.CODE_PASSWORD_MISMATCH, "passwords differ");
        }
        user.password = password;
        c.store.tokens.values().removeIf(user.id::equals);
        return done();
    }

    private static Object sendCode(Call c, String target) {
        if (target == null) {
            throw fail("no phone number or e-mail");
        }
        String code = c.store.code();
        c.store.codes.put(target, code);
        System.out.println("[backend] verification code for " + target + ": " + code);
        JsonObject key = new JsonObject();
        key.addProperty("verifyKey", target);
        return data(key);
    }

    private static Object verifyCode(Call c, String target) {
        String code = c.query("code");
        if (target == null || code == null || !code.equals(c.store.codes.get(target))) {
            throw fail("wrong verification code");
        }
        c.store.codes.remove(target);
        String token = c.store.secret();
        c.store.verified.put(token, target);
        JsonObject verified = new JsonObject();
        verified.addProperty("token", token);
        verified.addProperty("verifyKey", target);
        return data(verified);
    }

    private static Object bind(Call c) {
        String account = c.store.verified.remove(String.valueOf(c.query("verifyToken")));
        if (account == null) {
            throw fail("account not verified");
        }
        if (c.store.userByAccount(account) != null) {
            throw new BackendServer.Failure(BackendServer.CODE_ACCOUNT_EXISTS, account + " is already registered");
        }
        c.user().info.addProperty(account.contains("@") ? "email" : "tel", account);
        return done();
    }

    private static Object setPayPassword(Call c) {
        JsonObject req = c.object();
        Store.User user = c.user();
        c.store.useReceipt(user, text(req, "receipt"));
        String password = text(req, "payPassword");
        if (password == null || !password.equals(text(req, "confirmPayPassword"))) {
            throw new BackendServer.Failure(BackendServer.CODE_PASSWORD_MISMATCH, "passwords differ");
        }
        user.payPassword = password;
        user.info.addProperty("payPassword", true);
        return done();
    }

    private static Object changePassword(Call c) {
        JsonObject req = c.object();
        Store.User user = c.user();
        if (!user.password.equals(text(req, "oldPassword"))) {
            throw fail("wrong password");
        }
        String password = text(req, "newPassword");
        if (password == null || !password.equals(text(req, "confirmPassword"))) {
            throw new BackendServer.Failure(BackendServer.CODE_PASSWORD_MISMATCH, "passwords differ");
        }
        user.password = password;
        return done();
    }

    private static Object avatar(Call c) {
        Call.Part part = c.parts().get(0);
        String url = c.store.saveFile(c.baseUrl, part.fileName, part.type, part.bytes);
        c.user().info.addProperty("avatar", url);
        return ok(BasicRoutes.fileInfo(c, url));
    }

    private static Object updateInfo(Call c) {
        Store.User user = c.user();
        for (Map.Entry<String, JsonElement> e : c.object().entrySet()) {
            if (!e.getKey().equals("userId") && !e.getKey().equals("token")) {
                user.info.add(e.getKey(), e.getValue());
            }
        }
        return done();
    }

    private static Object questions(Call c) {
        JsonObject q = c.user().questions;
        if (q == null) {
            throw fail("no security questions set");
        }
        JsonObject rsp = new JsonObject();
        rsp.add("questionOne", q.get("protectQuestionOne"));
        rsp.add("questionTwo", q.get("protectQuestionTwo"));
        return data(rsp);
    }

    private static Object checkQuestions(Call c) {
        Store.User user = c.user();
        JsonObject req = c.object();
        JsonObject q = user.questions;
        if (q == null || !String.valueOf(text(q, "answerOne")).equals(text(req, "answerOne"))
                || !String.valueOf(text(q, "answerTwo")).equals(text(req, "answerTwo"))) {
            throw fail("wrong answers");
        }
        return data(receipt(c.store.issueReceipt(user)));
    }

    private static Object search(Call c) {
        String name = c.query("name");
        Store.User me = c.user();
        JsonArray found = new JsonArray();
        for (Store.User u : c.store.users.values()) {
            if (u != me && Store.contains(u.info, name, "nickName", "regName", "orgName", "email", "tel")) {
                JsonObject entity = new JsonObject();
                entity.addProperty("userId", u.id);
                entity.addProperty("name", u.name());
                for (String key : new String[]{"avatar", "email", "tel", "role", "nationality"}) {
                    entity.add(key, u.info.get(key));
                }
                entity.addProperty("enterpriseEnName", u.shopOrgKyc == null ? null : text(u.shopOrgKyc, "englishName"));
                found.add(entity);
            }
        }
        return ok(found);
    }

    private static void checkLicense(Call c, String licenseNo) {
        for (Store.User u : c.store.users.values()) {
            if (u != c.user() && licenseNo != null && licenseNo.equals(text(u.shopOrgKyc, "licenseNo"))) {
                throw fail("licence " + licenseNo + " is already certified");
            }
        }
    }

    private static JsonObject bankCard(Store.User user) {
        JsonObject card = new JsonObject();
        if (user.shopOrgKyc != null) {
            card.add("accountName", user.shopOrgKyc.get("publicBankOrgName"));
            card.add("bankCardNo", user.shopOrgKyc.get("publicBankAccount"));
            card.add("bankName", user.shopOrgKyc.get("publicBankName"));
        } else if (user.buyerKyc != null) {
            card.add("accountName", user.buyerKyc.get("openBankOwner"));
            card.add("bankCardNo", user.buyerKyc.get("openBankAccount"));
            card.add("bankName", user.buyerKyc.get("openBankName"));
            card.add("ibanNo", user.buyerKyc.get("ibanNo"));
            card.add("swiftCode", user.buyerKyc.get("swiftCode"));
            card.add("bankAddress", user.buyerKyc.get("address"));
        } else {
            throw fail("no certified bank card");
        }
        return card;
    }

    private static JsonObject receipt(String receipt) {
        JsonObject data = new JsonObject();
        data.addProperty("receipt", receipt);
        return data;
    }
}

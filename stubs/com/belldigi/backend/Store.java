// Stand-in for the app's REST backend, which can't be had here: in memory, on the JDK's HTTP server.
package com.belldigi.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Store {

    static final class User {
        final String id;
        String password;
        String payPassword;
        JsonObject questions;
        final JsonObject info = new JsonObject();
        JsonObject buyerKyc;
        JsonObject shopOrgKyc;
        JsonObject shopLegalKyc;
        final Map<String, JsonObject> accounts = new LinkedHashMap<>();

        User(String id) {
            this.id = id;
        }

        String name() {
            for (String key : new String[]{"regName", "nickName", "email", "tel"}) {
                if (Store.text(info, key) != null) {
                    return Store.text(info, key);
                }
            }
            return id;
        }
    }

    /** Units, dictionaries, HS codes, ports, warehouses, currencies with their rates: reference.json. */
    static final JsonObject REFERENCE = JsonParser.parseReader(new InputStreamReader(
            BackendServer.class.getResourceAsStream("reference.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    static final double OPENING_DEPOSIT = 10000;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> verified = new HashMap<>();
    final Map<String, String> receipts = new HashMap<>();
    final Map<String, Call.FileBody> files = new HashMap<>();
    /** The newest app version published for the update check, or null. */
    JsonObject release;
    final Map<String, JsonObject> goods = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> instores = new LinkedHashMap<>();
    final Map<Long, JsonObject> boxes = new LinkedHashMap<>();
    final Map<String, JsonObject> ways = new LinkedHashMap<>();
    final List<JsonObject> flows = new ArrayList<>();
    final List<JsonObject> innerMsgs = new ArrayList<>();
    final List<JsonObject> businessMsgs = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long sequence = 1000;

    long next() {
        return ++sequence;
    }

    String secret() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String code() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    User user(String id) {
        return id == null ? null : users.get(id);
    }

    User userByAccount(String account) {
        for (User u : users.values()) {
            if (account != null && (account.equals(text(u.info, "email")) || account.equals(text(u.info, "tel")))) {
                return u;
            }
        }
        return null;
    }

    String issueToken(User user) {
        String token = secret();
        tokens.put(token, user.id);
        return token;
    }

    String issueReceipt(User user) {
        String receipt = secret();
        receipts.put(receipt, user.id);
        return receipt;
    }

    void useReceipt(User user, String receipt) {
        if (receipt == null || !user.id.equals(receipts.remove(receipt))) {
            throw BackendServer.fail("pay password not confirmed");
        }
    }

    String saveFile(String baseUrl, String fileName, String type, byte[] bytes) {
        String name = next() + "-" + (fileName == null ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        files.put(name, new Call.FileBody(type, bytes));
        return baseUrl + "files/" + name;
    }

    JsonObject account(User user, String currency) {
        JsonObject account = user.accounts.get(currency);
        if (account == null) {
            throw BackendServer.fail("no " + currency + " account");
        }
        return account;
    }

    /** Moves money in or out of an account and writes the cash-flow entry. */
    JsonObject book(User user, String currency, double amount, String cashType, String cashTypeName, String occurFrom, String ftUserName) {
        JsonObject account = account(user, currency);
        // money is kept to the cent, as a bank keeps it
        double balance = Math.round((number(account, "amount") + amount) * 100) / 100.0;
        if (balance < 0) {
            throw BackendServer.fail("balance is insufficient");
        }
        account.addProperty("amount", balance);
        account.addProperty("cashoutAmount", balance);
        JsonObject flow = new JsonObject();
        flow.addProperty("id", String.valueOf(next()));
        flow.add("flowId", flow.get("id"));
        flow.addProperty("inOut", amount >= 0 ? 1 : 2);
        flow.addProperty("userId", user.id);
        flow.addProperty("currency", currency);
        flow.addProperty("symbol", text(account, "symbol"));
        flow.addProperty("amount", amount);
        flow.addProperty("balance", balance);
        flow.addProperty("cashType", cashType);
        flow.addProperty("cashTypeName", cashTypeName);
        flow.addProperty("occurFrom", occurFrom);
        flow.addProperty("ftUserName", ftUserName);
        flow.addProperty("occurTime", System.currentTimeMillis());
        flow.addProperty("monthDate", new SimpleDateFormat("yyyy-MM").format(new Date()));
        flows.add(flow);
        notify(user, "Cash " + cashTypeName + ": " + text(account, "symbol") + money(amount), "maoyibao://trade/cashFlow?currency=" + currency);
        return flow;
    }

    void notify(User user, String content, String jumpContent) {
        JsonObject msg = new JsonObject();
        msg.addProperty("id", String.valueOf(next()));
        msg.addProperty("reciver", user.id);
        msg.addProperty("content", content);
        msg.addProperty("messageTime", System.currentTimeMillis());
        msg.addProperty("type", "BUSINESS");
        msg.addProperty("jump", jumpContent != null);
        msg.addProperty("jumpType", jumpContent != null ? 1 : 0);
        msg.addProperty("jumpContent", jumpContent);
        msg.addProperty("unread", true);
        businessMsgs.add(msg);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double number(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    /** Money as texts and documents write it: two decimals. */
    static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    static boolean contains(JsonObject o, String keyword, String... keys) {
        if (keyword == null) {
            return true;
        }
        for (String key : keys) {
            String value = text(o, key);
            if (value != null && value.toLowerCase().contains(keyword.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    static JsonArray arrayOf(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    static JsonArray reference(String key) {
        return REFERENCE.getAsJsonArray(key);
    }
}

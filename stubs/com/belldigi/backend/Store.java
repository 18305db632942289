// Stand-in for the app's REST backend, which can't be had here: in memory, on the JDK's HTTP server.
package com.belldigi.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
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

    static final String[][] CURRENCIES = {{"USD", "$"}, {"CNY", "¥"}, {"EUR", "€"}};
    /** Units per US dollar. */
    static final Map<String, Double> PER_USD = Map.of("USD", 1.0, "CNY", 7.1, "EUR", 0.92);
    static final double OPENING_DEPOSIT = 10000;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> verified = new HashMap<>();
    final Map<String, String> receipts = new HashMap<>();
    final Map<String, Call.FileBody> files = new HashMap<>();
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
        double balance = number(account, "amount") + amount;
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
        notify(user, "Cash " + cashTypeName + ": " + text(account, "symbol") + amount, "maoyibao://trade/cashFlow?currency=" + currency);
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

    // ---- reference data ----

    static final String[][] UNITS = {{"PCS", "Piece"}, {"SET", "Set"}, {"PAIR", "Pair"}, {"KG", "Kilogram"}, {"M", "Metre"}, {"BOX", "Box"}};
    static final String[][] MATERIALS = {{"COTTON", "Cotton"}, {"WOOL", "Wool"}, {"POLYESTER", "Polyester"}, {"LEATHER", "Leather"},
            {"STEEL", "Steel"}, {"PLASTIC", "Plastic"}, {"WOOD", "Wood"}};
    static final String[][] ID_TYPES = {{"ID_CARD", "ID card"}, {"PASSPORT", "Passport"}};
    static final String[][] TRADE_AGREEMENTS = {{"FOB", "FOB"}, {"CIF", "CIF"}, {"CFR", "CFR"}, {"EXW", "EXW"}, {"DDP", "DDP"}};
    static final String[][] RELATIONS = {{"SELF", "Self"}, {"FAMILY", "Family"}, {"FRIEND", "Friend"}, {"PARTNER", "Business partner"}};
    static final String[][] CONTAINER_SPECS = {{"20GP", "33"}, {"40GP", "67"}, {"40HQ", "76"}};
    /** Item classes: code, name, parent code ("" for a first-level class). */
    static final String[][] ITEM_CLASSES = {{"11", "Textiles", ""}, {"1101", "Cotton fabrics", "11"}, {"1102", "Garments", "11"},
            {"16", "Machinery and electrical", ""}, {"1601", "Machines", "16"}, {"1602", "Electrical equipment", "16"},
            {"20", "Miscellaneous manufactured articles", ""}, {"2001", "Furniture", "20"}, {"2002", "Toys", "20"}};
    /** HS codes: code, description, chapter code, chapter, class code. */
    static final String[][] HS_CODES = {{"5208110000", "Plain weave cotton fabric, unbleached", "52", "Cotton", "1101"},
            {"5208210000", "Plain weave cotton fabric, bleached", "52", "Cotton", "1101"},
            {"6109100000", "T-shirts of cotton, knitted", "61", "Knitted apparel", "1102"},
            {"6203420000", "Men's trousers of cotton", "62", "Woven apparel", "1102"},
            {"8471300000", "Portable computers", "84", "Machinery", "1601"},
            {"8450110000", "Washing machines, fully automatic", "84", "Machinery", "1601"},
            {"8516310000", "Hair dryers", "85", "Electrical machinery", "1602"},
            {"8517130000", "Smartphones", "85", "Electrical machinery", "1602"},
            {"9403600000", "Wooden furniture", "94", "Furniture", "2001"},
            {"9503000000", "Toys, scale models and puzzles", "95", "Toys", "2002"}};
    /** Port countries: code, English name, Chinese name, pinyin, then ports as "city|Chinese city" pairs. */
    static final String[][] PORT_COUNTRIES = {{"CN", "China", "中国", "zhongguo", "Shanghai|上海", "Ningbo|宁波", "Shenzhen|深圳", "Yiwu|义乌"},
            {"US", "United States", "美国", "meiguo", "Los Angeles|洛杉矶", "New York|纽约"},
            {"DE", "Germany", "德国", "deguo", "Hamburg|汉堡"},
            {"AE", "United Arab Emirates", "阿联酋", "alianqiu", "Dubai|迪拜"},
            {"NG", "Nigeria", "尼日利亚", "niriliya", "Lagos|拉各斯"}};
    /** Warehouses: number, name, address. */
    static final String[][] WAREHOUSES = {{"WH-SH-01", "Shanghai Pudong Warehouse", "88 Gangcheng Road, Pudong, Shanghai"},
            {"WH-YW-01", "Yiwu International Warehouse", "1 Chouzhou North Road, Yiwu, Zhejiang"},
            {"WH-SZ-01", "Shenzhen Yantian Warehouse", "6 Yantian Port Road, Shenzhen, Guangdong"}};

    static JsonArray idBeans(String[][] rows) {
        JsonArray array = new JsonArray();
        for (String[] row : rows) {
            JsonObject bean = new JsonObject();
            bean.addProperty("code", row[0]);
            bean.addProperty("name", row[1]);
            array.add(bean);
        }
        return array;
    }
}

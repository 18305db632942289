// Stand-in for the app's REST backend, which can't be had here: in memory, on the JDK's HTTP server.
package com.belldigi.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.belldigi.backend.BackendServer.done;
import static com.belldigi.backend.BackendServer.fail;
import static com.belldigi.backend.BackendServer.ok;
import static com.belldigi.backend.Store.number;
import static com.belldigi.backend.Store.text;

final class OrderRoutes {

    static final int WAIT_FRONT_MONEY = 0;
    static final int WAIT_IN_HOUSE = 1;
    static final int WAIT_END_MONEY = 2;
    static final int WAIT_CONFIRM = 3;
    static final int FINISHED = 4;
    static final int CLOSED = 6;

    private OrderRoutes() {
    }

    static void register(BackendServer s) {
        // goods
        s.route("POST", "order/v1/item", OrderRoutes::saveGoods);
        s.route("GET", "order/v1/item", c -> ok(goodsOrOrderItem(c, c.query("itemId"))));
        s.route("GET", "order/v1/item/baseInfo", c -> ok(goodsOrOrderItem(c, c.query("itemId"))));
        s.route("DELETE", "order/v1/item", c -> {
            for (String itemId : c.strings()) {
                ownGoods(c, itemId, true);
                c.store.goods.remove(itemId);
            }
            return done();
        });
        s.route("GET", "order/v1/item/checkExist", c -> {
            for (JsonObject g : c.store.goods.values()) {
                if (c.user().id.equals(text(g, "ownerId")) && String.valueOf(c.query("itemModel")).equals(text(g, "itemModel"))
                        && String.valueOf(c.query("hscode")).equals(text(g, "hsCode3"))) {
                    return ok(true);
                }
            }
            return ok(false);
        });
        s.route("GET", "order/v1/item/selfItems", c -> ok(goodsPage(c, c.user().id)));
        s.route("GET", "order/v1/item/shopItems", c -> ok(goodsPage(c, c.query("userId"))));
        s.route("GET", "order/v1/item/storeNum", c -> {
            int count = 0;
            for (JsonObject g : c.store.goods.values()) {
                count += String.valueOf(c.query("userId")).equals(text(g, "ownerId")) ? 1 : 0;
            }
            return ok(count);
        });
        s.route("GET", "order/v1/item/sync", OrderRoutes::syncItem);
        // orders
        s.route("POST", "order/v1/info", OrderRoutes::createOrder);
        s.route("GET", "order/v1/info", c -> ok(detail(c, order(c, c.query("orderNo")))));
        s.route("GET", "order/v1/info/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : c.store.orders.values()) {
                if (isParty(c, o) && ("FINISH".equals(c.query("status")) == finished(o))) {
                    list.add(view(c, o));
                }
            }
            return ok(list);
        });
        s.route("GET", "order/v1/info/simpleList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : c.store.orders.values()) {
                if (isParty(c, o) && !finished(o)) {
                    list.add(view(c, o));
                }
            }
            return ok(page(list));
        });
        s.route("GET", "order/v1/info/items", c -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : order(c, c.query("orderNo")).getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("picture", firstPicture(item));
                items.add(item);
            }
            return ok(items);
        });
        s.route("POST", "order/v1/info/items", c -> {
            JsonObject req = c.object();
            JsonObject o = editable(c, text(req, "orderNo"));
            for (JsonElement e : req.getAsJsonArray("items")) {
                // an item of the order sent again is that item edited
                JsonArray items = o.getAsJsonArray("items");
                int at = items.size();
                for (int i = 0; i < items.size(); i++) {
                    at = String.valueOf(text(e.getAsJsonObject(), "itemId")).equals(text(items.get(i).getAsJsonObject(), "itemId")) ? i : at;
                }
                JsonObject item = orderItem(c, e.getAsJsonObject());
                if (at < items.size()) {
                    item.add("itemId", items.get(at).getAsJsonObject().get("itemId"));
                    item.add("orderItemId", items.get(at).getAsJsonObject().get("orderItemId"));
                    items.set(at, item);
                } else {
                    items.add(item);
                }
            }
            total(o);
            return done();
        });
        s.route("DELETE", "order/v1/info/items", c -> {
            JsonObject req = c.object();
            JsonObject o = editable(c, text(req, "orderNo"));
            List<String> ids = new ArrayList<>();
            req.getAsJsonArray("itemIds").forEach(e -> ids.add(e.getAsString()));
            o.getAsJsonArray("items").asList().removeIf(e -> ids.contains(text(e.getAsJsonObject(), "orderItemId"))
                    || ids.contains(text(e.getAsJsonObject(), "itemId")));
            total(o);
            return done();
        });
        s.route("POST", "order/v1/info/payMoney", c -> {
            JsonObject req = c.object();
            JsonObject o = editable(c, text(req, "orderNo"));
            double rate = number(req, "frontPayRate");
            if (rate < 0 || rate > 100) {
                throw fail("front payment rate must be 0 to 100");
            }
            o.addProperty("frontMoneyPercent", (int) rate);
            o.addProperty("frontPayAgreeDate", (long) number(req, "timeFront"));
            o.addProperty("endPayAgreeDate", (long) number(req, "timeEnd"));
            total(o);
            return done();
        });
        s.route("POST", "order/v1/cash/frontMoney", c -> pay(c, WAIT_FRONT_MONEY));
        s.route("POST", "order/v1/cash/endMoney", c -> pay(c, WAIT_END_MONEY));
        s.route("POST", "order/v1/info/inHouse", OrderRoutes::inHouse);
        s.route("GET", "order/v1/info/confirm", c -> {
            JsonObject o = order(c, c.query("orderNo"));
            if (!c.user().id.equals(text(o, "buyerId")) || status(o) != WAIT_CONFIRM) {
                throw fail("the order can't be confirmed now");
            }
            setStatus(o, FINISHED);
            c.store.notify(c.store.user(text(o, "sellerId")), "Order " + text(o, "orderNo") + " was confirmed", orderLink(o));
            return done();
        });
        s.route("POST", "order/v1/info/close", OrderRoutes::closeOrder);
        s.route("GET", "order/v1/warehouse/search", c -> {
            JsonArray found = new JsonArray();
            for (JsonElement house : Store.reference("warehouses")) {
                if (Store.contains(house.getAsJsonObject(), c.query("name"), "houseNo", "name", "detailAddress")) {
                    found.add(house);
                }
            }
            return ok(found);
        });
        InStoreRoutes.register(s);
    }

    // ---- goods ----

    private static Object saveGoods(Call c) {
        JsonObject req = c.object();
        String itemId = text(req, "itemId");
        JsonObject goods = itemId == null ? new JsonObject() : ownGoods(c, itemId, true);
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            goods.add(e.getKey(), e.getValue());
        }
        if (itemId == null) {
            itemId = "I" + c.store.next();
            goods.addProperty("itemId", itemId);
            goods.addProperty("ownerId", c.user().id);
            goods.addProperty("createTime", System.currentTimeMillis());
            c.store.goods.put(itemId, goods);
        }
        return done();
    }

    private static JsonObject ownGoods(Call c, String itemId, boolean mine) {
        JsonObject goods = itemId == null ? null : c.store.goods.get(itemId);
        if (goods == null || (mine && !c.user().id.equals(text(goods, "ownerId")))) {
            throw fail("no such goods");
        }
        return goods;
    }

    /** The goods, or an item of an order the user is party to (an order's items are records of their own). */
    private static JsonObject goodsOrOrderItem(Call c, String itemId) {
        for (JsonObject o : c.store.orders.values()) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                if (isParty(c, o) && String.valueOf(itemId).equals(text(e.getAsJsonObject(), "itemId"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return ownGoods(c, itemId, false);
    }

    private static JsonObject goodsPage(Call c, String ownerId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : c.store.goods.values()) {
            if (String.valueOf(ownerId).equals(text(g, "ownerId")) && Store.contains(g, c.query("keyword"), "itemName", "itemModel", "hsCode")) {
                list.add(g);
            }
        }
        return page(slice(c, list, c.query("size") == null ? 20 : Integer.parseInt(c.query("size"))));
    }

    /** The items of the call's page (the first when it names none), size to a page. */
    static List<JsonObject> slice(Call c, List<JsonObject> items, int size) {
        int page = c.query("page") == null ? 1 : Math.max(1, Integer.parseInt(c.query("page")));
        return items.subList(Math.min(items.size(), (page - 1) * size), Math.min(items.size(), page * size));
    }

    static JsonObject page(List<JsonObject> items) {
        JsonObject page = new JsonObject();
        page.addProperty("total", items.size());
        page.add("data", Store.arrayOf(items));
        return page;
    }

    private static Object syncItem(Call c) {
        String orderItemId = c.query("orderItemId");
        for (JsonObject o : c.store.orders.values()) {
            for (JsonElement e : o.getAsJsonArray("items")) {
                if (isParty(c, o) && (String.valueOf(orderItemId).equals(text(e.getAsJsonObject(), "orderItemId"))
                        || String.valueOf(orderItemId).equals(text(e.getAsJsonObject(), "itemId")))) {
                    JsonObject goods = e.getAsJsonObject().deepCopy();
                    goods.remove("orderItemId");
                    goods.remove("money");
                    goods.addProperty("itemId", "I" + c.store.next());
                    goods.addProperty("ownerId", c.user().id);
                    c.store.goods.put(text(goods, "itemId"), goods);
                    return done();
                }
            }
        }
        throw fail("no such order item");
    }

    // ---- orders ----

    private static Object createOrder(Call c) {
        JsonObject req = c.object();
        Store.User me = c.user();
        Store.User other = c.store.user(text(req, "userId"));
        if (other == null || other == me) {
            throw fail("no counterpart");
        }
        boolean selling = "SHOP".equals(text(me.info, "role"));
        JsonObject o = new JsonObject();
        String orderNo = "OD" + c.store.next();
        o.addProperty("orderNo", orderNo);
        o.addProperty("orderDate", System.currentTimeMillis());
        o.addProperty("sellerId", selling ? me.id : other.id);
        o.addProperty("buyerId", selling ? other.id : me.id);
        o.addProperty("currency", "USD");
        o.addProperty("symbol", "$");
        o.addProperty("frontMoneyPercent", (int) number(req, "frontMoneyPercent"));
        o.addProperty("frontPayAgreeDate", (long) number(req, "timeFront"));
        o.addProperty("endPayAgreeDate", (long) number(req, "timeEnd"));
        o.addProperty("inHouseAgreeDate", (long) number(req, "timeHouse"));
        for (String key : new String[]{"houseNo", "houseName", "houseAddress"}) {
            o.add(key, req.get(key));
        }
        o.addProperty("frontMoneyPayed", false);
        o.addProperty("endMoneyPayed", false);
        o.addProperty("inHouse", false);
        JsonArray items = new JsonArray();
        for (JsonElement e : req.getAsJsonArray("items")) {
            items.add(orderItem(c, e.getAsJsonObject()));
        }
        if (items.isEmpty()) {
            throw fail("no goods");
        }
        o.add("items", items);
        setStatus(o, WAIT_FRONT_MONEY);
        total(o);
        c.store.orders.put(orderNo, o);
        c.store.notify(other, me.name() + " created order " + orderNo, orderLink(o));
        return ok(view(c, o));
    }

    private static JsonObject orderItem(Call c, JsonObject goods) {
        JsonObject item = goods.deepCopy();
        item.addProperty("itemId", "I" + c.store.next());
        item.addProperty("orderItemId", c.store.next());
        item.addProperty("money", number(item, "num") * number(item, "unitPrice"));
        return item;
    }

    private static void total(JsonObject o) {
        double total = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            total += number(e.getAsJsonObject(), "money");
        }
        double front = Math.round(total * number(o, "frontMoneyPercent")) / 100.0;
        o.addProperty("totalMoney", total);
        o.addProperty("frontMoney", front);
        o.addProperty("endMoney", total - front);
    }

    static JsonObject order(Call c, String orderNo) {
        JsonObject o = orderNo == null ? null : c.store.orders.get(orderNo);
        if (o == null || !isParty(c, o)) {
            throw fail("no such order");
        }
        return o;
    }

    private static JsonObject editable(Call c, String orderNo) {
        JsonObject o = order(c, orderNo);
        if (status(o) != WAIT_FRONT_MONEY) {
            throw fail("the order can't be changed any more");
        }
        return o;
    }

    static boolean isParty(Call c, JsonObject o) {
        String me = c.user().id;
        return me.equals(text(o, "sellerId")) || me.equals(text(o, "buyerId"));
    }

    static int status(JsonObject o) {
        return o.get("orderStatus").getAsInt();
    }

    private static void setStatus(JsonObject o, int status) {
        o.addProperty("orderStatus", status);
    }

    private static boolean finished(JsonObject o) {
        return status(o) == FINISHED || status(o) == CLOSED;
    }

    private static String orderLink(JsonObject o) {
        return "maoyibao://trade/order?orderNo=" + text(o, "orderNo");
    }

    /** The order as the calling user sees it: role, counterpart, state flags. */
    static JsonObject view(Call c, JsonObject o) {
        JsonObject v = o.deepCopy();
        boolean seller = c.user().id.equals(text(o, "sellerId"));
        Store.User other = c.store.user(text(o, seller ? "buyerId" : "sellerId"));
        int status = status(o);
        v.addProperty("role", seller ? "SHOP" : "GB");
        v.addProperty("userId", Long.parseLong(other.id));
        v.addProperty("name", other.name());
        v.add("avatar", other.info.get("avatar"));
        v.add("tel", other.info.get("tel"));
        v.addProperty("kycAuth", Boolean.TRUE.equals(bool(other.info, "kycAuth")) || Boolean.TRUE.equals(bool(other.info, "orgKycAuth")));
        v.addProperty("status", status);
        v.addProperty("showInstore", seller && (status == WAIT_IN_HOUSE || status == WAIT_END_MONEY));
        v.addProperty("canClose", status <= WAIT_END_MONEY);
        long now = System.currentTimeMillis();
        v.addProperty("frontMoneyCountDown", Math.max(0, (long) number(o, "frontPayAgreeDate") - now));
        v.addProperty("endMoneyCountDown", Math.max(0, (long) number(o, "endPayAgreeDate") - now));
        v.addProperty("inHouseCountDown", Math.max(0, (long) number(o, "inHouseAgreeDate") - now));
        v.addProperty("remainCloseTime", status == WAIT_FRONT_MONEY ? v.get("frontMoneyCountDown").getAsLong() : 0);
        v.add("remainTime", v.get(status == WAIT_FRONT_MONEY ? "remainCloseTime" : status == WAIT_IN_HOUSE ? "inHouseCountDown" : "endMoneyCountDown"));
        JsonArray pictures = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            String picture = firstPicture(e.getAsJsonObject());
            if (picture != null) {
                pictures.add(picture);
            }
        }
        v.add("itemPictures", pictures);
        return v;
    }

    /** The order detail as OrderDetailRes reads it. */
    private static String day(double time) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date((long) time));
    }

    private static JsonObject detail(Call c, JsonObject o) {
        JsonObject v = view(c, o);
        boolean seller = "SHOP".equals(text(v, "role"));
        int status = status(o);
        JsonObject d = new JsonObject();
        d.add("orderNo", o.get("orderNo"));
        d.addProperty("status", status);
        d.addProperty("userId", text(v, "userId"));
        d.add("userName", v.get("name"));
        d.add("name", v.get("name"));
        d.add("phone", v.get("tel"));
        d.add("buyerId", o.get("buyerId"));
        d.add("shopId", o.get("sellerId"));
        d.add("warehouseId", o.get("houseNo"));
        d.add("houseName", o.get("houseName"));
        d.add("houseAddress", o.get("houseAddress"));
        d.addProperty("inHouseDate", day(number(o, "inHouseAgreeDate")));
        d.addProperty("frontPayDate", day(number(o, "frontPayAgreeDate")));
        d.addProperty("endPayDate", day(number(o, "endPayAgreeDate")));
        d.add("orderTime", o.get("orderDate"));
        d.addProperty("orderAmount", Math.round(number(o, "totalMoney") * 100));
        d.addProperty("totalAmount", Math.round(number(o, "totalMoney") * 100));
        d.addProperty("frontAmount", Math.round(number(o, "frontMoney") * 100));
        boolean frontPaid = o.get("frontMoneyPayed").getAsBoolean();
        boolean endPaid = o.get("endMoneyPayed").getAsBoolean();
        d.add("frontMoney", o.get("frontMoney"));
        d.add("endMoney", o.get("endMoney"));
        d.addProperty("frontDays", daysUntil(number(o, "frontPayAgreeDate")));
        d.addProperty("endDays", daysUntil(number(o, "endPayAgreeDate")));
        d.addProperty("frontPaid", frontPaid);
        d.addProperty("endPaid", endPaid);
        d.addProperty("editable", status == WAIT_FRONT_MONEY);
        d.addProperty("sold", seller);
        d.addProperty("closeable", status <= WAIT_END_MONEY);
        Store.User me = c.user();
        boolean kyc = Boolean.TRUE.equals(bool(me.info, "kycAuth")) || Boolean.TRUE.equals(bool(me.info, "orgKycAuth"));
        d.addProperty("kycAuth", kyc);
        d.addProperty("needKyc", !seller && status == WAIT_CONFIRM);
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject base = new JsonObject();
            for (String key : new String[]{"itemId", "orderItemId", "itemName", "itemModel", "num", "unitPrice", "money"}) {
                base.add(key, item.get(key));
            }
            base.addProperty("pictureUrl", firstPicture(item));
            items.add(base);
        }
        d.add("items", items);
        return d;
    }

    private static int daysUntil(double time) {
        return (int) Math.max(0, Math.ceil((time - System.currentTimeMillis()) / 86_400_000.0));
    }

    private static Boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    static String firstPicture(JsonObject goods) {
        JsonElement pictures = goods.get("itemPictures");
        if (pictures == null || pictures.isJsonNull()) {
            return text(goods, "picture");
        }
        if (pictures.isJsonArray()) {
            return pictures.getAsJsonArray().isEmpty() ? null : pictures.getAsJsonArray().get(0).getAsString();
        }
        String list = pictures.getAsString();
        return list.isEmpty() ? null : list.split(",")[0];
    }

    private static Object pay(Call c, int due) {
        JsonObject o = order(c, c.query("orderNo"));
        Store.User buyer = c.user();
        if (!buyer.id.equals(text(o, "buyerId")) || status(o) != due) {
            throw fail("nothing to pay now");
        }
        if (buyer.payPassword == null || !buyer.payPassword.equals(c.query("payPassword"))) {
            throw new BackendServer.Failure(BackendServer.CODE_WRONG_PAY_PASSWORD, "wrong pay password");
        }
        boolean front = due == WAIT_FRONT_MONEY;
        double amount = number(o, front ? "frontMoney" : "endMoney");
        Store.User seller = c.store.user(text(o, "sellerId"));
        String what = (front ? "Front money of order " : "End money of order ") + text(o, "orderNo");
        c.store.book(buyer, text(o, "currency"), -amount, "PAY", "Payment", what, seller.name());
        c.store.book(seller, text(o, "currency"), amount, "INCOME", "Income", what, buyer.name());
        o.addProperty(front ? "frontMoneyPayed" : "endMoneyPayed", true);
        o.addProperty(front ? "frontPayTime" : "endPayTime", System.currentTimeMillis());
        setStatus(o, front ? WAIT_IN_HOUSE : WAIT_CONFIRM);
        c.store.notify(seller, buyer.name() + " paid the " + (front ? "front" : "end") + " money of order " + text(o, "orderNo"), orderLink(o));
        return done();
    }

    private static Object inHouse(Call c) {
        JsonObject req = c.object();
        JsonObject o = order(c, text(req, "orderNo"));
        if (finished(o) || status(o) == WAIT_CONFIRM) {
            throw fail("the order can't go into a warehouse now");
        }
        for (String key : new String[]{"houseNo", "houseName", "houseAddress"}) {
            o.add(key, req.get(key));
        }
        o.addProperty("inHouseAgreeDate", (long) number(req, "timeHouse"));
        if (status(o) == WAIT_IN_HOUSE) {
            o.addProperty("inHouse", true);
            o.addProperty("inHouseReceiptNo", "RC" + c.store.next());
            setStatus(o, WAIT_END_MONEY);
            for (JsonObject in : c.store.instores.values()) {
                if (text(o, "orderNo").equals(text(in, "orderNo"))) {
                    InStoreRoutes.arrive(c, in, o);
                }
            }
            c.store.notify(c.store.user(text(o, "buyerId")), "Order " + text(o, "orderNo") + " is in the warehouse", orderLink(o));
        }
        return done();
    }

    private static Object closeOrder(Call c) {
        JsonObject req = c.object();
        JsonObject o = order(c, text(req, "orderNo"));
        if (status(o) > WAIT_END_MONEY) {
            throw fail("the order can't be closed now");
        }
        if (o.get("frontMoneyPayed").getAsBoolean()) {
            Store.User buyer = c.store.user(text(o, "buyerId"));
            Store.User seller = c.store.user(text(o, "sellerId"));
            String what = "Refund of order " + text(o, "orderNo");
            c.store.book(seller, text(o, "currency"), -number(o, "frontMoney"), "REFUND", "Refund", what, buyer.name());
            c.store.book(buyer, text(o, "currency"), number(o, "frontMoney"), "REFUND", "Refund", what, seller.name());
        }
        o.add("closeReason", req.get("closeReason"));
        o.add("closePictures", req.get("closePictures"));
        setStatus(o, CLOSED);
        String other = c.user().id.equals(text(o, "sellerId")) ? text(o, "buyerId") : text(o, "sellerId");
        c.store.notify(c.store.user(other), "Order " + text(o, "orderNo") + " was closed", orderLink(o));
        return done();
    }

    /** A tiny one-page PDF holding the given lines. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}

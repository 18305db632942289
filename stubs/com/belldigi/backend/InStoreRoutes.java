// Stand-in for the app's REST backend, which can't be had here: in memory, on the JDK's HTTP server.
package com.belldigi.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.belldigi.backend.BackendServer.done;
import static com.belldigi.backend.BackendServer.fail;
import static com.belldigi.backend.BackendServer.ok;
import static com.belldigi.backend.Store.money;
import static com.belldigi.backend.Store.number;
import static com.belldigi.backend.Store.text;

/** In-store entries, their boxes, warehouses, waybills and their documents. */
final class InStoreRoutes {

    static final int WAIT_DELIVERY = 0;
    static final int DELIVERING = 1;
    static final int IN_WAREHOUSE = 2;

    private InStoreRoutes() {
    }

    static void register(BackendServer s) {
        s.route("POST", "order/v1/instore", InStoreRoutes::createInStore);
        s.route("GET", "order/v1/instore/list", c -> {
            JsonArray list = new JsonArray();
            String status = c.query("status");
            for (JsonObject in : c.store.instores.values()) {
                if (OrderRoutes.isParty(c, in) && (c.query("orderNo") == null || c.query("orderNo").equals(text(in, "orderNo")))
                        && (status == null || "FINISH".equals(status) == (number(in, "status") == IN_WAREHOUSE))) {
                    list.add(inStoreView(c, in));
                }
            }
            return ok(list);
        });
        s.route("GET", "order/v1/instore/simpleList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject in : c.store.instores.values()) {
                if (OrderRoutes.isParty(c, in) && number(in, "status") != IN_WAREHOUSE) {
                    list.add(inStoreView(c, in));
                }
            }
            return ok(OrderRoutes.page(list));
        });
        s.route("GET", "order/v1/instore", c -> ok(qrCode(inStore(c, c.query("instoreNo")))));
        s.route("POST", "order/v1/instore/driver", c -> {
            JsonObject req = c.object();
            JsonObject in = inStore(c, text(req, "instoreNo"));
            for (String key : new String[]{"driver", "driverTel", "plateNumbers"}) {
                in.add(key, req.get(key));
            }
            if (number(in, "status") == WAIT_DELIVERY) {
                in.addProperty("status", DELIVERING);
            }
            return ok(qrCode(in));
        });
        s.route("DELETE", "order/v1/instore", c -> {
            for (String no : c.strings()) {
                JsonObject in = inStore(c, no);
                if (!in.get("canCancel").getAsBoolean()) {
                    throw fail("entry " + no + " can't be cancelled");
                }
                c.store.instores.remove(no);
                c.store.boxes.values().removeIf(b -> no.equals(text(b, "instoreNo")));
            }
            return done();
        });
        s.route("POST", "order/v1/instore/boxedDetail", c -> {
            JsonArray boxes = new JsonArray();
            for (String id : c.strings()) {
                boxes.add(box(c, Long.parseLong(id)));
            }
            return ok(boxes);
        });
        s.route("GET", "order/v1/instore/boxItems", c -> {
            JsonObject box = box(c, Long.parseLong(String.valueOf(c.query("boxId"))));
            JsonArray items = new JsonArray();
            for (JsonElement e : box.getAsJsonArray("boxItems")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.add("mainItemPicture", item.get("itemPicture"));
                items.add(item);
            }
            return ok(items);
        });
        s.route("GET", "order/v1/instore/boxInfo", InStoreRoutes::boxInfo);
        // warehouses and waybills
        s.route("GET", "order/v1/way/instoreHouse", InStoreRoutes::warehouses);
        s.route("GET", "order/v1/way/houseItems", c -> {
            JsonArray boxes = new JsonArray();
            for (JsonObject box : boxesInWarehouses(c)) {
                if (String.valueOf(c.query("houseNo")).equals(text(box, "houseNo"))) {
                    boxes.add(box);
                }
            }
            return ok(boxes);
        });
        s.route("POST", "order/v1/way", InStoreRoutes::createWay);
        s.route("GET", "order/v1/way", c -> ok(wayView(c, way(c, c.query("wayOrderNo")))));
        s.route("GET", "order/v1/way/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject w : c.store.ways.values()) {
                if (c.user().id.equals(text(w, "ownerId")) && (c.query("status") == null || c.query("status").equals(text(w, "status")))) {
                    list.add(simpleWay(c, w));
                }
            }
            return ok(list);
        });
        s.route("GET", "order/v1/way/simpleList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : c.store.ways.values()) {
                if (c.user().id.equals(text(w, "ownerId")) && number(w, "status") == 0) {
                    list.add(simpleWay(c, w));
                }
            }
            return ok(OrderRoutes.page(list));
        });
        s.route("POST", "order/v1/way/recvNotifyInfo", InStoreRoutes::updateWay);
        s.route("POST", "order/v1/way/orgInfo", InStoreRoutes::updateWay);
        s.route("GET", "order/v1/way/feeBillDetail", c -> ok(feeBill(c, way(c, c.query("wayOrderNo")))));
        s.route("POST", "order/v1/way/feeBill", InStoreRoutes::adjustFeeBill);
        for (String doc : new String[]{"contract", "contractDetail", "invoice", "boxBill"}) {
            s.route("GET", "order/v1/export/" + doc, c -> export(c, doc));
        }
    }

    // ---- in-store entries and boxes ----

    private static Object createInStore(Call c) {
        JsonObject req = c.object();
        JsonObject o = OrderRoutes.order(c, text(req, "orderNo"));
        if (!c.user().id.equals(text(o, "sellerId")) || OrderRoutes.status(o) > OrderRoutes.WAIT_END_MONEY) {
            throw fail("the order takes no in-store entry now");
        }
        Map<String, Double> remain = remaining(c, o);
        JsonObject in = new JsonObject();
        String no = "IS" + c.store.next();
        in.addProperty("inStoreNo", no);
        in.addProperty("orderNo", text(o, "orderNo"));
        in.add("sellerId", o.get("sellerId"));
        in.add("buyerId", o.get("buyerId"));
        for (String key : new String[]{"houseNo", "houseName", "houseAddress"}) {
            in.add(key, o.get(key));
        }
        in.add("inHouseDate", o.get("inHouseAgreeDate"));
        in.addProperty("createTime", System.currentTimeMillis());
        in.addProperty("canCancel", true);
        JsonArray boxIds = new JsonArray();
        int index = 0;
        for (JsonElement e : req.getAsJsonArray("boxInfo")) {
            JsonObject box = e.getAsJsonObject().deepCopy();
            long boxId = c.store.next();
            index++;
            box.addProperty("boxId", boxId);
            box.addProperty("instoreNo", no);
            box.addProperty("orderNo", text(o, "orderNo"));
            if (text(box, "innerBoxNo") == null) {
                box.addProperty("innerBoxNo", String.valueOf(index));
            }
            JsonArray items = box.getAsJsonArray("boxItems");
            if (items == null || items.isEmpty()) {
                throw fail("box " + index + " holds no goods");
            }
            for (JsonElement i : items) {
                String itemId = text(i.getAsJsonObject(), "orderItemId");
                double left = remain.getOrDefault(itemId, 0.0) - number(i.getAsJsonObject(), "itemNum");
                if (!remain.containsKey(itemId) || left < 0) {
                    throw fail("more of " + text(i.getAsJsonObject(), "itemName") + " boxed than ordered");
                }
                remain.put(itemId, left);
            }
            JsonObject main = items.get(0).getAsJsonObject();
            box.add("mainItemModel", main.get("itemModel"));
            box.add("mainItemName", main.get("itemName"));
            box.add("mainItemNum", main.get("itemNum"));
            box.add("mainItemPicture", main.get("itemPicture"));
            JsonArray others = new JsonArray();
            for (int i = 1; i < items.size(); i++) {
                others.add(items.get(i).getAsJsonObject().get("itemPicture"));
            }
            box.add("otherPictures", others);
            box.addProperty("more", items.size() > 1);
            box.addProperty("houseNo", text(o, "houseNo"));
            c.store.boxes.put(boxId, box);
            boxIds.add(boxId);
        }
        in.add("boxIds", boxIds);
        in.addProperty("status", WAIT_DELIVERY);
        c.store.instores.put(no, in);
        if (o.get("inHouse").getAsBoolean()) {
            arrive(c, in, o);
        }
        return done();
    }

    /** The entry's boxes reach the order's warehouse. */
    static void arrive(Call c, JsonObject in, JsonObject order) {
        in.addProperty("status", IN_WAREHOUSE);
        in.addProperty("canCancel", false);
        in.addProperty("inHouseDate", System.currentTimeMillis());
        for (String key : new String[]{"houseNo", "houseName", "houseAddress"}) {
            in.add(key, order.get(key));
        }
        in.getAsJsonArray("boxIds").forEach(id -> c.store.boxes.get(id.getAsLong()).add("houseNo", order.get("houseNo")));
        c.store.notify(c.store.user(text(in, "sellerId")), "Entry " + text(in, "inStoreNo") + " is in the warehouse",
                "maoyibao://trade/instore?instoreNo=" + text(in, "inStoreNo"));
    }

    /** Per order item, how many are not boxed yet. */
    private static Map<String, Double> remaining(Call c, JsonObject order) {
        Map<String, Double> remain = new LinkedHashMap<>();
        for (JsonElement e : order.getAsJsonArray("items")) {
            remain.put(text(e.getAsJsonObject(), "orderItemId"), number(e.getAsJsonObject(), "num"));
        }
        for (JsonObject box : c.store.boxes.values()) {
            if (text(order, "orderNo").equals(text(box, "orderNo"))) {
                for (JsonElement i : box.getAsJsonArray("boxItems")) {
                    remain.computeIfPresent(text(i.getAsJsonObject(), "orderItemId"), (k, v) -> v - number(i.getAsJsonObject(), "itemNum"));
                }
            }
        }
        return remain;
    }

    private static Object boxInfo(Call c) {
        JsonObject o = OrderRoutes.order(c, c.query("orderNo"));
        Map<String, Double> remain = remaining(c, o);
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.add("itemId", item.get("orderItemId"));
            item.add("model", item.get("itemModel"));
            item.addProperty("remainNum", remain.get(text(item, "orderItemId")).intValue());
            item.addProperty("remainNumMy", remain.get(text(item, "orderItemId")).intValue());
            item.addProperty("picture", OrderRoutes.firstPicture(item));
            items.add(item);
        }
        JsonObject res = new JsonObject();
        res.add("orderNo", o.get("orderNo"));
        for (String key : new String[]{"houseNo", "houseName", "houseAddress"}) {
            res.add(key, o.get(key));
        }
        res.add("inHouseDate", o.get("inHouseAgreeDate"));
        res.add("itemInfo", items);
        return ok(res);
    }

    private static JsonObject inStore(Call c, String no) {
        JsonObject in = no == null ? null : c.store.instores.get(no);
        if (in == null || !OrderRoutes.isParty(c, in)) {
            throw fail("no such in-store entry");
        }
        return in;
    }

    private static JsonObject box(Call c, long boxId) {
        JsonObject box = c.store.boxes.get(boxId);
        if (box == null) {
            throw fail("no such box");
        }
        inStore(c, text(box, "instoreNo"));
        return box;
    }

    private static JsonObject inStoreView(Call c, JsonObject in) {
        JsonObject v = in.deepCopy();
        Map<String, JsonObject> sizes = new LinkedHashMap<>();
        in.getAsJsonArray("boxIds").forEach(id -> {
            JsonObject box = c.store.boxes.get(id.getAsLong());
            JsonObject size = sizes.computeIfAbsent(text(box, "depth") + "x" + text(box, "width") + "x" + text(box, "height"), k -> {
                JsonObject s = new JsonObject();
                s.add("boxIds", new JsonArray());
                s.addProperty("volume", volume(box));
                return s;
            });
            size.getAsJsonArray("boxIds").add(text(box, "boxId"));
            size.addProperty("count", size.getAsJsonArray("boxIds").size());
        });
        v.add("boxes", Store.arrayOf(new ArrayList<>(sizes.values())));
        return v;
    }

    private static JsonObject qrCode(JsonObject in) {
        JsonObject qr = new JsonObject();
        for (String key : new String[]{"inStoreNo", "orderNo", "driver", "driverTel", "plateNumbers", "houseNo", "houseName", "houseAddress", "status"}) {
            qr.add(key, in.get(key));
        }
        qr.add("inHouseAgreeDate", in.get("inHouseDate"));
        return qr;
    }

    // ---- warehouses and waybills ----

    /** Boxes of the user's entries that are in a warehouse and on no waybill yet. */
    private static List<JsonObject> boxesInWarehouses(Call c) {
        List<JsonObject> boxes = new ArrayList<>();
        for (JsonObject in : c.store.instores.values()) {
            if (OrderRoutes.isParty(c, in) && number(in, "status") == IN_WAREHOUSE) {
                in.getAsJsonArray("boxIds").forEach(id -> {
                    JsonObject box = c.store.boxes.get(id.getAsLong());
                    if (text(box, "wayOrderNo") == null) {
                        boxes.add(box);
                    }
                });
            }
        }
        return boxes;
    }

    private static Object warehouses(Call c) {
        Map<String, JsonObject> houses = new LinkedHashMap<>();
        for (JsonObject box : boxesInWarehouses(c)) {
            JsonObject in = c.store.instores.get(text(box, "instoreNo"));
            JsonObject house = houses.computeIfAbsent(text(box, "houseNo"), k -> {
                JsonObject h = new JsonObject();
                for (String key : new String[]{"houseNo", "houseName", "houseAddress"}) {
                    h.add(key, in.get(key));
                }
                return h;
            });
            house.addProperty("totalBoxNum", (int) number(house, "totalBoxNum") + 1);
            house.addProperty("totalVolume", (long) number(house, "totalVolume") + volume(box));
            house.addProperty("totalHeight", (int) (number(house, "totalHeight") + number(box, "height")));
        }
        return ok(Store.arrayOf(new ArrayList<>(houses.values())));
    }

    /** Cubic centimetres. */
    private static long volume(JsonObject box) {
        return Math.round(number(box, "depth") * number(box, "width") * number(box, "height"));
    }

    private static Object createWay(Call c) {
        JsonObject req = c.object();
        List<JsonObject> free = boxesInWarehouses(c);
        JsonObject w = req.deepCopy();
        String no = "WB" + c.store.next();
        w.addProperty("wayOrderNo", no);
        w.addProperty("wayNo", no);
        w.addProperty("feeBillNo", "FB" + c.store.next());
        w.addProperty("ownerId", c.user().id);
        w.addProperty("status", 0);
        w.addProperty("createTime", System.currentTimeMillis());
        w.add("adjustItems", new JsonArray());
        JsonArray boxIds = req.getAsJsonArray("boxIds");
        if (boxIds == null || boxIds.isEmpty()) {
            throw fail("no boxes");
        }
        long totalVolume = 0;
        double totalWeight = 0;
        for (JsonElement id : boxIds) {
            JsonObject box = c.store.boxes.get(id.getAsLong());
            if (!free.contains(box)) {
                throw fail("box " + id + " is not free in a warehouse");
            }
            totalVolume += volume(box);
            totalWeight += number(box, "weight");
        }
        for (JsonElement id : boxIds) {
            c.store.boxes.get(id.getAsLong()).addProperty("wayOrderNo", no);
        }
        w.addProperty("totalBoxNum", boxIds.size());
        w.addProperty("totalVolume", totalVolume);
        w.addProperty("totalWeight", totalWeight);
        c.store.ways.put(no, w);
        c.store.notify(c.user(), "Waybill " + no + " was created", "maoyibao://trade/way?wayNo=" + no);
        JsonObject id = new JsonObject();
        id.addProperty("wayOrderNo", no);
        id.add("feeBillNo", w.get("feeBillNo"));
        return ok(id);
    }

    private static JsonObject way(Call c, String no) {
        JsonObject w = no == null ? null : c.store.ways.get(no);
        if (w == null || !c.user().id.equals(text(w, "ownerId"))) {
            throw fail("no such waybill");
        }
        return w;
    }

    private static JsonObject wayView(Call c, JsonObject w) {
        JsonObject v = w.deepCopy();
        v.addProperty("canEdit", number(w, "status") == 0);
        return v;
    }

    private static JsonObject simpleWay(Call c, JsonObject w) {
        JsonObject v = new JsonObject();
        for (String key : new String[]{"wayNo", "status", "wayType", "recvName", "totalBoxNum", "totalVolume", "totalWeight"}) {
            v.add(key, w.get(key));
        }
        v.add("city", w.get("destCityName"));
        v.add("country", w.get("destCountryName"));
        JsonObject box = c.store.boxes.get(w.getAsJsonArray("boxIds").get(0).getAsLong());
        v.addProperty("buyerName", c.store.user(text(c.store.orders.get(text(box, "orderNo")), "buyerId")).name());
        return v;
    }

    private static Object updateWay(Call c) {
        JsonObject req = c.object();
        JsonObject w = way(c, text(req, "wayOrderNo"));
        if (number(w, "status") != 0) {
            throw fail("the waybill can't be changed any more");
        }
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            w.add(e.getKey(), e.getValue());
        }
        return done();
    }

    /** Every goods line of the waybill's boxes, keyed by box item id. */
    private static Map<String, JsonObject> boxLines(Call c, JsonObject w) {
        Map<String, JsonObject> lines = new LinkedHashMap<>();
        for (JsonElement id : w.getAsJsonArray("boxIds")) {
            JsonObject box = c.store.boxes.get(id.getAsLong());
            JsonObject order = c.store.orders.get(text(box, "orderNo"));
            int index = 0;
            for (JsonElement e : box.getAsJsonArray("boxItems")) {
                JsonObject item = e.getAsJsonObject();
                double unitPrice = 0;
                for (JsonElement oi : order.getAsJsonArray("items")) {
                    if (String.valueOf(text(item, "orderItemId")).equals(text(oi.getAsJsonObject(), "orderItemId"))) {
                        // the ticket is in yuan
                        unitPrice = Math.round(number(oi.getAsJsonObject(), "unitPrice") * CashRoutes.rate(text(order, "currency"), "CNY") * 100) / 100.0;
                    }
                }
                JsonObject line = new JsonObject();
                line.addProperty("boxItemId", text(box, "boxId") + "-" + (index++));
                line.add("boxId", box.get("boxId"));
                line.add("innerBoxNo", box.get("innerBoxNo"));
                line.add("boxItemName", item.get("itemName"));
                line.add("model", item.get("itemModel"));
                line.add("itemPicture", item.get("itemPicture"));
                line.addProperty("boxItemNum", (int) number(item, "itemNum"));
                line.addProperty("num", (int) number(item, "itemNum"));
                line.addProperty("unitPrice", unitPrice);
                line.addProperty("totalMoney", unitPrice * number(item, "itemNum"));
                lines.put(text(line, "boxItemId"), line);
            }
        }
        return lines;
    }

    private static JsonObject feeBill(Call c, JsonObject w) {
        Map<String, JsonObject> lines = boxLines(c, w);
        JsonArray adjust = w.getAsJsonArray("adjustItems");
        for (JsonElement a : adjust) {
            a.getAsJsonObject().getAsJsonArray("oldBoxItemIds").forEach(id -> lines.remove(id.getAsString()));
        }
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject line : lines.values()) {
            JsonObject group = groups.computeIfAbsent(text(line, "boxId"), k -> {
                JsonObject g = new JsonObject();
                g.add("boxId", line.get("boxId"));
                g.add("innerBoxNo", line.get("innerBoxNo"));
                g.add("items", new JsonArray());
                return g;
            });
            group.getAsJsonArray("items").add(line);
            group.addProperty("boxItemNum", group.getAsJsonArray("items").size());
            total += number(line, "totalMoney");
        }
        for (JsonElement a : adjust) {
            total += number(a.getAsJsonObject(), "totalMoney");
        }
        JsonObject bill = new JsonObject();
        bill.add("feeBillNo", w.get("feeBillNo"));
        bill.add("wayOrderNo", w.get("wayOrderNo"));
        bill.add("adjustItems", adjust);
        bill.add("groupItems", Store.arrayOf(new ArrayList<>(groups.values())));
        bill.addProperty("totalMoney", total);
        return bill;
    }

    private static Object adjustFeeBill(Call c) {
        JsonObject req = c.object();
        JsonObject w = way(c, text(req, "wayOrderNo"));
        JsonArray adjust = w.getAsJsonArray("adjustItems");
        if (req.has("cancelAdjustItemIds") && req.get("cancelAdjustItemIds").isJsonArray()) {
            List<String> cancel = new ArrayList<>();
            req.getAsJsonArray("cancelAdjustItemIds").forEach(id -> cancel.add(id.getAsString()));
            adjust.asList().removeIf(a -> cancel.contains(text(a.getAsJsonObject(), "boxItemId")));
        }
        if (req.has("adjustItems") && req.get("adjustItems").isJsonArray()) {
            // the app sends every declared line each time: the list replaces the earlier one
            adjust.asList().clear();
            Map<String, JsonObject> lines = boxLines(c, w);
            for (JsonElement e : req.getAsJsonArray("adjustItems")) {
                JsonObject wanted = e.getAsJsonObject();
                JsonObject merged = new JsonObject();
                merged.addProperty("boxItemId", "AD" + c.store.next());
                merged.add("boxItemName", wanted.get("adjustItemName"));
                merged.add("adjustItemName", wanted.get("adjustItemName"));
                merged.add("oldBoxItemIds", wanted.get("boxItemIds"));
                int num = 0;
                double money = 0;
                for (JsonElement id : wanted.getAsJsonArray("boxItemIds")) {
                    JsonObject line = lines.get(id.getAsString());
                    if (line == null) {
                        throw fail("no box item " + id.getAsString());
                    }
                    num += (int) number(line, "num");
                    money += number(line, "totalMoney");
                    if (!merged.has("model")) {
                        merged.add("model", line.get("model"));
                        merged.add("itemPicture", line.get("itemPicture"));
                    }
                }
                merged.addProperty("num", num);
                merged.addProperty("boxItemNum", num);
                merged.addProperty("totalMoney", money);
                merged.addProperty("unitPrice", num == 0 ? 0 : money / num);
                adjust.add(merged);
            }
        }
        return done();
    }

    private static Object export(Call c, String doc) {
        JsonObject w = way(c, c.query("wayOrderNo"));
        JsonObject bill = feeBill(c, w);
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"Box", "Goods", "Model", "Quantity", "Unit price", "Amount"});
        for (JsonElement g : bill.getAsJsonArray("groupItems")) {
            for (JsonElement l : g.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject line = l.getAsJsonObject();
                rows.add(new String[]{text(line, "innerBoxNo"), text(line, "boxItemName"), text(line, "model"),
                        text(line, "num"), money(number(line, "unitPrice")), money(number(line, "totalMoney"))});
            }
        }
        for (JsonElement a : bill.getAsJsonArray("adjustItems")) {
            JsonObject line = a.getAsJsonObject();
            rows.add(new String[]{"", text(line, "boxItemName"), text(line, "model"), text(line, "num"), money(number(line, "unitPrice")),
                    money(number(line, "totalMoney"))});
        }
        String title = doc + " of waybill " + text(w, "wayOrderNo") + ", total " + money(number(bill, "totalMoney"));
        boolean excel = "EXCEL".equalsIgnoreCase(c.query("exportType"));
        List<String> lines = new ArrayList<>();
        lines.add(title);
        for (String[] row : rows) {
            for (int i = 0; excel && i < row.length; i++) {
                // as CSV writes a field that holds a comma, a quote or a line break
                row[i] = String.valueOf(row[i]).matches("(?s).*[\",\n].*") ? "\"" + row[i].replace("\"", "\"\"") + "\"" : row[i];
            }
            lines.add(String.join(excel ? "," : "  ", row));
        }
        String name = text(w, "wayOrderNo") + "-" + doc + (excel ? ".csv" : ".pdf");
        byte[] bytes = excel ? String.join("\n", lines).getBytes(StandardCharsets.UTF_8) : OrderRoutes.pdf(lines);
        return ok(c.store.saveFile(c.baseUrl, name, excel ? "text/csv" : "application/pdf", bytes));
    }
}

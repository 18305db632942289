// Stand-in for the app's REST backend, which can't be had here: in memory, on the JDK's HTTP server.
package com.belldigi.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.belldigi.backend.BackendServer.done;
import static com.belldigi.backend.BackendServer.fail;
import static com.belldigi.backend.BackendServer.ok;
import static com.belldigi.backend.Store.number;
import static com.belldigi.backend.Store.text;

final class CashRoutes {

    private CashRoutes() {
    }

    static void register(BackendServer s) {
        s.route("GET", "cash/v1/account", c -> {
            List<JsonObject> accounts = new ArrayList<>();
            for (JsonObject account : c.user().accounts.values()) {
                JsonObject view = account.deepCopy();
                view.addProperty("bankCardNo", "621700" + c.user().id + accounts.size());
                accounts.add(view);
            }
            return ok(Store.arrayOf(accounts));
        });
        s.route("GET", "cash/v1/account/bankInfo", c -> {
            JsonArray currencies = new JsonArray();
            for (JsonElement e : Store.reference("currencies")) {
                JsonObject bean = new JsonObject();
                bean.add("currency", e.getAsJsonObject().get("currency"));
                bean.addProperty("exchange", true);
                currencies.add(bean);
            }
            JsonObject info = new JsonObject();
            info.add("currency", currencies);
            return ok(info);
        });
        s.route("GET", "cash/v1/account/cashFlow", CashRoutes::cashFlow);
        s.route("POST", "cash/v1/action/rate", c -> {
            JsonObject req = c.object();
            JsonObject rate = new JsonObject();
            rate.add("currency", req.get("currency"));
            rate.add("targetCurrency", req.get("targetCurrency"));
            rate.addProperty("rate", rate(text(req, "currency"), text(req, "targetCurrency")));
            return ok(rate);
        });
        s.route("POST", "cash/v1/action/exchange", c -> {
            JsonObject req = c.object();
            Store.User user = c.user();
            c.store.useReceipt(user, text(req, "payPasswordReceipt"));
            String from = text(req, "currency");
            String to = text(req, "targetCurrency");
            double amount = number(req, "amount");
            if (amount <= 0) {
                throw fail("amount must be positive");
            }
            double got = Math.round(amount * rate(from, to) * 100) / 100.0;
            c.store.book(user, from, -amount, "EXCHANGE", "Exchange", from + " to " + to, null);
            c.store.book(user, to, got, "EXCHANGE", "Exchange", from + " to " + to, null);
            return done();
        });
        s.route("POST", "cash/v1/action/cashOut", c -> {
            JsonObject req = c.object();
            Store.User user = c.user();
            c.store.useReceipt(user, text(req, "payPasswordReceipt"));
            double amount = number(req, "amount");
            if (amount <= 0) {
                throw fail("amount must be positive");
            }
            String currency = text(req, "currency");
            JsonObject flow = c.store.book(user, currency, -amount, "CASH_OUT", "Withdraw", text(req, "applyReason"), null);
            JsonObject account = c.store.account(user, currency);
            account.addProperty("frozenAmount", Math.round((number(account, "frozenAmount") + amount) * 100) / 100.0);
            flow.add("applyReasonImg", req.get("applyReasonImg"));
            return done();
        });
        s.route("POST", "cash/v1/action/receive", c -> {
            JsonObject req = c.object();
            for (JsonObject flow : c.store.flows) {
                if (c.user().id.equals(text(flow, "userId")) && String.valueOf(text(req, "flowId")).equals(text(flow, "flowId"))) {
                    if (number(flow, "amount") <= 0) {
                        throw fail("not an incoming payment");
                    }
                    for (String key : new String[]{"remitter", "relation", "countryCode", "countryName", "transferVoucher"}) {
                        flow.add(key, req.get(key));
                    }
                    flow.add("ftUserName", req.get("remitter"));
                    flow.addProperty("received", true);
                    return ok(text(flow, "flowId"));
                }
            }
            throw fail("no such cash flow");
        });
    }

    static double rate(String from, String to) {
        double perFrom = 0;
        double perTo = 0;
        for (JsonElement e : Store.reference("currencies")) {
            perFrom = String.valueOf(from).equals(text(e.getAsJsonObject(), "currency")) ? number(e.getAsJsonObject(), "perUsd") : perFrom;
            perTo = String.valueOf(to).equals(text(e.getAsJsonObject(), "currency")) ? number(e.getAsJsonObject(), "perUsd") : perTo;
        }
        if (perFrom == 0 || perTo == 0) {
            throw fail("no rate for " + from + " to " + to);
        }
        return Math.round(perTo / perFrom * 10000) / 10000.0;
    }

    private static Object cashFlow(Call c) {
        String month = c.query("monthDate");
        String currency = c.query("currency");
        List<JsonObject> flows = new ArrayList<>();
        double in = 0;
        double out = 0;
        String symbol = null;
        for (JsonObject flow : c.store.flows) {
            if (c.user().id.equals(text(flow, "userId")) && (month == null || month.equals(text(flow, "monthDate")))
                    && (currency == null || currency.equals(text(flow, "currency")))) {
                flows.add(0, flow);
                double amount = number(flow, "amount");
                in += Math.max(amount, 0);
                out -= Math.min(amount, 0);
                symbol = text(flow, "symbol");
            }
        }
        JsonObject rsp = new JsonObject();
        rsp.add("cashFlows", Store.arrayOf(flows));
        rsp.addProperty("inAmount", in);
        rsp.addProperty("outAmount", out);
        rsp.addProperty("symbol", symbol);
        return ok(rsp);
    }
}

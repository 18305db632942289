// Stand-in for the app's REST backend, which can't be had here: in memory, on the JDK's HTTP server.
package com.belldigi.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.belldigi.backend.BackendServer.done;
import static com.belldigi.backend.BackendServer.fail;
import static com.belldigi.backend.BackendServer.ok;
import static com.belldigi.backend.Store.text;

final class MsgRoutes {

    private MsgRoutes() {
    }

    static void register(BackendServer s) {
        s.route("POST", "msg/v1/inner/send", c -> {
            JsonObject req = c.object();
            Store.User to = c.store.user(text(req, "userId"));
            if (to == null || text(req, "content") == null) {
                throw fail("no receiver or no content");
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("id", String.valueOf(c.store.next()));
            msg.addProperty("fromUserId", c.user().id);
            msg.addProperty("toUserId", to.id);
            msg.add("content", req.get("content"));
            msg.addProperty("createTime", System.currentTimeMillis());
            msg.addProperty("unread", true);
            c.store.innerMsgs.add(msg);
            return done();
        });
        s.route("GET", "msg/v1/inner/list", c -> {
            String me = c.user().id;
            String other = String.valueOf(c.query("toUserId"));
            List<JsonObject> chat = new ArrayList<>();
            for (JsonObject msg : c.store.innerMsgs) {
                boolean mine = me.equals(text(msg, "fromUserId")) && other.equals(text(msg, "toUserId"));
                if (mine || (other.equals(text(msg, "fromUserId")) && me.equals(text(msg, "toUserId")))) {
                    Store.User sender = c.store.user(text(msg, "fromUserId"));
                    JsonObject info = new JsonObject();
                    info.add("imId", msg.get("id"));
                    info.add("content", msg.get("content"));
                    info.add("createTime", msg.get("createTime"));
                    info.addProperty("userId", sender.id);
                    info.addProperty("userName", sender.name());
                    info.add("senderImg", sender.info.get("avatar"));
                    info.addProperty("self", mine);
                    chat.add(0, info); // newest first: the app turns the page into time order
                }
            }
            return ok(Store.arrayOf(OrderRoutes.slice(c, chat, 20)));
        });
        s.route("GET", "msg/v1/inner", c -> ok(summary(c)));
        s.route("GET", "msg/v1/inner/sum", c -> ok(summary(c)));
        s.route("GET", "msg/v1/inner/read", c -> {
            JsonObject read = null;
            for (JsonObject msg : c.store.innerMsgs) {
                if (String.valueOf(c.query("imId")).equals(text(msg, "id"))) {
                    read = msg;
                }
            }
            if (read == null) {
                throw fail("no such message");
            }
            String me = c.user().id;
            String other = me.equals(text(read, "toUserId")) ? text(read, "fromUserId") : text(read, "toUserId");
            for (JsonObject msg : c.store.innerMsgs) {
                if (me.equals(text(msg, "toUserId")) && other.equals(text(msg, "fromUserId"))) {
                    msg.addProperty("unread", false);
                }
            }
            return done();
        });
        s.route("GET", "msg/v1/business/list", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject msg : c.store.businessMsgs) {
                if (c.user().id.equals(text(msg, "reciver"))) {
                    list.add(0, msg);
                }
            }
            return ok(Store.arrayOf(list));
        });
        s.route("GET", "msg/v1/business/read", c -> {
            for (JsonObject msg : c.store.businessMsgs) {
                if (c.user().id.equals(text(msg, "reciver")) && String.valueOf(c.query("id")).equals(text(msg, "id"))) {
                    msg.addProperty("unread", false);
                    return done();
                }
            }
            throw fail("no such message");
        });
    }

    /** One entry per conversation, the latest message first, with the unread counts. */
    private static JsonObject summary(Call c) {
        String me = c.user().id;
        Map<String, JsonObject> conversations = new LinkedHashMap<>();
        int internal = 0;
        for (JsonObject msg : c.store.innerMsgs) {
            boolean sent = me.equals(text(msg, "fromUserId"));
            if (!sent && !me.equals(text(msg, "toUserId"))) {
                continue;
            }
            Store.User other = c.store.user(text(msg, sent ? "toUserId" : "fromUserId"));
            boolean unread = !sent && msg.get("unread").getAsBoolean();
            internal += unread ? 1 : 0;
            JsonObject previous = conversations.remove(other.id);
            JsonObject entry = new JsonObject();
            entry.add("id", msg.get("id"));
            entry.add("content", msg.get("content"));
            entry.add("createTime", msg.get("createTime"));
            entry.addProperty("otherUserId", other.id);
            entry.addProperty("otherUserName", other.name());
            entry.add("otherUserAvatar", other.info.get("avatar"));
            int unreadCount = (previous == null ? 0 : previous.get("unreadCount").getAsInt()) + (unread ? 1 : 0);
            entry.addProperty("unreadCount", unreadCount);
            entry.addProperty("unread", unreadCount > 0);
            conversations.put(other.id, entry);
        }
        int business = 0;
        for (JsonObject msg : c.store.businessMsgs) {
            business += me.equals(text(msg, "reciver")) && msg.get("unread").getAsBoolean() ? 1 : 0;
        }
        List<JsonObject> list = new ArrayList<>(conversations.values());
        Collections.reverse(list);
        JsonObject rsp = new JsonObject();
        rsp.addProperty("internalCount", internal);
        rsp.addProperty("businessCount", business);
        rsp.add("msgList", Store.arrayOf(list));
        return rsp;
    }
}

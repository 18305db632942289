// Stand-in for the app's REST backend, which can't be had here: in memory, on the JDK's HTTP server.
package com.belldigi.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Call {

    static final class Part {
        final String name;
        final String fileName;
        final String type;
        final byte[] bytes;

        Part(String name, String fileName, String type, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class FileBody {
        final String type;
        final byte[] bytes;

        FileBody(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    final Store store;
    final String path;
    final String baseUrl;
    private final HttpExchange exchange;
    private final Map<String, String> query = new HashMap<>();
    private final byte[] body;

    Call(HttpExchange exchange, Store store, String path, String baseUrl) throws IOException {
        this.exchange = exchange;
        this.store = store;
        this.path = path;
        this.baseUrl = baseUrl;
        this.body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String form = type != null && type.startsWith("application/x-www-form-urlencoded") ? new String(body, StandardCharsets.UTF_8) : null;
        for (String raw : new String[]{exchange.getRequestURI().getRawQuery(), form}) {
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
    }

    String token() {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && !auth.isEmpty()) {
            return auth.startsWith("Bearer ") ? auth.substring(7) : auth;
        }
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String c : cookie.split(";\\s*")) {
                if (c.startsWith("token=")) {
                    return c.substring(6);
                }
            }
        }
        return null;
    }

    Store.User user() {
        String token = token();
        return token == null ? null : store.users.get(store.tokens.get(token));
    }

    String query(String name) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    JsonElement json() {
        return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    JsonObject object() {
        return json().getAsJsonObject();
    }

    List<String> strings() {
        List<String> values = new ArrayList<>();
        for (JsonElement e : json().getAsJsonArray()) {
            values.add(e.getAsString());
        }
        return values;
    }

    JsonArray array() {
        return json().getAsJsonArray();
    }

    List<Part> parts() {
        List<Part> parts = new ArrayList<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0];
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        while (start >= 0) {
            int headStart = start + boundary.length() + 2;
            int next = text.indexOf("\r\n" + boundary, headStart);
            if (next < 0 || text.startsWith("--", start + boundary.length())) {
                break;
            }
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            String head = text.substring(headStart, headEnd);
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            String partType = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            byte[] bytes = text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            parts.add(new Part(name, fileName, partType, bytes));
            start = next + 2;
        }
        return parts;
    }

    private static String headerParam(String head, String name) {
        int at = head.indexOf("; " + name + "=\"");
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 4;
        return new String(head.substring(from, head.indexOf('"', from)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}

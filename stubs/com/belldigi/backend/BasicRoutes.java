// Stand-in for the app's REST backend, which can't be had here: in memory, on the JDK's HTTP server.
package com.belldigi.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.belldigi.backend.BackendServer.fail;
import static com.belldigi.backend.BackendServer.ok;
import static com.belldigi.backend.Store.text;

final class BasicRoutes {

    private BasicRoutes() {
    }

    static void register(BackendServer s) {
        s.open("GET", "files/*", c -> {
            Call.FileBody file = c.store.files.get(c.path.substring("files/".length()));
            if (file == null) {
                throw fail("no such file");
            }
            return file;
        });
        s.route("POST", "basic/v1/file", c -> ok(fileInfo(c, save(c, c.parts().get(0)))));
        s.route("POST", "basic/v1/file/multi", c -> {
            JsonArray infos = new JsonArray();
            for (Call.Part part : c.parts()) {
                infos.add(fileInfo(c, save(c, part)));
            }
            return ok(infos);
        });
        // recognition: this stand-in can't read pictures, so it keeps the picture and recognises no field, as a
        // recognition service answers when it finds nothing; the user types the fields
        s.route("POST", "basic/v1/ocr/businessLicense", c -> {
            JsonObject res = new JsonObject();
            res.add("licensePhoto", fileInfo(c, save(c, c.parts().get(0))));
            return ok(res);
        });
        s.route("POST", "basic/v1/ocr/idCard", c -> {
            JsonObject res = new JsonObject();
            res.add("idInfo", new JsonObject());
            res.add("image", fileInfo(c, save(c, c.parts().get(0))));
            return ok(res);
        });
        s.route("POST", "basic/v1/ocr/passport", c -> {
            JsonObject res = new JsonObject();
            res.add("image", fileInfo(c, save(c, c.parts().get(0))));
            return ok(res);
        });
        s.open("POST", "basic/v1/dict/port", BasicRoutes::ports);
        s.open("GET", "basic/v1/dict/portCountry", c -> ok(Store.reference("portCountries")));
        s.open("GET", "basic/v1/dict/itemClass", c -> ok(Store.reference("itemClasses")));
        s.open("GET", "basic/v1/dict/hscode", BasicRoutes::hsCodes);
        s.open("GET", "basic/v1/dict/base", c -> {
            JsonArray dicts = new JsonArray();
            Store.REFERENCE.getAsJsonObject("dicts").entrySet().forEach(e -> dicts.add(dict(e.getKey(), e.getValue().getAsJsonArray())));
            return ok(dicts);
        });
        s.open("GET", "basic/v1/dict/unit", c -> ok(Store.reference("units")));
    }

    static JsonObject fileInfo(Call c, String url) {
        JsonObject info = new JsonObject();
        info.addProperty("url", url);
        info.addProperty("path", url.substring(c.baseUrl.length()));
        return info;
    }

    private static String save(Call c, Call.Part part) {
        return c.store.saveFile(c.baseUrl, part.fileName, part.type, part.bytes);
    }

    private static JsonObject dict(String key, JsonArray values) {
        JsonObject dict = new JsonObject();
        dict.addProperty("key", key);
        dict.addProperty("data", values.toString());
        return dict;
    }

    private static Object ports(Call c) {
        JsonObject req = c.object();
        String country = text(req, "country");
        String city = text(req, "city");
        String keywords = text(req, "keywords");
        JsonArray ports = new JsonArray();
        for (JsonElement e : Store.reference("portCountries")) {
            JsonObject row = e.getAsJsonObject();
            if (country == null || country.equals(text(row, "countryCode")) || country.equals(text(row, "countryName"))) {
                for (JsonElement p : row.getAsJsonArray("cities")) {
                    String name = text(p.getAsJsonObject(), "city");
                    if ((city == null || city.equals(name)) && Store.contains(p.getAsJsonObject(), keywords, "city", "cityChineseName")) {
                        ports.add(name);
                    }
                }
            }
        }
        return ok(ports);
    }

    private static Object hsCodes(Call c) {
        String classCode = c.query("secondClassCode");
        String keywords = c.query("keywords");
        JsonArray codes = new JsonArray();
        for (JsonElement e : Store.reference("hsCodes")) {
            JsonObject code = e.getAsJsonObject();
            if ((classCode == null || classCode.equals(text(code, "itemClassCode"))) && Store.contains(code, keywords, "hscode", "codeDesc")) {
                codes.add(code);
            }
        }
        return ok(codes);
    }
}

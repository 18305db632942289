// Stand-in for the app's REST backend, which can't be had here: in memory, on the JDK's HTTP server.
package com.belldigi.backend;

import com.google.gson.JsonArray;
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
        s.route("POST", "basic/v1/ocr/businessLicense", c -> {
            Call.Part part = c.parts().get(0);
            JsonObject res = new JsonObject();
            res.addProperty("name", baseName(part.fileName));
            res.add("licensePhoto", fileInfo(c, save(c, part)));
            return ok(res);
        });
        s.route("POST", "basic/v1/ocr/idCard", c -> {
            Call.Part part = c.parts().get(0);
            JsonObject idInfo = new JsonObject();
            idInfo.addProperty("name", baseName(part.fileName));
            JsonObject res = new JsonObject();
            res.add("idInfo", idInfo);
            res.add("image", fileInfo(c, save(c, part)));
            return ok(res);
        });
        s.route("POST", "basic/v1/ocr/passport", c -> {
            Call.Part part = c.parts().get(0);
            JsonObject res = new JsonObject();
            res.addProperty("name", baseName(part.fileName));
            res.add("image", fileInfo(c, save(c, part)));
            return ok(res);
        });
        s.open("POST", "basic/v1/dict/port", BasicRoutes::ports);
        s.open("GET", "basic/v1/dict/portCountry", c -> {
            JsonArray countries = new JsonArray();
            for (String[] row : Store.PORT_COUNTRIES) {
                JsonObject country = new JsonObject();
                country.addProperty("countryCode", row[0]);
                country.addProperty("countryName", row[1]);
                country.addProperty("countryChineseName", row[2]);
                country.addProperty("countryPinyin", row[3]);
                country.addProperty("flagName", row[0].toLowerCase());
                JsonArray cities = new JsonArray();
                for (int i = 4; i < row.length; i++) {
                    JsonObject city = new JsonObject();
                    city.addProperty("city", row[i].split("\\|")[0]);
                    city.addProperty("cityChineseName", row[i].split("\\|")[1]);
                    cities.add(city);
                }
                country.add("cities", cities);
                countries.add(country);
            }
            return ok(countries);
        });
        s.open("GET", "basic/v1/dict/itemClass", c -> {
            JsonArray groups = new JsonArray();
            for (String[] row : Store.ITEM_CLASSES) {
                if (row[2].isEmpty()) {
                    JsonObject group = new JsonObject();
                    group.addProperty("classCode", row[0]);
                    group.addProperty("className", row[1]);
                    JsonArray children = new JsonArray();
                    for (String[] child : Store.ITEM_CLASSES) {
                        if (child[2].equals(row[0])) {
                            JsonObject info = new JsonObject();
                            info.addProperty("classCode", child[0]);
                            info.addProperty("className", child[1]);
                            children.add(info);
                        }
                    }
                    group.add("children", children);
                    groups.add(group);
                }
            }
            return ok(groups);
        });
        s.open("GET", "basic/v1/dict/hscode", BasicRoutes::hsCodes);
        s.open("GET", "basic/v1/dict/base", c -> {
            JsonArray dicts = new JsonArray();
            dicts.add(dict("ID_TYPE", Store.idBeans(Store.ID_TYPES)));
            dicts.add(dict("TRADE_AGREEMENT", Store.idBeans(Store.TRADE_AGREEMENTS)));
            dicts.add(dict("MATERIAL", Store.idBeans(Store.MATERIALS)));
            dicts.add(dict("RELATION", Store.idBeans(Store.RELATIONS)));
            JsonArray specs = new JsonArray();
            for (String[] row : Store.CONTAINER_SPECS) {
                JsonObject spec = new JsonObject();
                spec.addProperty("specs", row[0]);
                spec.addProperty("volume", row[1]);
                specs.add(spec);
            }
            dicts.add(dict("CONTAINER_SPEC", specs));
            return ok(dicts);
        });
        s.open("GET", "basic/v1/dict/unit", c -> ok(Store.idBeans(Store.UNITS)));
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

    private static String baseName(String fileName) {
        return fileName == null ? null : fileName.replaceFirst("\\.[^.]*$", "");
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
        for (String[] row : Store.PORT_COUNTRIES) {
            if (country == null || country.equals(row[0]) || country.equals(row[1])) {
                for (int i = 4; i < row.length; i++) {
                    String name = row[i].split("\\|")[0];
                    if ((city == null || city.equals(name)) && (keywords == null || row[i].toLowerCase().contains(keywords.toLowerCase()))) {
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
        for (String[] row : Store.HS_CODES) {
            if ((classCode == null || classCode.equals(row[4]))
                    && (keywords == null || (row[0] + " " + row[1]).toLowerCase().contains(keywords.toLowerCase()))) {
                JsonObject code = new JsonObject();
                code.addProperty("hscode", row[0]);
                code.addProperty("codeDesc", row[1]);
                code.addProperty("chapterCode", row[2]);
                code.addProperty("chapter", row[3]);
                code.addProperty("itemClassCode", row[4]);
                for (String[] itemClass : Store.ITEM_CLASSES) {
                    if (itemClass[0].equals(row[4])) {
                        code.addProperty("itemClass", itemClass[1]);
                    }
                }
                codes.add(code);
            }
        }
        return ok(codes);
    }
}

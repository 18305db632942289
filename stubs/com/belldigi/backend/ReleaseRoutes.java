// Stand-in for the app's REST backend, which can't be had here: in memory, on the JDK's HTTP server.
package com.belldigi.backend;

import com.google.gson.JsonObject;

import static com.belldigi.backend.BackendServer.data;
import static com.belldigi.backend.Store.number;

/** The app's update check against the version published last (BackendServer.publish). */
final class ReleaseRoutes {

    private ReleaseRoutes() {
    }

    static void register(BackendServer s) {
        s.open("GET", "basic/v1/version/checkUpdate", c -> {
            JsonObject release = c.store.release;
            boolean newer = release != null && "ANDROID".equals(c.query("platform"))
                    && number(release, "toVersionCode") > Integer.parseInt(String.valueOf(c.query("versionCode")));
            JsonObject rsp = newer ? release.deepCopy() : new JsonObject();
            rsp.addProperty("canUpdate", newer);
            return data(rsp);
        });
    }

    static JsonObject release(Store store, String baseUrl, String version, int versionCode, String desc, boolean forced, byte[] apk) {
        JsonObject release = new JsonObject();
        release.addProperty("toVersion", version);
        release.addProperty("toVersionCode", versionCode);
        release.addProperty("updateDesc", desc);
        release.addProperty("forceUpdate", forced);
        release.addProperty("size", apk.length);
        release.addProperty("downloadUrl", store.saveFile(baseUrl, "belldigi-" + version + ".apk", "application/vnd.android.package-archive", apk));
        return release;
    }
}

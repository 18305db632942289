/*
 * Turns the check-update JSON response into a Result by reading fields from its data object, then
 * stores that Result on the owning UpdateManager before returning it.
 */
package app.permission.ui;

import java.math.BigDecimal;

import org.json.JSONObject;

import app.library.update.core.callback.ResultParser;
import app.library.update.core.model.Result;

public class UpdateInfoParser extends ResultParser {

    public final UpdateManager manager;

    public UpdateInfoParser(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public Result parse(String body) throws Exception {
        JSONObject base = new JSONObject(body);
        // When data is absent, optJSONObject returns null and the next line throws, which parse
        // passes to its caller.
        JSONObject data = base.optJSONObject("data");
        Result result = new Result();
        result.downloadUrl = data.optString("downloadUrl");
        result.toVersionCode = data.optInt("toVersionCode");
        // Adds a V prefix, so toVersion "2.0.1" becomes "V2.0.1"; this text appears in the APK
        // file name and the size line.
        result.toVersion = "V"+data.optString("toVersion");
        result.updateDesc = data.optString("updateDesc");
        // The size is divided by 1000 and floored to one decimal place. For example, 15360 gives
        // 15.36 and then 15.3, and a missing size gives 0.0.
        double fileSize = data.optInt("size") / 1000.0f;
        result.size = new BigDecimal(fileSize).setScale(1, BigDecimal.ROUND_FLOOR).doubleValue();
        result.forced = data.optBoolean("forceUpdate");
        result.canUpdate = data.optBoolean("canUpdate");
        data.optString("apkMd5");
        data.optInt("status");
        manager.updateInfo = result;
        return result;
    }
}

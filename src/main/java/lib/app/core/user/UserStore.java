/*
 * Keeps the current user. load() restores it from Gson JSON in the user_info preference, so prefs
 * must be set first, and a missing or empty entry gives null.
 */
package lib.app.core.user;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lornelio.malt.api.model.UserInfo;

public class UserStore {

    public static UserStore instance;

    public SharedPreferences prefs;

    public UserInfo user;

    public void load() {
        String cached = prefs.getString("user_info", "");
        user = TextUtils.isEmpty(cached) ? null : new Gson().fromJson(cached, UserInfo.class);
    }
}

/*
 * Holds one lazily created UpdateManager and runs the update check. checkUpdate builds a GET
 * request with platform, version and language parameters and a token cookie. It then assembles a
 * RequestTask from the parser, file store, prompt, dialog, permission and error-reporter objects
 * and executes it. The parser writes the parsed Result back into updateInfo. The force flag
 * chooses the policy and whether the spec gets a DefaultResultCallback.
 */
package app.permission.ui;

import java.util.HashMap;
import java.util.Map;

import app.common.base.locale.LocaleManager;
import app.library.update.core.RequestSpec;
import app.library.update.core.RequestTask;
import app.library.update.core.callback.ResultCallback;
import app.library.update.core.policy.DefaultPolicy;
import app.library.update.core.model.Request;
import app.library.update.core.model.Result;
import common.util.BindingAdapters;

public class UpdateManager {

    public static UpdateManager instance;
    public Result updateInfo;
    public RequestTask updater;
    public boolean forceUpdate;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    public void checkUpdate(boolean force, ResultCallback callback) {
        forceUpdate = force;
        Request request = new Request();
        request.method = "GET";
        Map<String, Object> params=new HashMap<>();
        params.put("platform","ANDROID");
        params.put("version","1.1.0");
        params.put("versionCode",101000);
        params.put("language",LocaleManager.INSTANCE.language);
        request.params = params;
        Map<String,String> headers=new HashMap<>();
        headers.put("Content-Type", "application/json;charset=utf-8");
        headers.put("Cookie", "token="+ BindingAdapters.authToken);
        request.headers = headers;
        // The endpoint is appended to the base URL of the current environment config, so the host
        // changes with that environment.
        request.url = BindingAdapters.environment.config.baseUrl+ "basic/v1/version/checkUpdate";
        RequestSpec spec = new RequestSpec();
        spec.request = request;
        spec.parser = new UpdateInfoParser(this);
        // Only forced checks put a DefaultResultCallback on the spec; a caller's own callback is
        // attached to the task handle further down.
        if(forceUpdate)
            spec.callback = new DefaultResultCallback();
        // Each call builds a new task and replaces the one held in updater.
        updater = new RequestTask(spec);
        updater.permission = new PermissionDialog();
        updater.fileStore = new UpdateApkStore();
        updater.prompt = new UpdatePrompt();
        updater.dialog = new ForceUpdateDialog();
        // Forced checks use UpdatePolicy, which skips the cache and accepts every Result; other
        // checks use the library's DefaultPolicy.
        if(forceUpdate)
            updater.policy = new UpdatePolicy();
        else
            updater.policy = new DefaultPolicy();
        updater.errorReporter = new ErrorReporter();
        // With a null callback, the handle keeps whatever callback it already has.
        if(callback!=null) {
            updater.handle.callback = callback;
        }
        updater.execute();
    }
}

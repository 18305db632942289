package app.library.update.core.runtime;

import android.app.Activity;
import android.content.Context;

import org.lzh.framework.updatepluginlib.util.ActivityManager;

// The application context and the activity on top, kept by UpdateInstallProvider's ActivityManager.
public final class AppRuntime {

    public static final AppRuntime holder = new AppRuntime();

    public Context context = ActivityManager.get().getApplicationContext();

    public Activity currentActivity() {
        return ActivityManager.get().topActivity();
    }

    public void exitApp() {
        ActivityManager.get().exit();
        System.exit(0);
    }
}

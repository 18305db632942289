// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): only the members this app calls.
package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManager manager = new ActivityManager();

    private final LinkedList<WeakReference<Activity>> stack = new LinkedList<>();
    private Context applicationContext;

    public static ActivityManager get() {
        return manager;
    }

    public void registerSelf(Context context) {
        if (applicationContext == context.getApplicationContext()) {
            return;
        }
        stack.clear();
        applicationContext = context.getApplicationContext();
        ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public Activity topActivity() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public void exit() {
        for (WeakReference<Activity> reference : stack) {
            Activity activity = reference.get();
            if (activity != null) {
                activity.finish();
            }
        }
        stack.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stack.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get() == activity || stack.get(i).get() == null) {
                stack.remove(i);
            }
        }
    }
}

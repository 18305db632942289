package com.solnorio.android.support.library;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

// The open activities, so that the app can close them all at once.
public class ActivityStack {

    public static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    public void push(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}

// Stand-in for Fetch2: only the members this app calls.
package com.tonyodev.fetch2core;

import android.util.Log;

public class FetchLogger implements Logger {

    public boolean enabled;
    public String tag;

    public FetchLogger(boolean enabled, String tag) {
        this.enabled = enabled;
        this.tag = tag;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void e(String message, Throwable throwable) {
        if (enabled) {
            Log.e(tag, message, throwable);
        }
    }
}

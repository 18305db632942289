// Stand-in for Fetch2: only the members this app calls.
package com.tonyodev.fetch2core;

import android.content.Context;

public class DefaultStorageResolver {

    public final Context context;
    public final String defaultTempDir;

    public DefaultStorageResolver(Context context, String defaultTempDir) {
        this.context = context;
        this.defaultTempDir = defaultTempDir;
    }
}

// Stand-in for Fetch2: only the members this app calls.
package com.tonyodev.fetch2.util;

import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.PrioritySort;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.FetchLogger;
import com.tonyodev.fetch2core.FileServerDownloader;
import com.tonyodev.fetch2core.Logger;

public final class FetchDefaults {

    /**
     * An empty Downloader, unlike the library's working default; FetchImpl downloads with OkHttp
     * instead.
     */
    public static final Downloader defaultDownloader = new Downloader() {
    };
    public static final NetworkType defaultNetworkType = NetworkType.ALL;
    public static final Logger defaultLogger = new FetchLogger(false, "fetch2");
    public static final FileServerDownloader defaultFileServerDownloader = new FileServerDownloader() {
    };
    public static final PrioritySort defaultPrioritySort = PrioritySort.ASC;
}

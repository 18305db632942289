// Stand-in for Fetch2: only the members this app calls.
package com.tonyodev.fetch2;

import android.content.Context;
import android.os.Handler;

import com.tonyodev.fetch2core.DefaultStorageResolver;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.FileServerDownloader;
import com.tonyodev.fetch2core.Logger;

public class FetchConfiguration {

    public final Context appContext;
    public final String namespace;
    public final int concurrentLimit;
    public final long progressReportingIntervalMillis;
    public final boolean loggingEnabled;
    public final Downloader httpDownloader;
    public final NetworkType globalNetworkType;
    public final Logger logger;
    public final boolean autoStart;
    public final boolean retryOnNetworkGain;
    public final FileServerDownloader fileServerDownloader;
    public final boolean hashCheckingEnabled;
    public final boolean fileExistChecksEnabled;
    public final DefaultStorageResolver storageResolver;
    public final Object fetchNotificationManager;
    public final Object fetchDatabaseManager;
    public final Handler backgroundHandler;
    public final PrioritySort prioritySort;
    public final String internetCheckUrl;
    public final long activeDownloadsCheckInterval;
    public final boolean createFileOnEnqueue;
    public final int maxAutoRetryAttempts;
    public final boolean preAllocateFileOnCreation;
    public final Object fetchHandler;
    public final Object fetchExtras;

    /**
     * The FetchImpl stub reads only concurrentLimit and logger; the rest are stored but ignored,
     * whereas the library applies them.
     */
    public FetchConfiguration(Context appContext, String namespace, int concurrentLimit,
                              long progressReportingIntervalMillis, boolean loggingEnabled,
                              Downloader httpDownloader, NetworkType globalNetworkType, Logger logger,
                              boolean autoStart, boolean retryOnNetworkGain,
                              FileServerDownloader fileServerDownloader, boolean hashCheckingEnabled,
                              boolean fileExistChecksEnabled, DefaultStorageResolver storageResolver,
                              Object fetchNotificationManager, Object fetchDatabaseManager,
                              Handler backgroundHandler, PrioritySort prioritySort, String internetCheckUrl,
                              long activeDownloadsCheckInterval, boolean createFileOnEnqueue,
                              int maxAutoRetryAttempts, boolean preAllocateFileOnCreation,
                              Object fetchHandler, Object fetchExtras) {
        this.appContext = appContext;
        this.namespace = namespace;
        this.concurrentLimit = concurrentLimit;
        this.progressReportingIntervalMillis = progressReportingIntervalMillis;
        this.loggingEnabled = loggingEnabled;
        this.httpDownloader = httpDownloader;
        this.globalNetworkType = globalNetworkType;
        this.logger = logger;
        this.autoStart = autoStart;
        this.retryOnNetworkGain = retryOnNetworkGain;
        this.fileServerDownloader = fileServerDownloader;
        this.hashCheckingEnabled = hashCheckingEnabled;
        this.fileExistChecksEnabled = fileExistChecksEnabled;
        this.storageResolver = storageResolver;
        this.fetchNotificationManager = fetchNotificationManager;
        this.fetchDatabaseManager = fetchDatabaseManager;
        this.backgroundHandler = backgroundHandler;
        this.prioritySort = prioritySort;
        this.internetCheckUrl = internetCheckUrl;
        this.activeDownloadsCheckInterval = activeDownloadsCheckInterval;
        this.createFileOnEnqueue = createFileOnEnqueue;
        this.maxAutoRetryAttempts = maxAutoRetryAttempts;
        this.preAllocateFileOnCreation = preAllocateFileOnCreation;
        this.fetchHandler = fetchHandler;
        this.fetchExtras = fetchExtras;
    }
}

// Stand-in for Fetch2: only the members this app calls.
package com.tonyodev.fetch2.fetch;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class FetchImpl implements Fetch {

    private final FetchConfiguration fetchConfiguration;
    private final ExecutorService executor;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();

    public FetchImpl(FetchConfiguration fetchConfiguration) {
        this.fetchConfiguration = fetchConfiguration;
        this.executor = Executors.newFixedThreadPool(fetchConfiguration.concurrentLimit);
    }

    @Override
    public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        executor.execute(() -> {
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            try (Response response = client.newCall(builder.build()).execute()) {
                if (!response.isSuccessful()) {
                    uiHandler.post(() -> func2.call(Error.REQUEST_NOT_SUCCESSFUL));
                    return;
                }
                File file = new File(request.getFile());
                file.getParentFile().mkdirs();
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(response.body().source());
                }
                // Unlike the library, which calls func once the request is enqueued, this stub
                // calls it only after the whole file is written, and fires no progress callbacks
                // or retries.
                uiHandler.post(() -> func.call(request));
            } catch (IOException e) {
                fetchConfiguration.logger.e("Download failed: " + request.getUrl(), e);
                uiHandler.post(() -> func2.call(Error.UNKNOWN_IO_ERROR));
            }
        });
        return this;
    }
}

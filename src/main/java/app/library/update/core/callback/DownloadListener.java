/*
 * Download callbacks: start, progress as a count out of sum, then success with the file or
 * failure.
 */
package app.library.update.core.callback;

import java.io.File;

public interface DownloadListener {

    void onStart();

    void onProgress(long progress, long sum);

    void onSuccess(File file);

    void onFailure(Throwable throwable);
}

/*
 * Subclasses create the download listener for a result; onCancel cancels the task's handle, so
 * task must be set first.
 */
package app.library.update.core.callback;

import android.app.Activity;

import app.library.update.core.RequestTask;
import app.library.update.core.model.Result;

// Shows the download and listens to it.
public abstract class DialogPrompt {

    public Result result;
    public RequestTask task;

    public abstract DownloadListener createCallback(Result result, Activity activity);

    public void onCancel() {
        task.handle.cancel();
    }
}

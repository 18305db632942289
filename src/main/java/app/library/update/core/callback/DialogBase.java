/*
 * Abstract install prompt: subclasses build the dialog, and refreshState passes the stored file to
 * task.install, so task and file must be set first. autoShow starts as true.
 */
package app.library.update.core.callback;

import android.app.Activity;
import android.app.Dialog;

import java.io.File;

import app.library.update.core.RequestTask;
import app.library.update.core.model.Result;

// Offers to install the downloaded apk.
public abstract class DialogBase {

    public Result result;
    public File file;
    public RequestTask task;
    public boolean autoShow = true;

    public abstract Dialog createDialog(Activity activity);

    public void refreshState() {
        task.install(file);
    }
}

/*
 * Subclasses build the actual Dialog, and the shared config carries the message and whether the
 * update is forced. Both responses forward to the RequestTask in task, which must be assigned
 * before either runs.
 */
package app.upgrade.core.client.dialog;

import android.app.Activity;
import android.app.Dialog;

import app.library.update.core.RequestTask;

// Asks the user whether to download the new version.
public abstract class BaseDialog {

    public static class Config {
        public boolean forced;
        public String message;
    }

    public final Config config = new Config();
    public RequestTask task;

    public abstract Dialog createDialog(Activity activity);

    public void onAccepted() {
        task.download();
    }

    public void onDeclined() {
        task.handle.cancel();
    }
}

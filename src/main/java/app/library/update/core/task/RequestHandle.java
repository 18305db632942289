package app.library.update.core.task;

import app.library.update.core.callback.ResultCallback;
import okhttp3.Call;

// The running check or download; cancel() stops it and tells the callback.
public class RequestHandle {

    public ResultCallback callback;
    public Call call;
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
        if (call != null) {
            call.cancel();
        }
        if (callback != null) {
            callback.onCancel();
        }
    }
}

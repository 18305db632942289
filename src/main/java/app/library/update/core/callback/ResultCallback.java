package app.library.update.core.callback;

import app.library.update.core.model.Result;

// Outcome of a version check: an update, none, a failure, or the user cancelling it.
public interface ResultCallback {

    void onStart();

    void onResult(Result result);

    void onFailed(Result result);

    void onNoUpdate();

    void onError(Throwable error);

    void onCancel();
}

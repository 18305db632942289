package app.upgrade.core.client.dialog;

import app.library.update.core.model.Result;

// Follows the version-check request itself.
public interface ResultCallback {

    void onStart();

    void onNext(Result response);

    void onSuccess(Result response);

    void onFailure(Throwable e);

    void showErrorToast();

    void onFinish();
}

package app.library.update.core.callback;

import app.library.update.core.model.Result;

// isCacheEnabled: install an apk already downloaded; isValid: ask the user first; isRetryable: show the install dialog.
public abstract class RequestPolicy {

    public abstract boolean isCacheEnabled();

    public abstract boolean isValid(Result result);

    public abstract boolean isRetryable();
}

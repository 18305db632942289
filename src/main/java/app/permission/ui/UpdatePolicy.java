/*
 * Request policy for forced checks: it never uses the cache, treats every Result as valid, and
 * reports requests as retryable.
 */
package app.permission.ui;

import app.library.update.core.callback.RequestPolicy;
import app.library.update.core.model.Result;

public class UpdatePolicy extends RequestPolicy {

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public boolean isValid(Result result) {
        return true;
    }

    @Override
    public boolean isRetryable() {
        return true;
    }
}

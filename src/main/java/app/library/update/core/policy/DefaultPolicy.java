/*
 * RequestPolicy that returns true for each of its three checks, whatever result is passed.
 */
package app.library.update.core.policy;

import app.library.update.core.callback.RequestPolicy;
import app.library.update.core.model.Result;

public class DefaultPolicy extends RequestPolicy {

    @Override
    public boolean isCacheEnabled() {
        return true;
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

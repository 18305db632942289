/*
 * Declares six lifecycle-named methods and implements the library's four callbacks as defaults
 * that forward to them: a result goes to onSubscribe and a failure to onNext, each wrapped with
 * Result.of, no update goes to onFinally and a cancel to onComplete. Implementers supply the six
 * methods; no default here calls onStart or onError.
 */
package app.work.core.task.callback;

import app.work.core.task.result.Result;

// The update check's callback under MainAct's names, joined to the one UpdateManager takes.
public interface ResultCallback extends app.library.update.core.callback.ResultCallback {

    void onStart();

    void onSubscribe(Result result);

    void onNext(Result result);

    void onError(Throwable t);

    void onComplete();

    void onFinally();

    @Override
    default void onResult(app.library.update.core.model.Result result) {
        onSubscribe(Result.of(result));
    }

    @Override
    default void onFailed(app.library.update.core.model.Result result) {
        onNext(Result.of(result));
    }

    @Override
    default void onNoUpdate() {
        onFinally();
    }

    @Override
    default void onCancel() {
        onComplete();
    }
}

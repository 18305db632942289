package app.work.core.task.callback;

import app.work.core.task.result.Result;

public interface ResultCallback {

    void onStart();

    void onSubscribe(Result result);

    void onNext(Result result);

    void onError(Throwable t);

    void onComplete();

    void onFinally();
}

/*
 * Relays a background task's result to the main activity. onSubscribe stores the Result in the
 * activity's pagerAdapter field, and onComplete finishes the activity only if that stored result
 * reports success. Every other callback ignores its event, so an error leaves the activity open.
 */
package app.account.view;

import com.ixbevan.stars.galreto.ui.main.MainAct;

import app.work.core.task.callback.ResultCallback;
import app.work.core.task.result.Result;

public class MainActCallback implements ResultCallback {

    public final MainAct activity;

    public MainActCallback(MainAct act) {
        activity = act;
    }

    @Override
    public void onStart() {
        // do nothing
    }

    @Override
    public void onSubscribe(Result result) {
        activity.pagerAdapter = result;
    }

    @Override
    public void onNext(Result result) {
        // do nothing
    }

    @Override
    public void onError(Throwable t) {
        // do nothing
    }

    @Override
    public void onComplete() {
        // The null check covers a completion that arrives before onSubscribe has stored any
        // result.
        if (activity.pagerAdapter != null && activity.pagerAdapter.success) {
            activity.finish();
        }
    }

    @Override
    public void onFinally() {
        // do nothing
    }
}

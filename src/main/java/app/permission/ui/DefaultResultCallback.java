/*
 * A ResultCallback that ignores every lifecycle event and result and reacts only to
 * showErrorToast. That method shows the R.string.o3 toast using the application context, so it
 * needs no activity.
 */
package app.permission.ui;

import android.content.Context;

import com.belldigi.android.R;
import com.ixbevan.stars.galreto.app.AndroidApp;

import app.lib.toast.util.ToastUtil;
import app.upgrade.core.client.dialog.ResultCallback;
import app.library.update.core.model.Result;

public class DefaultResultCallback implements ResultCallback {

    @Override
    public void onFailure(Throwable e) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(Result response) {

    }

    @Override
    public void showErrorToast() {
        Context context = AndroidApp.getAppContext();

        ToastUtil.showToast(context, R.string.o3);
    }

    @Override
    public void onNext(Result response) {

    }

    @Override
    public void onFinish() {

    }

}

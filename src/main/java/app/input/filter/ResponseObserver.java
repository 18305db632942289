/*
 * Base RxJava subscriber that sorts each item and error before passing it to the subclass's
 * handleData or handleError. A CommonResponse whose token has expired sends the user to LoginAct
 * and is then turned into an error. Other items go straight to handleData. Network, server and API
 * exceptions are replaced by fixed user-facing messages, and completion does nothing.
 */
package app.input.filter;

import android.text.TextUtils;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.app.AndroidApp;
import com.ixbevan.stars.galreto.ui.login.LoginAct;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import api.ApiException;

import app.http.exception.ServerException;

import io.reactivex.subscribers.DisposableSubscriber;

import app.config.error.ConfigException;
import app.cash.util.AppStrings;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import lib.support.core.util.LogUtils;

public abstract class ResponseObserver<T> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T t) {
        if (!(t instanceof CommonResponse)) {
            handleData(t);
        } else {
            CommonResponse resp = (CommonResponse) t;
            if (resp.isTokenExpired()) {
                // Skips opening LoginAct again while LoginAct.isRunning is set, for example when
                // several responses report an expired token.
                if (!LoginAct.isRunning) {
                    IntentHelper.startActivityClearTop(AndroidApp.instance.getApplicationContext(), LoginAct.class);
                }
                // An expired response always ends in handleError and never in handleData, so
                // subclasses do not act on its data.
                handleError(new ConfigException(AppStrings.INSTANCE.app.getString(R.string.wl)));
            } else {
                handleData(t);
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            LogUtils.d(e.getLocalizedMessage());
        }
        String msg = "";
        if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络不给力";
        } else if (e instanceof ServerException) {
            msg = "服务器开小差啦";
        } else if (e instanceof ApiException) {
            msg = "哎呀，好像出了点问题";
        }
        // Only the three mapped types are replaced by a new Exception carrying the message.
        // Anything else, including null, reaches handleError unchanged.
        handleError(!TextUtils.isEmpty(msg) ? new Exception(msg) : e);
    }

    @Override
    public void onComplete() {

    }

    public abstract void handleData(T t);

    public abstract void handleError(Throwable e);
}

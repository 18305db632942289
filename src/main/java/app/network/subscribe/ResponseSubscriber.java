/*
 * Abstract base subscriber that passes each item straight to showData and sends failures to
 * showError. Network failures (timeout, refused connection, unknown host), ServerException and
 * ApiException are replaced by a new Exception carrying a fixed user-facing message. Completion
 * does nothing, so subclasses only implement the two abstract hooks.
 */
package app.network.subscribe;

import android.text.TextUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import api.ApiException;

import app.http.exception.ServerException;

public abstract class ResponseSubscriber<T> extends io.reactivex.subscribers.DisposableSubscriber<T> {

    @Override
    public void onNext(T t) {
        showData(t);
    }

    @Override
    public void onError(Throwable e) {
        // An empty message means "not a recognised failure type" and is tested with
        // TextUtils.isEmpty below.
        String message = "";
        if (e instanceof SocketTimeoutException
                || e instanceof ConnectException
                || e instanceof UnknownHostException) {  //网络访问失败
            message = "网络不给力";
        } else if (e instanceof ServerException) {
            //服务器错误
            message = "服务器开小差啦";
        } else if (e instanceof ApiException) {
            message = "哎呀，好像出了点问题";
        }

        // A recognised failure becomes a new Exception whose message is the fixed text, without
        // the original as its cause. Any other throwable, such as an IllegalStateException, leaves
        // message empty and is passed on unchanged.
        showError(!TextUtils.isEmpty(message) ? new Exception(message) : e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void showData(T data);

    public abstract void showError(Throwable e);
}

/*
 * Applies an ApiRequestFactory transformer to a Flowable request, returning the composed stream
 * with the same item type.
 */
package app.rx.schedule.helper;

import app.network.subscribe.ApiRequestFactory;

import io.reactivex.Flowable;

public class UiCacheBean {

    public static <T> Flowable<T> wrap(Flowable<T> request) {
        return request.compose(new ApiRequestFactory<T>());
    }
}

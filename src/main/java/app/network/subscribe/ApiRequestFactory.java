/*
 * Transformer for use with compose(): the upstream subscribes on the RxJava io scheduler, and
 * items and terminal events are delivered on the Android main thread.
 */
package app.network.subscribe;

public final class ApiRequestFactory<T> implements io.reactivex.FlowableTransformer<T, T> {

	public org.reactivestreams.Publisher<T> apply(io.reactivex.Flowable<T> any) {
		return any.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
	}
}

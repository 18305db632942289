/*
 * Connects the response subscriber to a callback. Each emitted value is cast to a raw List and
 * passed to onResult, and each error goes to onError. The callback must be a CityLoader, or either
 * cast throws ClassCastException.
 */
package app.network.subscribe;

import app.address.city.CityLoader;

public final class CallbackSubscriber extends ResponseSubscriber<Object> {

	public final ResultCallback callback;

	public CallbackSubscriber(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void showData(Object data) {
		((CityLoader) callback).onResult((java.util.List) data);
	}

	@Override
	public void showError(Throwable e) {
		((CityLoader) callback).onError(e);
	}
}

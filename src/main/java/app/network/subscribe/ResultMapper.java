/*
 * Raw RxJava mapping function: each input is cast to CityLoader and replaced by the value of its
 * loadCities().
 */
package app.network.subscribe;

import app.address.city.CityLoader;

public final class ResultMapper implements io.reactivex.functions.Function {

	@Override
	public Object apply(Object o) throws Exception {
		return ((CityLoader) o).loadCities();
	}
}

package app.network.subscribe;

import app.address.city.CityLoader;

public final class ResultMapper implements u2cf.u2bb.u640.u2bd {

	@Override
	public Object ʻ(Object o) throws Exception {
		return ((CityLoader) o).getData();
	}
}

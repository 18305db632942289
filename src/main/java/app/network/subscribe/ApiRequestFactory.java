package app.network.subscribe;

public final class ApiRequestFactory implements u2cf.u2bb.u2bf {

	public u1427.u2bc.u2bb ʻ(u2cf.u2bb.u2bd any) {
		return any.ʼ(u2cf.u2bb.u1d35.u2bc.ʻ())
				.ʻ(u2cf.u2bb.u2cf.u2bb.u2bb.ʻ());
	}
}

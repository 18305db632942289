package app.network.subscribe;

public interface ResultCallback<T> {
}

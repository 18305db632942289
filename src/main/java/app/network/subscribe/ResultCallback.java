/*
 * Callback contract that receives either a loaded result or the error that stopped loading.
 */
package app.network.subscribe;

public interface ResultCallback<T> {
    void onResult(T result);

    void onError(Throwable e);
}

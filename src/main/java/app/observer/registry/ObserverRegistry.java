package app.observer.registry;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

// The subscriptions a screen keeps; all disposed when the screen is destroyed.
public class ObserverRegistry {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void release() {
        disposables.clear();
    }
}

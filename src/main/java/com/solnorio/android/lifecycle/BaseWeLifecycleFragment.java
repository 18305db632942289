/*
 * Fragment base that collects Disposables in a registry and releases them on ON_DESTROY. onCreate
 * adds the fragment as an observer of its own lifecycle rather than its view's, so release runs
 * when the fragment itself is destroyed.
 */
package com.solnorio.android.lifecycle;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.observer.registry.ObserverRegistry;
import io.reactivex.disposables.Disposable;

public class BaseWeLifecycleFragment extends Fragment implements LifecycleObserver {

    public ObserverRegistry observers;

    public BaseWeLifecycleFragment() {
        // Built in the constructor, so addObserver already works before onCreate runs.
        observers = new ObserverRegistry();
    }

    /**
     * 将自身注册为LifecycleOwner的lifecycle观察者
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(this);
    }

    /**
     * 在LifecycleOwner的onDestroy方法中调用ObserverRegistry的release()方法。
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onFrgDestroy() {
        // Reached only if onCreate registered this observer.
        observers.release();
    }

    public void addObserver(Disposable observerCallback) {
        observers.add(observerCallback);
    }
}

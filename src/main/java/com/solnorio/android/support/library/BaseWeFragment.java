/*
 * Base fragment that builds instances with arguments, reads arguments and forwards loading calls
 * to a BaseWeActivity host. It also passes Disposables to the lifecycle base and toggles the soft
 * keyboard. Loading calls do nothing when the fragment is detached or its host is another activity
 * type.
 */
package com.solnorio.android.support.library;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solnorio.android.lifecycle.BaseWeLifecycleFragment;

import io.reactivex.disposables.Disposable;

// Base of every fragment: arguments, the host's loading dialog, subscriptions released on destroy.
public class BaseWeFragment extends BaseWeLifecycleFragment {

    public static <T extends Fragment> T newInstance(Class<T> type, Bundle args) {
        try {
            // Class.newInstance needs an accessible no-argument constructor; when there is none,
            // the failure is rethrown as IllegalStateException naming the class.
            T fragment = type.newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    public <T> T getArgument(Class<T> type, String key) {
        Bundle args = getArguments();
        Object value = args == null ? null : args.get(key);
        // a flag that was not passed reads as false, as the screens unbox it
        return type.cast(value == null && type == Boolean.class ? Boolean.FALSE : value);
    }

    public void showLoading() {
        showLoading(0);
    }

    public void showLoading(int delay) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseWeActivity) {
            ((BaseWeActivity) activity).showLoading(delay);
        }
    }

    public void hideLoading() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseWeActivity) {
            ((BaseWeActivity) activity).hideLoading();
        }
    }

    public void addSubscription(Disposable disposable) {
        addObserver(disposable);
    }

    public void hideKeyboard() {
        // getView is null before the view is created or after it is destroyed; the keyboard is
        // then left as it is.
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Untyped variant of getArgument with no cast and no false default, so a missing flag reads as
     * null.
     */
    public Object getArgument(String key) {
        Bundle args = getArguments();
        return args == null ? null : args.get(key);
    }
}

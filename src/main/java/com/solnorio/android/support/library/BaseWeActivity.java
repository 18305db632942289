/*
 * Base activity that joins the shared ActivityStack on create and leaves it on destroy. It also
 * shows a delayed loading dialog, reads intent extras, passes Disposables to the lifecycle base
 * and manages the toolbar and soft keyboard. The loading dialog runs through a main-looper
 * Handler, so showLoading and hideLoading cancel each other by removing the pending task.
 */
package com.solnorio.android.support.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixbevan.stars.galreto.ui.login.LoginAct;
import com.solnorio.android.lifecycle.BaseWeLifecycleActivity;

import app.dialog.LoadingDialog;
import io.reactivex.disposables.Disposable;

// Base of every screen: toolbar, loading dialog, intent extras, subscriptions released on destroy.
public class BaseWeActivity extends BaseWeLifecycleActivity {

    public ActivityStack activityStack = ActivityStack.INSTANCE;
    /**
     * Created lazily by showLoadingTask on first show and reused after that; it stays null until
     * then, which hideLoading checks.
     */
    public LoadingDialog loadingDialog;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showLoadingTask = new Runnable() {
        @Override
        public void run() {
            // The delayed task may run after finish was called, so a finishing screen skips
            // showing the dialog.
            if (isFinishing()) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(BaseWeActivity.this, true);
            }
            loadingDialog.alertDialog.show();
            loadingDialog.progress.start();
        }
    };

    /**
     * Static so any activity can be sent to the login screen; with finishCurrent false the caller
     * stays on the back stack.
     */
    public static void startLogin(Activity activity, boolean finishCurrent) {
        activity.startActivity(new Intent(activity, LoginAct.class));
        if (finishCurrent) {
            activity.finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed before onSetup, so a subclass setup that calls finishAll also closes this screen.
        activityStack.push(this);
        onSetup(savedInstanceState);
    }

    public void onSetup(@Nullable Bundle savedInstanceState) {
    }

    public void checkLogin() {
    }

    @Override
    public void onDestroy() {
        // Drops any pending show task first, so a delayed dialog cannot appear on a destroyed
        // screen; a showing dialog is dismissed.
        hideLoading();
        activityStack.remove(this);
        super.onDestroy();
    }

    public String getPageTitle() {
        return null;
    }

    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        setToolbarTitle(getPageTitle());
    }

    public void setToolbarTitle(CharSequence title) {
        // Null or empty titles are ignored, so getPageTitle's default null leaves the current
        // title unchanged.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    public boolean isShowBack() {
        return true;
    }

    public void setShowBack(boolean showBack) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showBack);
        }
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled like the back button;
        // other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showLoading() {
        // A delay of 0 still posts to the handler, so the dialog appears on a later main-loop
        // turn, not within this call.
        showLoading(0);
    }

    /**
     * Shows the loading dialog after {@code delay} ms unless hideLoading() comes first.
     */
    public void showLoading(int delay) {
        // Removing first keeps one pending show at a time: a second call restarts the delay
        // instead of queueing another.
        handler.removeCallbacks(showLoadingTask);
        handler.postDelayed(showLoadingTask, delay);
    }

    public void hideLoading() {
        handler.removeCallbacks(showLoadingTask);
        if (loadingDialog != null && loadingDialog.alertDialog.isShowing()) {
            loadingDialog.progress.cancel();
            loadingDialog.alertDialog.dismiss();
        }
    }

    /**
     * Reads an extra as type; a value of another type, such as an Integer read as String, makes
     * type.cast throw ClassCastException.
     */
    public <T> T getExtra(Class<T> type, String key) {
        Bundle extras = getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        // a flag that was not passed reads as false, as the screens unbox it
        return type.cast(value == null && type == Boolean.class ? Boolean.FALSE : value);
    }

    public void addSubscription(Disposable disposable) {
        addObserver(disposable);
    }

    public void hideKeyboard() {
        // With nothing focused, the decor view supplies a window token, so the keyboard can still
        // be closed.
        View view = getCurrentFocus();
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}

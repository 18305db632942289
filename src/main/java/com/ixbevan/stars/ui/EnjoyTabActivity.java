/*
 * A base activity for tab screens that uses a plain Toolbar with the id child_toolbar, found after
 * the subclass's initView. It offers the same opt-in double-back exit as the other bases and hides
 * any loading indicator when the activity stops.
 */
package com.ixbevan.stars.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.solnorio.android.support.library.BaseWeActivity;

import common.util.BindingAdapters;
import com.belldigi.android.R;

public abstract class EnjoyTabActivity extends BaseWeActivity {

    public Toolbar toolbar;
    public long lastBackTime = 0;
    public long currentBackTime = 0;

    public boolean isDoubleBackExit() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!isDoubleBackExit() || keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        currentBackTime = System.currentTimeMillis();
        // A second back press within 2000 of the first finishes every activity in the stack;
        // otherwise the press is only recorded. Either way the key is consumed.
        if (currentBackTime - lastBackTime > 2000) {
            lastBackTime = currentBackTime;
            return true;
        } else {
            activityStack.finishAll();
            return true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Keeps a loading indicator from staying up while the activity is not visible.
        hideLoading();
    }

    @Override
    public final void onSetup(@Nullable Bundle savedInstanceState) {
        initView(savedInstanceState);
        toolbar = findViewById(R.id.child_toolbar);
        if (toolbar != null) {
            setupToolbar(toolbar);
            setShowBack(isShowBack());
        }
        // Called even when no toolbar was found, so overrides must allow for a null toolbar.
        onToolbarReady();
    }

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public void onToolbarReady() {

    }

    @Override
    public void checkLogin() {
        if (BindingAdapters.needLogin()) {
            BaseWeActivity.startLogin(this, false);
        }
    }

    public void setToolbarTitle(CharSequence title) {
        if (toolbar != null && !TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
    }
}

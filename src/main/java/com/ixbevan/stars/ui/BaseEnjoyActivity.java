/*
 * A base activity for ordinary screens: it applies the app locale to the base context, finds the
 * screen's TitleToolbar after the subclass builds its views, and wires that inner Toolbar into the
 * parent class's toolbar handling. Subclasses supply initView and can opt into a
 * double-back-to-exit gesture. Small helpers set the title and turn failed responses into toasts.
 */
package com.ixbevan.stars.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.solnorio.android.support.library.BaseWeActivity;

import common.util.BindingAdapters;
import ext.ui.init.AppInitializer;
import app.common.base.locale.LocaleManager;
import lib.locale.core.LocaleWrapper;
import com.belldigi.android.R;
import lib.support.core.util.LogUtils;
import app.lib.toast.util.ToastUtil;

public abstract class BaseEnjoyActivity extends BaseWeActivity {

    static {
        AppInitializer.init(true);
    }

    public TitleToolbar toolbar;
    public Context context;
    public long lastBackTime = 0;
    public long currentBackTime = 0;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context means every resource lookup in the activity uses
        // LocaleManager's locale, not the device default.
        super.attachBaseContext(LocaleWrapper.wrap(newBase, LocaleManager.INSTANCE.locale));
    }

    public boolean isDoubleBackExit() {
        return false;
    }

    @Override
    public void finish() {
        // The keyboard is hidden before the parent finishes the activity.
        hideKeyboard();
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted, and only when a subclass returns true from
        // isDoubleBackExit.
        if (!isDoubleBackExit() || keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        currentBackTime = System.currentTimeMillis();
        // Example: the first press at time 10000 with lastBackTime 0 differs by more than 2000, so
        // it is recorded and swallowed; a second press at 11500 differs by 1500 and exits. Both
        // branches consume the key.
        if (currentBackTime - lastBackTime > 2000) {
            lastBackTime = currentBackTime;
            return true;
        } else {
            exitApp();
            return true;
        }
    }

    @Override
    public final void onSetup(@Nullable Bundle savedInstanceState) {
        context = this;
        // initView must set the content view first, or both findViewById lookups return null and
        // the toolbar setup is skipped.
        initView(savedInstanceState);
        toolbar = findViewById(R.id.toolbar_main);
        if (toolbar == null) {
            // the screens' own layouts name their title bar v6
            toolbar = findViewById(R.id.v6);
        }
        if (toolbar != null) {
            setupToolbar(toolbar.getToolbar());
            setShowBack(isShowBack());
        }
    }

    public abstract void initView(@Nullable Bundle savedInstanceState);


    public void exitApp() {
        activityStack.finishAll();
    }


    /**
     * Relaunches the activity with its own intent; transitions are zeroed both before and after
     * finish so no animation plays.
     */
    public void restartActivity() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    public void setTitleRes(@StringRes int title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void checkLogin() {
        if (BindingAdapters.needLogin()) {
            BaseWeActivity.startLogin(this, false);
        }
    }

    public void setToolbarTitle(CharSequence title) {
        // Null or empty titles are ignored, so the current title stays.
        if (toolbar != null && !TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
    }

    public void toastResponseError(CommonResponse rsp) {
        if (rsp != null) {
            // An empty server message falls back to the generic failure string; a null response
            // only logs.
            if (TextUtils.isEmpty(rsp.msgInfo)) {
                ToastUtil.show(this, R.string.rsp_failure);
            } else {
                ToastUtil.show(this, rsp.msgInfo);
            }
        } else {
            LogUtils.error("response is null");
        }
    }

    public void toastResultError(CommonResult<?> rst) {
        if (rst != null) {
            if (TextUtils.isEmpty(rst.msgInfo)) {
                ToastUtil.show(this, R.string.rsp_failure);
            } else {
                ToastUtil.show(this, rst.msgInfo);
            }
        } else {
            LogUtils.error("response is null");
        }
    }
}

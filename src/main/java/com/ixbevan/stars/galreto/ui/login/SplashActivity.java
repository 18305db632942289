/*
 * Shows a splash layout, then after a two-second delay opens MainAct and closes itself with no
 * transition. When the activity is not the task root and was started with relaunch_app set to
 * true, it finishes at once instead. Before the base onCreate, initStatusBar clears the dark-mode
 * status bar flag through reflection when BindingAdapters.isMiui() returns true.
 */
package com.ixbevan.stars.galreto.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.belldigi.android.R;
import com.ixbevan.stars.galreto.ui.main.MainAct;

import app.ui.binding.SingleTextBinding;
import lib.support.core.util.LogUtils;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

public class SplashActivity  extends AppCompatActivity {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result for request code 600 closes the splash, whatever the result code.
        if (600 == requestCode) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the window flag is applied before the content is set.
        initStatusBar();
        super.onCreate(savedInstanceState);
        SingleTextBinding binding = DataBindingUtil.setContentView(this, R.layout.bx);

        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent != null) {
                boolean isMain = intent.getBooleanExtra("relaunch_app", false);
                if (isMain) {
                    LogUtils.log("Splash Activity is not the root.  Finishing Activity instead of launching.");
                    finish();
                    return;
                }
            }
        }
        // Handler() binds to the looper of onCreate's thread, so openMain runs on the UI thread
        // 2000 ms later.
        new Handler().postDelayed(this::openMain, 2000);
    }

    // Sets the MIUI status bar dark mode flag through reflection
    public boolean setStatusBarDarkMode(Activity activity, boolean darkModeEnable) {
        Class clazz = activity.getWindow().getClass();
        try {
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The flag serves as both value and mask: enabling passes (flag, flag) to set that
            // bit, and disabling passes (0, flag) to clear it. Any reflection failure returns
            // false.
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            clazz.getMethod("setExtraFlags", int.class, int.class).invoke(activity.getWindow(), darkModeEnable ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void initStatusBar() {
        if (BindingAdapters.isMiui()) {
            setStatusBarDarkMode(this, false);
        }
    }

    public final void openMain() {
        IntentHelper.startActivity(this, MainAct.class);
        finish();
        // Passing 0 for both animations suppresses the transition after finish.
        overridePendingTransition(0, 0);
    }
}

/*
 * An About screen whose rows open agreement web pages in the current language, show the
 * open-source license dialog, or start a manual update check. Every row click goes through
 * onClick, which first drops rapid repeat taps and then dispatches on the view id. The update
 * check shows the loading view, creates the shared UpdateManager if needed, and hides the loading
 * view again on result, failure, no update or error. A cancelled forced update sends the user back
 * to MainAct with an exit flag.
 */
package com.ixbevan.stars.galreto.ui.my;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Xml;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.webkit.WebView;


import com.belldigi.android.R;
import com.ixbevan.stars.galreto.ui.main.MainAct;
import com.ixbevan.stars.galreto.ui.main.TestAppAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import de.psdev.licensesdialog.model.Notices;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

import app.common.base.locale.LocaleManager;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.permission.ui.UpdateManager;
import app.ui.binding.ToolbarContentBinding;
import app.library.update.core.callback.ResultCallback;
import app.library.update.core.model.Result;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingUtil;

import de.psdev.licensesdialog.LicensesDialog;

/**
 * updateInfo is shared between the update callbacks, and onCancel reads it to decide whether the
 * update was forced.
 */
public class AboutAct extends BaseEnjoyActivity implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Stays null until a check reports an update result.
     */
    public Result updateInfo;

    @Override
    public void onClick(View v) {
        if (BindingAdapters.isFastClick()) {
            return;
        }
        // Only the exact value "en" selects the English pages. Any other language, null included,
        // opens the Chinese ones.
        String ver = LocaleManager.INSTANCE.language;
        switch (v.getId()) {
            case R.id.bn:
                if ("en".equals(ver)) {
                    IntentHelper.openWebPage(
                            this,
                            "http://static.vendor.example/static/page/factoring_service_agreement/en.html",
                            getString(R.string.bn));
                } else {
                    IntentHelper.openWebPage(
                            this,
                            "http://static.vendor.example/static/page/factoring_service_agreement/zh.html",
                            getString(R.string.bn));
                }
                break;
            case R.id.bp: {
                // The license notices come from the raw resource y.
                new LicensesDialog.Builder(this).setNotices(R.raw.y).build().show();
                break;
            }
            case R.id.bq:
                if ("en".equals(ver)) {
                    IntentHelper.openWebPage(
                            this, "http://static.vendor.example/static/page/privacy_agreement/en.html", getString(R.string.c2));
                } else {
                    IntentHelper.openWebPage(
                            this, "http://static.vendor.example/static/page/privacy_agreement/zh.html", getString(R.string.c2));
                }
                break;
            case R.id.br:
                if ("en".equals(ver)) {
                    IntentHelper.openWebPage(
                            this,
                            "http://static.vendor.example/static/page/service_agreement/en.html",
                            getString(R.string.c4));
                } else {
                    IntentHelper.openWebPage(
                            this,
                            "http://static.vendor.example/static/page/service_agreement/zh.html",
                            getString(R.string.c4));
                }
                break;
            case R.id.bs:
                // 检测版本
                showUpdateProgress();

                // UpdateManager keeps a single static instance, and this line creates it the first
                // time any screen here needs it.
                if (UpdateManager.instance == null) {
                    UpdateManager.instance = new UpdateManager();
                }
                UpdateManager.instance.checkUpdate(true, new ResultCallback() {
                    @Override
                    public void onResult(Result data) {
                        // The result is kept so that a later onCancel can tell whether the update
                        // was forced.
                        updateInfo = data;
                        refreshUpdateState();
                    }

                    @Override
                    public void onFailed(Result failed) {
                        // Failure, no update and error all just hide the loading view shown at the
                        // start, with no message to the user.
                        refreshUpdateState();
                    }

                    @Override
                    public void onNoUpdate() {
                        refreshUpdateState();
                    }

                    @Override
                    public void onError(Throwable error) {
                        refreshUpdateState();
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling a forced update clears the back stack down to MainAct with
                        // exit_app set to true. Cancelling an optional update does nothing.
                        if (updateInfo != null && updateInfo.forced) {
                            Bundle params = new Bundle();
                            params.putBoolean("exit_app", true);
                            IntentHelper.startActivityClearTop(AboutAct.this, MainAct.class, params);
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                });
                break;
        }
    }

    public int clickCount;

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.l0 && !TextUtils.equals("PRO", "PRO")) {
            if (clickCount > 1) {
                IntentHelper.startActivity(this, TestAppAct.class);
                clickCount = 0;
            } else {
                clickCount++;
            }
        }

        // Returning true consumes the long press, so it is not also delivered as a click.
        return true;
    }

    @Override
    public void initView(Bundle savedState) {
        // The screen is inflated through data binding. The five rows all share this activity as
        // their click listener, and only the logo gets the long-click listener.
        ToolbarContentBinding pageView = (ToolbarContentBinding) DataBindingUtil.setContentView(this, R.layout.a9);
        pageView.setContent("Version 1.1.0");
        pageView.fourthLayout.setOnClickListener(this);
        pageView.thirdLayout.setOnClickListener(this);
        pageView.secondLayout.setOnClickListener(this);
        pageView.headerLayout.setOnClickListener(this);
        pageView.firstLayout.setOnClickListener(this);
        pageView.logoImage.setOnLongClickListener(this);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.bi);
    }

    /**
     * Pairs with refreshUpdateState, which every update callback except onCancel and onStart calls
     * to hide this loading view again.
     */
    public void showUpdateProgress() {
        showLoading();
    }

    public void refreshUpdateState() {
        hideLoading();
    }
}

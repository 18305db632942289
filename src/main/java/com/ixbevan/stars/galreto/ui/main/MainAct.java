/*
 * Hosts the main screen, where a bottom navigation bar drives a ViewPager of tab pages through
 * TabPager, and runs login, language and update checks around it. initView builds the pager and
 * wires up the bar. onSaveInstanceState writes the selected tab index, and initView reads it back.
 * onResume sends a logged-out user to OnBoardingAct with request code 670, and onActivityResult
 * closes the screen if the user comes back still logged out. currentLanguage keeps the language
 * the view was built with, so onNewIntent can restart the screen when LocaleManager reports a
 * different one.
 */
package com.ixbevan.stars.galreto.ui.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.belldigi.android.R;
import com.ixbevan.stars.galreto.ui.login.OnBoardingAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.solnorio.android.support.library.BaseWeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import java.util.ArrayList;
import java.util.List;

import app.common.base.locale.LocaleManager;
import app.cash.util.AppStrings;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.account.view.MainActCallback;
import app.permission.ui.UpdateManager;
import app.image.loader.ImageLoader;
import app.localization.wrapper.LocaleContextWrapper;
import app.work.core.task.result.Result;
import app.tabs.pager.TabPager;
import app.tabs.pager.item.TabItem;
import app.support.kit.util.DateFormats;
import lib.support.core.util.LogUtils;
import app.core.base.util.PreferenceStore;

import common.util.BindingAdapters;

/**
 * 主页
 */
public class MainAct extends BaseEnjoyActivity {
    /**
     * Pages handed to TabPager; initView adds a single HomeFrg entry.
     */
    public List<TabItem> fragmentItems;
    public TabPager tabManager;
    /**
     * Tab to switch to when a request-code-599 result comes back with RESULT_OK. The value -1
     * means no tab is pending, and each OK result resets it to -1.
     */
    public int pendingTabIndex = -1;
    /**
     * Language the screen was built with, compared in onNewIntent against LocaleManager to detect
     * a switch.
     */
    public String currentLanguage = "";
    public ViewPager viewPager;
    public BottomNavigationViewEx bottomNavigation;
    public Result pagerAdapter;

    @Override
    public void attachBaseContext(Context newBase) {
        LogUtils.debug("MainActivity", "current language -> " + LocaleManager.INSTANCE.language);
        // The base context is wrapped before super receives it, so this activity's resources
        // resolve in the LocaleManager language.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleManager.INSTANCE.language));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 670:
                // Leaving onboarding while still logged out closes the screen; otherwise onResume
                // would start OnBoardingAct again straight away.
                if (!BindingAdapters.isLoggedIn()) { //登录没有成功
                    finish();
                }
                break;
            case 599:
                if (resultCode == Activity.RESULT_OK) {
                    // Only an OK result applies and clears the pending tab; any other result
                    // leaves pendingTabIndex unchanged.
                    if (pendingTabIndex >= 0) {
                        selectTab(pendingTabIndex);
                    }
                    pendingTabIndex = -1;
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 退出操作
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent, or one without the exit_app extra, is treated as no exit request.
        final boolean exitApp = intent != null && intent.getBooleanExtra("exit_app", false);
        if (exitApp) {
            finish();
        } else if (!TextUtils.equals(currentLanguage, LocaleManager.INSTANCE.language)) {
            // The stored value is updated before restartActivity, so later intents compare against
            // the new language.
            currentLanguage = LocaleManager.INSTANCE.language;
            LogUtils.debug("MainActivity", "switch to language -> " + currentLanguage);
            restartActivity();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        //判断是否登录
        if (BindingAdapters.isLoggedIn()) {
            //是否到检查更新的时间了
            long lastCheckTime = PreferenceStore.store.preferences.getLong("check_upgrade_app", 0L);
            // Checks run at most once per 43,200,000 ms, which is 12 hours. With no stored time
            // the default of 0 makes the difference the whole current epoch time, so the first
            // logged-in start always checks. For example, a check made 5 hours ago gives
            // 18,000,000, which is not greater, so only the log line runs.
            boolean isTime = (System.currentTimeMillis() - lastCheckTime) > 43200000L;
            if (!isTime) {
                // The stored value is in milliseconds and is divided by 1000 before formatting.
                LogUtils.info("MainActivity", "last check update -> " + DateFormats.formatTime(lastCheckTime / 1000));
            } else {
                //存入时间
                PreferenceStore.put("check_upgrade_app", System.currentTimeMillis());
                // The time is stored before the check starts, so the next check waits the full
                // interval whatever this one's outcome.
                UpdateManager.getInstance().checkUpdate(true, new MainActCallback(this));
            }
        }
    }

    /**
     * 返回时操作
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!BindingAdapters.isLoggedIn()) {
            // Runs on every resume while logged out; onActivityResult handles the 670 result.
            IntentHelper.startActivityForResult(this, OnBoardingAct.class, 670);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // initView reads the index back under the same key when the activity is recreated.
        super.onSaveInstanceState(outState);
        //ViewPager 底部Bar状态的保存实现
        outState.putInt("mCurrentTabIndex", tabManager.selectedIndex);
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    /**
     * 不支持返回手势
     */
    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below.
        setContentView(R.layout.ba);
        // 统计、崩溃
        Application application = AppStrings.INSTANCE.app;
        Class[] cs = {Analytics.class, Crashes.class};
        AppCenter.start(application, "YOUR_APP_SECRET", cs);
        // The avatar is loaded only when the user has a non-empty avatar value.
        if (!TextUtils.isEmpty(BindingAdapters.getUser().avatar)) {// 主页开始加载头像
            ImageLoader.getInstance().load(BindingAdapters.getUser().avatar);
        }
        bottomNavigation = (BottomNavigationViewEx) findViewById(R.id.cb);
        viewPager = (ViewPager) findViewById(R.id.a3a);
        fragmentItems = new ArrayList<>();
        fragmentItems.add(new TabItem("1", BaseWeFragment.newInstance(HomeFrg.class, new Bundle())));
        tabManager = new TabPager(getSupportFragmentManager(), viewPager, fragmentItems);
        // 绑定设置监听
        bottomNavigation.setItemHorizontalTranslationEnabled(false);
        // Every item sets the same title and maps to one of tabs 0 to 3. Returning true lets the
        // bar show the tapped item as selected, and it also returns true for ids outside the four
        // cases.
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            //视图选中
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.u4:
                        setTitleRes(R.string.c5);
                        tabManager.selectTab(0);
                        break;
                    case R.id.u5:
                        setTitleRes(R.string.c5);
                        tabManager.selectTab(1);
                        break;
                    case R.id.u6:
                        setTitleRes(R.string.c5);
                        tabManager.selectTab(2);
                        break;
                    case R.id.u7:
                        setTitleRes(R.string.c5);
                        tabManager.selectTab(3);
                        break;
                }
                return true;
            }
        });
        // 绑定
        if (tabManager.pages != null) {
            // TabPager's pages are copied into its adapter only when that list exists, and the
            // change is announced after the copy.
            tabManager.adapter.items.addAll(tabManager.pages);
        }
        tabManager.adapter.notifyDataSetChanged();
        tabManager.selectedIndex = 0;
        // A fresh start opens tab 0. A recreation opens the tab saved in onSaveInstanceState and
        // falls back to 0 when the key is absent.
        if (savedInstanceState == null) {
            //默认选择页面
            tabManager.goToPage(tabManager.selectedIndex);
        } else {
            tabManager.selectedIndex = savedInstanceState.getInt("mCurrentTabIndex", tabManager.selectedIndex);
            tabManager.goToPage(tabManager.selectedIndex);
        }
        // Recorded last, so onNewIntent compares against the language this view was built in.
        currentLanguage = LocaleManager.INSTANCE.language;
    }

    /**
     * 选择了哪一个
     */
    public void selectTab(int i) {
        // Indices outside 0 to 3 are ignored.
        if (i < 0 || i > 3) {
            return;
        }
        // setSelectedItemId behaves like a tap, so the bar's listener also runs and calls
        // tabManager.selectTab.
        switch (i) {
            case 0:
                bottomNavigation.setSelectedItemId(R.id.u4);
                break;
            case 1:
                bottomNavigation.setSelectedItemId(R.id.u5);
                break;
            case 2:
                bottomNavigation.setSelectedItemId(R.id.u6);
                break;
        }
        //点击的button跟viewpage没同步
        if(tabManager.selectedIndex != i){
            // The page is moved here only when the pager's index still differs from i after the
            // bar update, so a pager already in sync is not paged twice.
            tabManager.selectedIndex = i;
            tabManager.goToPage(tabManager.selectedIndex);
        }
    }
}

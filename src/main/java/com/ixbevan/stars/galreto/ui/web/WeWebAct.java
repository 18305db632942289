/*
 * Shows the page at the URL passed in the intent inside a WebView, with an optional title, and
 * closes at once when no URL is given. initView sets up the WebView's settings, cookies and
 * clients before it loads the page. The menu shares the URL or passes it to IntentHelper to open,
 * and Back steps through the page history before it leaves the screen.
 */
package com.ixbevan.stars.galreto.ui.web;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.cash.web.WebVideoChromeClient;
import app.cash.web.WebViewClientImpl;
import common.util.BindingAdapters;

public class WeWebAct extends BaseEnjoyActivity {

    public WebView webView;

    public String url;

    public String title;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.c4);
        webView = findViewById(R.id.a3d);
        url = getExtra(String.class, "url_key");
        title = getExtra(String.class, "title_key");

        if (TextUtils.isEmpty(url)) {
            // finish does not stop this method, so the return is needed to skip the setup and
            // loading below.
            finish();
            return;
        }

        WebSettings webSetting = webView.getSettings();
        /** Set style for web browsing */
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAppCacheEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content behaviour.
        if (Build.VERSION.SDK_INT >= 21) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSetting.setBuiltInZoomControls(true);
        webSetting.setSupportZoom(true);
        webSetting.setUseWideViewPort(true);
        // A fixed 100 percent text zoom keeps page text from following the system font-size
        // setting.
        webSetting.setTextZoom(100);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        CookieManager.getInstance().setAcceptCookie(true);// set Cookie enabled

        /** Allow scripts to open windows */
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setMediaPlaybackRequiresUserGesture(false);

        // Set the User Agent property
        String userAgent = webSetting.getUserAgentString();
        webSetting.setUserAgentString(userAgent);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Together with the wide viewport, the page first opens zoomed out to fit the screen
        // width.
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setLoadsImagesAutomatically(true);//可以自动加载图片
        // Set WebViewClient and WebChromeClient
        webView.setWebViewClient(new WebViewClientImpl(this));
        webView.setWebChromeClient(new WebVideoChromeClient(this));

        try {
            // Disabled through reflection
            Method method2 = webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
            if (method2 != null) {
                method2.invoke(webView.getSettings(), false);
            }
        } catch (IllegalArgumentException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        webView.loadUrl(url);
    }

    @Override
    public String getPageTitle() {
        // Falls back to the app name when no title was passed.
        if (TextUtils.isEmpty(title)) {
            return getString(R.string.app_name);
        } else {
            return title;
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Set after super.onPostCreate and only for a non-empty title, so the toolbar otherwise
        // keeps the title the base class gives it.
        if (!TextUtils.isEmpty(title)) {
            setToolbarTitle(title);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.n, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A fast repeat tap is consumed without doing anything.
        if (BindingAdapters.isFastClick()) {
            return true;
        }

        switch (item.getItemId()) {
            case R.id.oc:
                // Shares the page title and its URL as text.
                IntentHelper.shareText(this, title, url);
                return true;
            case R.id.o8:
                IntentHelper.openUrl(this, url);
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed while the WebView has history, so it moves back a page instead
        // of leaving.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            // go back in the page history
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Follows the same history-first rule as onKeyDown, and only when there is no history does
        // it pass the press to the dispatcher.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // Default back handling
        getOnBackPressedDispatcher().onBackPressed();
    }
}

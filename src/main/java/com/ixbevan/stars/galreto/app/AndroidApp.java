/*
 * Sets up process-wide state when the app starts: the saved UI language is applied to the base
 * context, and static holders are filled with the app, session, database, server environment,
 * device id, HTTP client and API, and the cached user. The plugin SDK is started last. onCreate
 * keeps a fixed order because later steps read what earlier ones stored, such as PreferenceStore
 * before the device id lookup and the environment's base URL before Retrofit is built.
 * getSavedLanguage supplies the language code to attachBaseContext, onConfigurationChanged and
 * onCreate, and a static block registers the default refresh header and footer factories when the
 * class loads.
 */
package com.ixbevan.stars.galreto.app;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import core.session.model.SessionInfo;
import lib.app.core.config.AppInterceptor;
import app.common.base.locale.LocaleManager;
import app.cash.util.AppStrings;
import u2c8.u2bb.u2bb.u2be.u2bc.database.DatabaseManager;
import lib.app.core.user.UserStore;
import com.google.gson.Gson;
import lib.language.util.LanguageUtils;
import app.config.ServerEnvironment;
import app.converter.ConverterFactory;
import app.api.SimpleMaltApi;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import app.util.common.helper.CacheKeys;
import app.common.util.DensityUtil;
import lib.support.core.util.LogUtils;
import app.core.base.util.PreferenceStore;

import plugin.sdk.core.SdkLauncher;
import plugin.sdk.core.handler.defaults.DefaultHandler;
import plugin.sdk.core.setup.options.SetupOptions;

import common.util.BindingAdapters;
import app.input.filter.PermissionUtils;

public class AndroidApp extends Application {
    /**
     * Assigned at the start of onCreate and read by getAppContext.
     */
    public static AndroidApp instance;

    /**
     * Works only after onCreate has assigned instance; an earlier call dereferences null and
     * throws NullPointerException.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void attachBaseContext(Context base) {
        // The Application has no base context of its own yet, so preferences must be read through
        // base rather than this.
        String lang = getSavedLanguage(base);
        if (!TextUtils.isEmpty(lang)) {
            // The wrapped context becomes the app's base, so resources resolved through the
            // Application go through it.
            base = LanguageUtils.wrapContext(base, lang);
        }
        super.attachBaseContext(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // A configuration change from the system can replace the app's locale, so the saved
        // language is applied again; a code LanguageUtils does not support falls back to en.
        String lang = getSavedLanguage(this);
        if (!LanguageUtils.isSupported(lang)) {
            lang = "en";
        }
        LanguageUtils.setLanguage(this, lang);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before anything else so getAppContext works during the steps below.
        instance = AndroidApp.this;
        AppStrings.INSTANCE.app = AndroidApp.this;
        AppStrings.INSTANCE.state = 1;

        DisplayMetrics dm = getResources().getDisplayMetrics();
        DensityUtil.screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        AppStrings.INSTANCE.session = new SessionInfo(AndroidApp.this);

        DatabaseManager.instance = new DatabaseManager(this);
        DatabaseManager databaseManager = DatabaseManager.instance;
        if (databaseManager == null) {
            throw new IllegalStateException("must call init(Context)...");
        }
        SQLiteDatabase database = databaseManager.database;
        // The helper opens a writable database only when none is held or the held one is closed,
        // so an open one is kept; getWritableDatabase may create or upgrade the file and throws if
        // it cannot be opened.
        if (database == null || !database.isOpen()) {
            databaseManager.database = databaseManager.helper.getWritableDatabase();
        }

        String lang = getSavedLanguage(this);

        LocaleManager.INSTANCE.context = this;
        LogUtils.enabled = false;
        BindingAdapters.apiHost = "";
        // build variants
        if (TextUtils.equals("DEV", "PRO")) {
            BindingAdapters.environment = ServerEnvironment.DEV;
        } else if (TextUtils.equals("TEST", "PRO")) {
            BindingAdapters.environment = ServerEnvironment.TEST;
        } else {
            // Reached because both tests above compare fixed, different literals, so the
            // environment is PRODUCTION.
            BindingAdapters.environment = ServerEnvironment.PRODUCTION;
        }
        BindingAdapters.version = "1.1.0";

        // Must run before the device id lookup below, which reads and writes sp_devices_id through
        // PreferenceStore.
        PreferenceStore.init(this);

        String cachedId = null;
        try {
            String status = Environment.getExternalStorageState();
            // The file is read only when external storage is mounted, read-only included, and
            // WRITE_EXTERNAL_STORAGE is granted; any failure is logged and leaves cachedId null.
            boolean canRead = (Environment.MEDIA_MOUNTED.equals(status) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(status)) &&
                    PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (canRead) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                File file = new File(dir, ".dev_id");
                if (file.exists()) {
                    InputStream inputStream = null;
                    try {
                        inputStream = new FileInputStream(file);
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                        BufferedReader normalReader = new BufferedReader(inputStreamReader);
                        // Only the first line is taken as the id; an empty file gives null, which
                        // falls through to the preference lookup.
                        cachedId = normalReader.readLine();
                    } catch (FileNotFoundException ffe) {
                        LogUtils.logError("DeviceUtils", "FileNotFoundException", ffe);
                    } catch (Exception e) {
                        LogUtils.logError("DeviceUtils", "Exception: ", e);
                    } finally {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException ioe) {
                            LogUtils.logError("DeviceUtils", "IOException", ioe);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logError("DeviceUtils", "", e);
        }
        // Lookup order is the file, then the sp_devices_id preference, then a new random UUID; a
        // new id is saved only to preferences, so with no file and no stored value the generated
        // UUID is stored there and found again on the next start.
        if (TextUtils.isEmpty(cachedId)) {
            cachedId = PreferenceStore.stringValue("sp_devices_id", "");
        }
        if (TextUtils.isEmpty(cachedId)) {
            // generate a new id
            String id = UUID.randomUUID().toString();
            if (TextUtils.isEmpty(id)) {
                id = CacheKeys.newBuilder("unknown").append(System.currentTimeMillis()).toString();
            }
            cachedId = id;
            PreferenceStore.put("sp_devices_id", cachedId);
        }

        LocaleManager.INSTANCE.deviceId = cachedId;

        LocaleManager.INSTANCE.packageName = "com.belldigi.android";
        LocaleManager.INSTANCE.logEnabled = false;
        LocaleManager.INSTANCE.setLanguage(lang);

        // Forcing en keeps LocaleManager.language non-empty when this step ends, whatever
        // setLanguage left.
        if (TextUtils.isEmpty(LocaleManager.INSTANCE.language)) {
            LocaleManager.INSTANCE.language = "en";
        }

        // the backend's address can be set from outside, e.g. a test's stand-in server on this machine
        BindingAdapters.environment.config.baseUrl = System.getProperty("belldigi.api.url", BindingAdapters.environment.config.baseUrl);
        // Retrofit rejects a base URL whose path does not end in a slash, so a value supplied
        // through the system property must keep that form.
        String baseUrl = BindingAdapters.environment.config.baseUrl;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new AppInterceptor());
        builder.retryOnConnectionFailure(true);

        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);

        // Service methods may return RxJava 2 types through the call adapter, and bodies go
        // through ConverterFactory built on the shared LocaleManager.gson.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new ConverterFactory(LocaleManager.gson)).build();

        BindingAdapters.setRetrofit(retrofit);

        BindingAdapters.api = retrofit.create(SimpleMaltApi.class);

        UserStore.instance = new UserStore();
        // The user store gets the private preferences file sp_user_info assigned before load runs.
        UserStore.instance.prefs = getSharedPreferences("sp_user_info", MODE_PRIVATE);
        UserStore.instance.load();

        UserInfo user;
        // The cached user is JSON under user_info; an empty value or JSON that Gson cannot parse
        // gives null, which is replaced by a UserInfo built from a fixed string, so
        // BindingAdapters.userInfo is non-null when this step ends.
        String cached = UserStore.instance.prefs.getString("user_info", "");
        if (!TextUtils.isEmpty(cached)) {
            try {
                Gson gson = new Gson();
                user = gson.fromJson(cached, UserInfo.class);
            } catch (Exception e) {
                user = null;
            }
        } else {
            user = null;
        }
        BindingAdapters.userInfo = user;
        if (BindingAdapters.userInfo == null) {
            BindingAdapters.userInfo = new UserInfo("_000000_");
        }

        PreferenceStore.init(this);

        // Started last, once the static holders above are filled.
        SetupOptions setupOptions = new SetupOptions(this, null);
        DefaultHandler defaultHandler = new DefaultHandler();
        SdkLauncher.instance.start(setupOptions, defaultHandler);
    }

    /**
     * Returns the stored app_language_key value if set; otherwise it looks for a supported locale
     * whose language matches the device default, saves that code and returns it, with en as the
     * final fallback. For example, a French device with a supported fr locale yields fr and stores
     * it, while a device whose language has no match yields en.
     */
    public String getSavedLanguage(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String lang = sp.getString("app_language_key", "");
        if (TextUtils.isEmpty(lang)) {
            Locale local = Locale.getDefault();
            for (String key : LanguageUtils.supportedLocales.keySet()) {
                Locale locale = LanguageUtils.supportedLocales.get(key);
                if (locale == null) {
                    continue;
                }
                if (TextUtils.equals(locale.getLanguage(), local.getLanguage())) {
                    lang = local.getLanguage();
                    break;
                }
            }
            if (!TextUtils.isEmpty(lang)) {
                // Only a matched device language is persisted; the en fallback is not saved, so
                // the scan repeats on each call until a value is stored.
                sp.edit().putString("app_language_key", lang).apply();
            }
        }
        if (TextUtils.isEmpty(lang)) {
            lang = "en";
        }

        return lang;
    }

    static {
        // Runs once when the class loads, registering the factories SmartRefreshLayout uses to
        // build default headers and footers.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The layout's primary color comes from a resource, while the header gets three
                // progress colors of its own.
                layout.setPrimaryColorsId(new int[]{R.color.fs});
                MaterialHeader header = new MaterialHeader(context);
                header.setPrimaryColors(new int[]{0xff0ac061, 0xff00ff00, 0xff0000ff});
                return header;
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setTextSizeTitle(20.0F);
            }
        });
    }
}

/*
 * Groups app-wide helpers behind a single-constant enum. The static methods turn codes, dates and
 * amounts into display text from string resources, inflate shared empty and load-more views, and
 * cache a per-user account list as JSON in PreferenceStore. Most helpers read INSTANCE.app, so
 * that field must be assigned before any of them is called. The constant also holds a session and
 * a state value that other code can share.
 */
package app.cash.util;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CashAccountInfo;
import com.ixbevan.stars.views.EmptyViewInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import flow.text.compare.strings.ActNameChecker;
import com.google.gson.reflect.TypeToken;
import core.session.model.SessionInfo;
import app.common.base.locale.LocaleManager;
import app.util.common.helper.CacheKeys;
import core.number.base.parse.NumberParser;
import core.list.base.adapter.loadmore.LoadMoreAdapter;
import app.api.remote.core.json.CurrencyInfoFormatter;
import app.support.kit.util.DateFormats;
import app.core.base.util.PreferenceStore;

import common.util.BindingAdapters;

public enum AppStrings {
    INSTANCE;

    public static boolean permissionGranted = false;
    public SessionInfo session;

    public Application app;

    public int state;

    static {
        String[] permissions = new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    public static void setEnabled(boolean granted) {
    }

    /**
     * Maps status codes 0 to 4 to string resources; any other code, such as 5 or -1, yields an
     * empty string.
     */
    public static String getStatusText(int status) {
        switch (status) {
            case 0:
                return INSTANCE.app.getString(R.string.kd);
            case 1:
                return INSTANCE.app.getString(R.string.ka);
            case 2:
                return INSTANCE.app.getString(R.string.kh);
            case 3:
                return INSTANCE.app.getString(R.string.kf);
            case 4:
                return INSTANCE.app.getString(R.string.k_);
        }
        return "";
    }

    public static String getCountText(int count) {
        return INSTANCE.app.getString(R.string.n9, count);
    }

    /**
     * Follows the same pattern for types 0 to 3; type 0 and label 3 share one string resource.
     */
    public static String getTypeText(int type) {
        switch (type) {
            case 0:
                return INSTANCE.app.getString(R.string.s5);
            case 1:
                return INSTANCE.app.getString(R.string.a0x);
            case 2:
                return INSTANCE.app.getString(R.string.nl);
            case 3:
                return INSTANCE.app.getString(R.string.nf);
        }
        return "";
    }

    /**
     * Labels 0 to 8 have strings; any other label gives an empty string.
     */
    public static String getLabelText(int label) {
        switch (label) {
            case 0:
                return INSTANCE.app.getString(R.string.yn);
            case 1:
                return INSTANCE.app.getString(R.string.h_);
            case 2:
                return INSTANCE.app.getString(R.string.js);
            case 3:
                return INSTANCE.app.getString(R.string.s5);
            case 4:
                return INSTANCE.app.getString(R.string.rk);
            case 5:
                return INSTANCE.app.getString(R.string.bc);
            case 6:
                return INSTANCE.app.getString(R.string.r8);
            case 7:
                return INSTANCE.app.getString(R.string.xn);
            case 8:
                return INSTANCE.app.getString(R.string.yo);
        }
        return "";
    }

    /**
     * Only labels 1 and 2 get their own drawable; every other label, including 0, uses the default
     * icon.
     */
    public static int getIconResId(int label) {
        switch (label) {
            case 1:
                return R.drawable.hq;
            case 2:
                return R.drawable.hx;
        }
        return R.drawable.e4;
    }

    public static String getTwoArgText(String value1, String value2) {
        return INSTANCE.app.getString(R.string.ks, value1, value2);
    }

    /**
     * Uses a month-name pattern when the current language is exactly "en", and a year-month
     * pattern with Chinese characters otherwise; a null date gives an empty string.
     */
    public static String formatMonth(Date date) {
        if (date != null) {
            if ("en".equals(LocaleManager.INSTANCE.language)) {
                return DateFormats.format(
                        date, "MMM yyyy");
            } else {
                return DateFormats.format(
                        date, "yyyy年MM月");
            }
        }
        return "";
    }

    public static String formatRate(float rate) {
        return INSTANCE.app.getString(R.string.nd, rate);
    }

    public static String formatMoney(long value) {
        // Divides by 100 three times, that is by one million, in float arithmetic; for example,
        // 2,500,000 becomes 2.5 before it is formatted.
        float result = (float) (((float)(value) / 100f) / 100f / 100f);
        return INSTANCE.app.getString(R.string.nc, result);
    }

    public static String formatYuan(float value) {
        return BindingAdapters.formatWithSymbol("¥", value);
    }

    public static String formatAmount(String symbol, float value) {
        return BindingAdapters.formatWithSymbol(symbol, value);
    }

    /**
     * Builds the drawable name "flag_" plus the converted code and looks it up in this package.
     * getIdentifier returns 0 when no such drawable exists, and any exception also ends in 0, so
     * callers must treat 0 as no flag.
     */
    public static int getFlagResId(Context context, String code) {
        try {
            String name = "flag_" + ActNameChecker.toResourceName(code);
            return context.getResources().getIdentifier(name,
                    "drawable", context.getPackageName());
        } catch (Exception ignored) {}
        return 0;
    }

    public static int getColorValue(int id) {
       return INSTANCE.app.getResources().getColor(id);
    }

    /**
     * Returns -1 for input that fails to parse, so a genuine -1 can't be told apart from a
     * failure.
     */
    public static long parseLongSafe(String value) {
        try {
            return NumberParser.parseLong(value);
        } catch (Exception ignored) {}
        return -1;
    }

    /**
     * Zero or negative counts give an empty string instead of a formatted count.
     */
    public static String getPendingText(int count) {
        return count <= 0 ? "" :
                INSTANCE.app.getString(R.string.v6, count);
    }

    /**
     * The path is returned whether or not mkdirs created the folder; mkdirs also returns false
     * when the folder already exists.
     */
    public static String getLubanCacheDir() {
        String dir = INSTANCE.app.getCacheDir() + "/Luban/";
        if (new File(dir).mkdirs()) {

        }
        return dir;
    }

    /**
     * Inflates without attaching to the parent; the cast requires the layout's root to be an
     * EmptyViewInfo, and the four view ids must exist in it.
     */
    public static EmptyViewInfo createEmptyView(Context context, RecyclerView parent) {
        EmptyViewInfo view = (EmptyViewInfo) LayoutInflater.from(context)
                .inflate(R.layout.ch, parent, false);
        view.container = view.findViewById(R.id.fd);
        view.icon = (ImageView) view.findViewById(R.id.l0);
        view.titleView = (TextView) view.findViewById(R.id.a1t);
        view.messageView = (TextView) view.findViewById(R.id.wb);
        return view;
    }

    /**
     * Has the same wiring as createEmptyView and differs only in the inflated layout, which must
     * use the same ids.
     */
    public static EmptyViewInfo createEmptyViewAlt(Context context, RecyclerView parent) {
        EmptyViewInfo view = (EmptyViewInfo) LayoutInflater.from(context)
                .inflate(R.layout.de, parent, false);
        view.container = view.findViewById(R.id.fd);
        view.icon = (ImageView) view.findViewById(R.id.l0);
        view.titleView = (TextView) view.findViewById(R.id.a1t);
        view.messageView = (TextView) view.findViewById(R.id.wb);
        return view;
    }

    public static LoadMoreAdapter createLoadMoreAdapter() {
        // An anonymous subclass whose only change is the layout of the load-more footer.
        return new LoadMoreAdapter(INSTANCE.app) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.ci;
            }
        };
    }

    /**
     * Stores under a key made from a fixed prefix plus the current user's id, so each user keeps a
     * separate list; a null or empty list writes an empty string, which clears it.
     */
    public static void saveAccounts(List<CashAccountInfo> accountList) {
        if(accountList != null && accountList.size() > 0) {
            String json = CurrencyInfoFormatter.toJson(accountList);
            PreferenceStore.putValue(CacheKeys.cacheKey(
                    "user_account_list_code")
                    .append(BindingAdapters.currentUser().getUserId()).toString(), json);
        } else {
            PreferenceStore.putValue(CacheKeys.cacheKey(
                    "user_account_list_code")
                    .append(BindingAdapters.currentUser().getUserId()).toString(), "");
        }
    }

    /**
     * Returns null, not an empty list, when nothing is stored for the current user.
     */
    public static List<CashAccountInfo> loadSavedAccounts() {
        String json = PreferenceStore.getString(CacheKeys.cacheKey(
                "user_account_list_code")
                .append(BindingAdapters.currentUser().getUserId()).toString(), "");
        if(!TextUtils.isEmpty(json)) {
            return CurrencyInfoFormatter.fromJson(json, new TypeToken<ArrayList<CashAccountInfo>>() {
            }.getType());
        }
        return null;
    }
}

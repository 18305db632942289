package common.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belldigi.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lornelio.malt.api.model.WeOrderInfo;

import java.util.Locale;

import app.cash.util.AppStrings;
import app.common.util.DensityUtil;
import app.input.filter.TimeFormatUtils;
import app.api.SimpleMaltApi;
import app.config.ServerEnvironment;
import com.lornelio.malt.api.model.UserInfo;
import retrofit2.Retrofit;

// Static helpers the binding classes call. Image loaders load the url with Glide.
public class BindingAdapters {

    public static String apiHost;
    public static ServerEnvironment environment;
    public static String version;
    public static Retrofit retrofit;
    public static SimpleMaltApi api;
    public static UserInfo userInfo;

    public static void setRetrofit(Retrofit retrofit) {
        BindingAdapters.retrofit = retrofit;
    }

    public static String createTable(String name, String columns) {
        return "CREATE TABLE " + name + " (" + columns + ")";
    }

    public static class Config {
        public boolean newCountdown = true;
        public boolean primarySectionVisible = true;
        public boolean secondarySectionVisible = true;

        public boolean isNewCountdown() {
            return newCountdown;
        }
    }

    private static final Config uiConfig = new Config();

    public static Config getConfig() {
        return uiConfig;
    }

    public static boolean isPrimarySectionVisible() {
        return uiConfig.primarySectionVisible;
    }

    public static boolean isSecondarySectionVisible() {
        return uiConfig.secondarySectionVisible;
    }

    public static void refresh() {
    }

    // visibility

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setShown(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void setVisibleIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleState(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setDisplayed(View view, boolean displayed) {
        setVisible(view, displayed);
    }

    public static void setIconVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setImageVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setBadgeVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setFlag(View view, boolean flag) {
        setVisible(view, flag);
    }

    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static void setVisibility(View view, boolean gone) {
        setGone(view, gone);
    }

    public static void setEmptyState(View view, boolean empty) {
        setGone(view, empty);
    }

    public static void setHidden(View view, boolean hidden) {
        view.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    public static void setViewFadeVisible(final View view, boolean visible) {
        view.animate().cancel();
        if (visible) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f);
        } else {
            view.animate().alpha(0f).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }

    public static void setSearchText(View clearIcon, String searchText) {
        setVisible(clearIcon, !TextUtils.isEmpty(searchText));
    }

    public static void setIconVisibility(View view, String url, int emptyVisibility) {
        view.setVisibility(TextUtils.isEmpty(url) ? emptyVisibility : View.VISIBLE);
    }

    // state

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setCardEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void bindInputState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setLoading(View view, boolean loading) {
        view.setEnabled(!loading);
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void applySelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setSelectedStyle(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setIconChecked(View view, boolean checked) {
        view.setSelected(checked);
    }

    public static void setActivatedState(View view, boolean activated) {
        view.setActivated(activated);
    }

    // images

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void loadImage(ImageView view, String url, int radiusDp) {
        Glide.with(view).load(url).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(view.getContext(), radiusDp))).into(view);
    }

    public static void loadImageWithScale(ImageView view, String url, int radiusDp) {
        loadImage(view, url, radiusDp);
    }

    public static void bindImage(ImageView view, String url, int radiusDp) {
        loadImage(view, url, radiusDp);
    }

    public static void setImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setAvatar(ImageView view, String url) {
        Glide.with(view).load(url).placeholder(R.drawable.eg).into(view);
    }

    public static void setAvatarUrl(ImageView view, String url) {
        setAvatar(view, url);
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setIconRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setCurrencyIcon(ImageView view, String currency) {
        int resId = TextUtils.isEmpty(currency) ? 0 : AppStrings.getFlagResId(view.getContext(), currency);
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    // start drawable of a TextView, sized width x height px; 0 clears it

    public static void setTextColor(TextView view, int resId, int width, int height) {
        setStartDrawable(view, resId, width, height);
    }

    public static void setTextStyle(TextView view, int resId, int width, int height) {
        setStartDrawable(view, resId, width, height);
    }

    public static void setNumber(TextView view, int resId, int width, int height) {
        setStartDrawable(view, resId, width, height);
    }

    public static void setDrawableSize(TextView view, int resId, int width, int height) {
        setStartDrawable(view, resId, width, height);
    }

    public static void setFlagDrawable(TextView view, int resId, int width, int height) {
        setStartDrawable(view, resId, width, height);
    }

    public static void setTextDrawable(TextView view, int resId, int width, int height) {
        setStartDrawable(view, resId, width, height);
    }

    public static void bindAmount(TextView view, int resId, int width, int height) {
        setStartDrawable(view, resId, width, height);
    }

    private static void setStartDrawable(TextView view, int resId, int width, int height) {
        Drawable drawable = null;
        if (resId != 0) {
            drawable = ContextCompat.getDrawable(view.getContext(), resId);
            drawable.setBounds(0, 0, width, height);
        }
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(drawable, drawables[1], drawables[2], drawables[3]);
    }

    // status text colour; type 0 is an order and follows the order detail header

    public static void setStatusColor(TextView view, int type, int status) {
        applyStatusStyle(view, type, status);
    }

    public static void setStatusStyle(TextView view, int type, int status) {
        applyStatusStyle(view, type, status);
    }

    public static void setTextColorForStatus(TextView view, int type, int status) {
        applyStatusStyle(view, type, status);
    }

    public static void setTextColorByStatus(TextView view, int type, int status) {
        applyStatusStyle(view, type, status);
    }

    public static void applyStatusStyle(TextView view, int type, int status) {
        int colorId = R.color.g9;
        if (type == 0 && (status == 3 || status == 4)) {
            colorId = R.color.he;
        } else if (type == 0 && status == 8) {
            colorId = R.color.h2;
        }
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorId));
    }

    public static void setCountdown(TextView view, long endTime, WeOrderInfo info) {
        int template = info.orderStatus == 1 ? R.string.hh : R.string.rz;
        long remain = endTime - System.currentTimeMillis();
        view.setVisibility(View.VISIBLE);
        view.setText(TimeFormatUtils.formatIfNotEmpty(view.getContext().getString(template), TimeFormatUtils.formatDuration(remain)));
    }

    // text

    public static void setTextValue(TextView view, String text) {
        view.setText(text);
    }

    public static void setLocalizedName(TextView view, String name, String chineseName) {
        view.setText(isChinese(view) ? chineseName : name);
    }

    public static void setCountryName(TextView view, String name, String chineseName) {
        setLocalizedName(view, name, chineseName);
    }

    private static boolean isChinese(View view) {
        Locale locale = view.getResources().getConfiguration().getLocales().get(0);
        return "zh".equals(locale.getLanguage());
    }

    public static String getPlaceholder() {
        return "--";
    }

    public static String formatText(String text) {
        return TextUtils.isEmpty(text) ? getPlaceholder() : text;
    }

    public static String formatSubtitle(String text) {
        return formatText(text);
    }

    public static String formatDescription(String text) {
        return formatText(text);
    }

    public static String formatWithSymbol(String symbol, float value) {
        return (symbol == null ? "" : symbol) + String.format(Locale.US, "%.2f", value);
    }

    public static String formatAmount(String symbol, float value) {
        return formatWithSymbol(symbol, value);
    }

    public static String formatMoney(String symbol, float value) {
        return formatWithSymbol(symbol, value);
    }

    public static String formatMoneyText(String symbol, float value) {
        return formatWithSymbol(symbol, value);
    }

    public static String formatPrice(String symbol, float value) {
        return formatWithSymbol(symbol, value);
    }

    // session user and model text

    public static UserInfo currentUser() {
        return userInfo;
    }

    public static boolean needLogin() {
        return userInfo == null || TextUtils.isEmpty(userInfo.authToken);
    }

    public static boolean isLoggedIn() {
        return !needLogin();
    }

    public static UserInfo getUser() {
        return userInfo;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    public static boolean isMiui() {
        return "Xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String nameOrEmpty(String name) {
        return orEmpty(name);
    }

    public static String telZoneOrEmpty(String telZone) {
        return orEmpty(telZone);
    }

    public static String localize(String name) {
        return orEmpty(name);
    }

    // relative avatar paths get the server base URL in front
    public static String avatarOrEmpty(String avatar) {
        if (TextUtils.isEmpty(avatar)) {
            return "";
        }
        if (!avatar.startsWith("http") && environment != null) {
            return environment.config.baseUrl + avatar;
        }
        return avatar;
    }

    public static double parseDoubleOrDefault(String text, double defaultValue) {
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}

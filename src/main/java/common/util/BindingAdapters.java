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

    /**
     * These statics are the process-wide session state, and every user check below reads userInfo
     * at the time of the call.
     */
    public static String apiHost;
    public static ServerEnvironment environment;
    public static String version;
    public static Retrofit retrofit;
    public static SimpleMaltApi api;
    public static UserInfo userInfo;

    public static void setRetrofit(Retrofit retrofit) {
        BindingAdapters.retrofit = retrofit;
    }

    /**
     * The name and columns go in as given, with no quoting: ("t", "id INTEGER") gives "CREATE
     * TABLE t (id INTEGER)".
     */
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

    /**
     * There is one shared instance, and every flag starts true.
     */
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
        // GONE, not INVISIBLE, so a hidden view also gives up its layout space.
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
        // The boolean is inverted here: true hides the view.
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /**
     * Unlike setVisible, the argument means gone, so true hides the view.
     */
    public static void setVisibility(View view, boolean gone) {
        setGone(view, gone);
    }

    /**
     * An empty state of true hides the view.
     */
    public static void setEmptyState(View view, boolean empty) {
        setGone(view, empty);
    }

    public static void setHidden(View view, boolean hidden) {
        // INVISIBLE keeps the view's layout space while hiding it.
        view.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    public static void setViewFadeVisible(final View view, boolean visible) {
        // Cancelling first stops a running fade-out, so its end action cannot set GONE after a
        // fade-in has begun.
        view.animate().cancel();
        if (visible) {
            // Alpha is reset only for a view that is not yet shown, so a half-faded visible view
            // fades in from its current alpha.
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f);
        } else {
            view.animate().alpha(0f).withEndAction(new Runnable() {
                @Override
                public void run() {
                    // The view is set GONE only after the fade finishes, so it stays visible and
                    // touchable while fading.
                    view.setVisibility(View.GONE);
                }
            });
        }
    }

    public static void setSearchText(View clearIcon, String searchText) {
        // The clear icon shows only while there is search text, and a null text counts as empty.
        setVisible(clearIcon, !TextUtils.isEmpty(searchText));
    }

    // the exporter form's photos: loaded with rounded corners, as bindImage does
    public static void setIconVisibility(ImageView view, String url, int radiusDp) {
        bindImage(view, url, radiusDp);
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
        // The radius is given in dp and converted to px. CenterCrop runs before RoundedCorners, so
        // the corners are cut from the cropped image.
        Glide.with(view).load(url).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(view.getContext(), radiusDp))).into(view);
    }

    public static void loadImageWithScale(ImageView view, String url, int radiusDp) {
        bindImage(view, url, radiusDp);
    }

    // a certification form's photo slot: without a url it keeps the sample or placeholder it shows
    public static void bindImage(ImageView view, String url, int radiusDp) {
        // A null or empty url leaves the current drawable as it is.
        if (!TextUtils.isEmpty(url)) {
            loadImage(view, url, radiusDp);
        }
    }

    public static void setImageUrl(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void setAvatar(ImageView view, String url) {
        // The placeholder shows while loading.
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
        // An id of 0 means no flag was found, and then the current image is kept.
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
        // A resId of 0 clears the start drawable. The width and height are in px and become its
        // bounds.
        if (resId != 0) {
            drawable = ContextCompat.getDrawable(view.getContext(), resId);
            drawable.setBounds(0, 0, width, height);
        }
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        // Only the start slot is replaced, and top, end and bottom are kept. Start is the left in
        // LTR and the right in RTL.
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
        // Every type other than 0 keeps the default colour g9. For type 0, statuses 3 and 4 take
        // he and status 8 takes h2.
        int colorId = R.color.g9;
        if (type == 0 && (status == 3 || status == 4)) {
            colorId = R.color.he;
        } else if (type == 0 && status == 8) {
            colorId = R.color.h2;
        }
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorId));
    }

    public static void setCountdown(TextView view, long endTime, WeOrderInfo info) {
        // Template hh is for orderStatus 1 and rz for every other status.
        int template = info.orderStatus == 1 ? R.string.hh : R.string.rz;
        // This is milliseconds left, and it turns negative once endTime has passed.
        long remain = endTime - System.currentTimeMillis();
        // The view is made visible on every call, even if an earlier bind hid it.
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
        // Only the language is compared, so any zh locale, whichever region, gets chineseName.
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
        // Locale.US keeps '.' as the decimal mark on every device. For example, ("$", 3.456f)
        // gives "$3.46", and a null symbol gives "3.46".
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
        // A user object without a token still counts as logged out.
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
    private static boolean lastClickFast;

    public static boolean isFastClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        // An identical timestamp means the same click was checked twice, so it returns the earlier
        // answer instead of calling it fast.
        if (now == lastClickTime) {
            // the same click, checked again by a listener that another one wraps
            return lastClickFast;
        }
        // The 500 ms window is shared by every caller, including isRequesting, isLocked and
        // isFastDoubleClick. lastClickTime starts at 0, so the first call counts as fast only
        // within 500 ms of boot.
        lastClickFast = now - lastClickTime < 500;
        lastClickTime = now;
        return lastClickFast;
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
        // The "http" prefix also matches https. Without an environment, a relative path comes back
        // unchanged, and the base URL and path are joined as given.
        if (!avatar.startsWith("http") && environment != null) {
            return environment.config.baseUrl + avatar;
        }
        return avatar;
    }

    public static double parseDoubleOrDefault(String text, double defaultValue) {
        try {
            // Both null, which throws NullPointerException, and unparsable text return the
            // default. Surrounding whitespace is accepted.
            return Double.parseDouble(text);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static boolean isShopOwner() {
        return userInfo != null && userInfo.isShop();
    }

    public static boolean isPayPasswordSet() {
        return userInfo != null && userInfo.isPayPassword();
    }

    // session: token, saving and clearing the signed-in user

    public static String authToken;

    public static final ServiceFactory apiClient = new ServiceFactory();

    /**
     * apiFactory, requestFactory, factory, apiRequest and the u2071 field are all this same
     * instance.
     */
    public static final ServiceFactory apiFactory = apiClient;

    public static class ServiceFactory {
        public <T> T create(Class<T> service) {
            // The static retrofit is read on each call, so setRetrofit must have run before any
            // service is created.
            return retrofit.create(service);
        }

        public <T> T service(Class<T> service) {
            return retrofit.create(service);
        }
    }

    public static UserInfo getInstance() {
        return userInfo;
    }

    public static boolean isPayPswSet() {
        return userInfo != null && userInfo.isPayPassword();
    }

    public static void saveUserInfo() {
        lib.app.core.user.UserStore.instance.user = userInfo;
        // The in-memory store and the "user_info" preference are updated together. apply writes to
        // disk asynchronously.
        lib.app.core.user.UserStore.instance.prefs.edit().putString("user_info", new com.google.gson.Gson().toJson(userInfo)).apply();
    }

    public static void saveUserInfo(UserInfo user) {
        // A user without a token inherits the current one, so saving it does not make needLogin
        // true. The passed object is changed in place.
        if (user != null && TextUtils.isEmpty(user.authToken) && userInfo != null) {
            user.authToken = userInfo.authToken;
        }
        userInfo = user;
        saveUserInfo();
    }

    public static void clearSession() {
        // After this, getToken returns "" rather than null.
        authToken = "";
        // userInfo becomes a placeholder object rather than null, so null checks on it pass after
        // a sign-out.
        userInfo = new UserInfo("_000000_");
        lib.app.core.user.UserStore.instance.user = null;
        lib.app.core.user.UserStore.instance.prefs.edit().remove("user_info").apply();
    }

    public static okhttp3.RequestBody toRequestBody(java.util.Map<String, Object> params) {
        // The map is serialized with Gson and sent as a UTF-8 JSON body.
        return okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), new com.google.gson.Gson().toJson(params));
    }

    // messages and input checks

    public static void showMessage(CharSequence text) {
        // It uses the application context, so it works with no activity, and the toast is
        // centered.
        app.lib.toast.util.ToastUtil.show(AppStrings.INSTANCE.app, text, "CENTER");
    }

    public static void showMessage(int resId) {
        app.lib.toast.util.ToastUtil.show(AppStrings.INSTANCE.app, resId, "CENTER");
    }

    public static void showToast(CharSequence text) {
        showMessage(text);
    }

    public static void showToast(int resId) {
        showMessage(resId);
    }

    public static void toast(CharSequence text) {
        showMessage(text);
    }

    public static void toastRes(int resId) {
        showMessage(resId);
    }

    public static boolean checkEmpty(String text, int messageRes) {
        // Returns true when the text is empty, after the toast, so callers stop on true.
        if (TextUtils.isEmpty(text)) {
            showMessage(messageRes);
            return true;
        }
        return false;
    }

    public static boolean isNonEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean isValidPassword(String password) {
        // Fewer than 6 characters, or none, fails with a toast.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            showMessage(R.string.text_password_too_short);
            return false;
        }
        return true;
    }

    public static boolean isRequesting() {
        return isFastClick();
    }

    public static void setPasswordVisibility(boolean visible, android.widget.EditText editText) {
        editText.setTransformationMethod(visible ? android.text.method.HideReturnsTransformationMethod.getInstance()
                : android.text.method.PasswordTransformationMethod.getInstance());
        // The cursor goes back to the end after the transformation changes, so typing continues
        // after the existing text.
        editText.setSelection(editText.getText().length());
    }

    public static void togglePasswordVisibility(boolean visible, android.widget.EditText editText) {
        setPasswordVisibility(visible, editText);
    }

    // onboarding banner

    public static void setIndicatorColors(com.bigkoo.convenientbanner.ConvenientBanner banner, int[] indicatorIds) {
        banner.setPageIndicator(indicatorIds);
    }

    public static void setupBanner(com.bigkoo.convenientbanner.ConvenientBanner banner, com.bigkoo.convenientbanner.holder.CBViewHolderCreator creator, java.util.List data, boolean canLoop) {
        // The pages must be set before looping is configured, since setCanLoop is chained on
        // setPages.
        banner.setPages(creator, data).setCanLoop(canLoop);
    }

    public static void showErrorToast(CharSequence text) {
        showMessage(text);
    }

    public static void showErrorToast(int resId) {
        showMessage(resId);
    }

    public static void showError(CharSequence text) {
        showMessage(text);
    }

    public static void showErrorRes(int resId) {
        showMessage(resId);
    }

    public static boolean isEmptyAndToast(String text, int resId) {
        if (TextUtils.isEmpty(text)) {
            showMessage(resId);
            return true;
        }
        return false;
    }

    // cash, certification and update screens

    public static final ServiceFactory requestFactory = apiClient;

    public static class CertState {
        public final boolean legalCertified;
        public final boolean certified;

        public CertState(boolean legalCertified, boolean certified) {
            this.legalCertified = legalCertified;
            this.certified = certified;
        }

        public boolean isLegalCertified() {
            return legalCertified;
        }

        public boolean isCertified() {
            return certified;
        }
    }

    public static CertState getCertState() {
        // This is a snapshot: legalCertified is orgKycAuth and certified is kycAuth at call time.
        // Later changes to userInfo are not reflected.
        return new CertState(userInfo != null && userInfo.orgKycAuth, userInfo != null && userInfo.kycAuth);
    }

    public static UserInfo getCurrentUser() {
        return userInfo;
    }

    public static UserInfo getLoginUser() {
        return userInfo;
    }

    public static boolean hasSecurityQuestion() {
        return userInfo != null && userInfo.isQuestionSetting();
    }

    public static boolean isSecurityQuestionSet() {
        return hasSecurityQuestion();
    }

    public static boolean isIcbcEnabled() {
        // This is the same test as CertState.certified.
        return userInfo != null && userInfo.kycAuth;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    public static boolean isMarshmallow() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }

    public static void showDialog(android.app.Dialog dialog) {
        // A null dialog is ignored, and an already showing dialog is not shown twice.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismissDialog(android.app.Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static double parseDouble(String text, int defaultValue) {
        // The int default is widened to double, and the result is the same as the double overload.
        return parseDoubleOrDefault(text, defaultValue);
    }

    public static double parseAmount(String text, int defaultValue) {
        return parseDoubleOrDefault(text, defaultValue);
    }

    public static void openAlbum(android.app.Activity activity) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_PICK);
        intent.setType("image/*");
        // onActivityResult must check request code 34 for the picked image.
        activity.startActivityForResult(intent, 34);
    }

    public static void openImagePicker(android.app.Activity activity) {
        openAlbum(activity);
    }

    // a content Uri from the picker gives its file path through the media store
    public static String getPathFromUri(android.content.Context context, android.net.Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already holds the path, so no query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Other Uris query the media store's DATA column. The result is null when no cursor or no
        // row comes back.
        android.database.Cursor cursor = context.getContentResolver().query(uri, new String[]{android.provider.MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    public static String resolvePath(android.content.Context context, android.net.Uri uri) {
        return getPathFromUri(context, uri);
    }

    public static String getFilePath(android.content.Context context, android.net.Uri uri) {
        return getPathFromUri(context, uri);
    }

    public static boolean showIfEmpty(String text, int messageRes) {
        return checkEmpty(text, messageRes);
    }

    public static void showToastRes(int resId) {
        showMessage(resId);
    }

    public static void showResToast(int resId) {
        showMessage(resId);
    }

    public static void toastMessage(int resId) {
        showMessage(resId);
    }

    public static void toastWarning(int resId) {
        showMessage(resId);
    }

    public static void showTextToast(CharSequence text) {
        showMessage(text);
    }

    public static void toastText(CharSequence text) {
        showMessage(text);
    }

    public static void showLongToast(CharSequence text) {
        // This is a plain Toast rather than ToastUtil, so it shows at the default position with
        // long duration.
        android.widget.Toast.makeText(AppStrings.INSTANCE.app, text, android.widget.Toast.LENGTH_LONG).show();
    }

    public static boolean isLocked() {
        return isFastClick();
    }

    // goods and search screens

    public static final ServiceFactory factory = apiClient;

    public static final ServiceFactory apiRequest = apiClient;

    public static class SearchConfig {
        public boolean longKeyword;

        public boolean isShortKeyword() {
            return !longKeyword;
        }

        public boolean isLongKeyword() {
            return longKeyword;
        }
    }

    public static final SearchConfig searchConfig = new SearchConfig();

    public static SearchConfig getSearchConfig() {
        return searchConfig;
    }

    public static String formatNumber(String symbol, float value) {
        return formatPrice(symbol, value);
    }

    public static boolean isEmptyWithToast(String text, int resId) {
        return isEmptyAndToast(text, resId);
    }

    public static int parseInt(String text, int defaultValue) {
        try {
            // The text is trimmed first because Integer.parseInt rejects spaces. A null text
            // throws on trim and returns the default.
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double parseDouble(String text, double defaultValue) {
        return parseDoubleOrDefault(text, defaultValue);
    }

    public static String readAsset(android.content.Context context, String name) {
        try (java.io.InputStream in = context.getAssets().open(name)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (java.io.IOException e) {
            // A missing asset and an empty one both give "".
            return "";
        }
    }

    public static void setBannerIndicator(com.bigkoo.convenientbanner.ConvenientBanner banner, int[] indicatorIds) {
        banner.setPageIndicator(indicatorIds);
    }

    public static void showToastMessage(CharSequence text) {
        showMessage(text);
    }

    public static void showToastResMessage(int resId) {
        showMessage(resId);
    }

    // a user with a role may create waybills
    public static boolean hasPermission() {
        return userInfo != null && userInfo.hasRole();
    }

    // sub-accounts may not apply for warehouse entry
    public static boolean isRestricted() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.subAccount);
    }

    public static void showInvalidToast(int resId) {
        showToast(resId);
    }

    public static void toast(int resId) {
        showToast(resId);
    }

    public static String formatAmount(String symbol, double value) {
        // The double is cast to float, so large values lose digits: 12345678.91 gives
        // "12345679.00".
        return formatAmount(symbol, (float) value);
    }

    public static void showLongToast(int resId) {
        android.widget.Toast.makeText(AppStrings.INSTANCE.app, resId, android.widget.Toast.LENGTH_LONG).show();
    }

    public static String getToken() {
        return authToken;
    }
}

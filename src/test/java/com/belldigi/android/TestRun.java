package com.belldigi.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belldigi.backend.BackendServer;
import com.google.gson.JsonObject;
import common.util.BindingAdapters;
import com.google.gson.JsonParser;
import com.ixbevan.stars.galreto.ui.login.LoginAct;
import com.ixbevan.stars.galreto.ui.login.OnBoardingAct;
import com.ixbevan.stars.galreto.ui.login.SplashActivity;
import com.ixbevan.stars.galreto.ui.main.MainAct;
import com.lornelio.malt.updatepluginlib.util.UpdateInstallProvider;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import androidx.core.content.FileProvider;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test helper: one backend stand-in per test run, the app driven from its launcher, data set up over plain HTTP. */
public final class TestRun {
    public static final BackendServer server = BackendServer.start(0);

    static {
        System.setProperty("belldigi.api.url", server.baseUrl());
    }

    private TestRun() {
    }

    /** Call from @BeforeClass: the Application reads the backend's address when each test starts. */
    public static BackendServer backend() {
        return server;
    }

    /** A backend call as another client would make it; fails unless msgCode is 0. */
    public static JsonObject call(String token, String method, String path, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod(method);
        if (token != null) {
            http.setRequestProperty("Authorization", token);
        }
        if (json != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", json.startsWith("{") || json.startsWith("[") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = http.getInputStream()) {
            JsonObject result = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(method + " " + path + ": " + result, 0, result.get("msgCode").getAsInt());
            return result;
        }
    }

    /** Registers an e-mail account with the code the backend sends, as a SHOP or GB (buyer); returns its login token. */
    public static String register(String email, String password, String role) throws Exception {
        String to = URLEncoder.encode(email, "UTF-8");
        call(null, "GET", "msg/v1/code/email?type=1&email=" + to, null);
        String token = call(null, "GET", "msg/v1/code/emailVerify?type=1&email=" + to + "&code=" + server.codeFor(email), null)
                .getAsJsonObject("data").get("token").getAsString();
        call(null, "POST", "user/v1/register", "{\"password\":\"" + password + "\",\"confirmPassword\":\"" + password
                + "\",\"token\":\"" + token + "\"}");
        String login = call(null, "POST", "user/v1/login", "{\"account\":\"" + email + "\",\"password\":\"" + password + "\"}")
                .getAsJsonObject("data").get("token").getAsString();
        call(login, "POST", "user/v1/info", "{\"role\":\"" + role + "\",\"nickName\":\"" + email.substring(0, email.indexOf('@')) + "\"}");
        return login;
    }

    public static String userId(String token) throws Exception {
        return call(token, "GET", "user/v1/baseInfo", null).getAsJsonObject("model").get("userId").getAsString();
    }

    /** Sets the security questions (answers "a" and "b") and the pay password. */
    public static void setPayPassword(String token, String payPassword) throws Exception {
        call(token, "POST", "user/v1/question", "{\"protectQuestionOne\":\"q1\",\"answerOne\":\"a\",\"protectQuestionTwo\":\"q2\",\"answerTwo\":\"b\"}");
        String receipt = call(token, "POST", "user/v1/auth/question", "{\"answerOne\":\"a\",\"answerTwo\":\"b\"}")
                .getAsJsonObject("data").get("receipt").getAsString();
        call(token, "POST", "user/v1/payPassword", "{\"receipt\":\"" + receipt + "\",\"payPassword\":\"" + payPassword
                + "\",\"confirmPayPassword\":\"" + payPassword + "\"}");
    }

    /** The seller's goods, ordered by the buyer (10 pieces at 25 USD), in warehouse WH-SH-01; returns the order number. */
    public static String order(String sellerToken, String buyerToken) throws Exception {
        call(sellerToken, "POST", "order/v1/item", "{\"itemName\":\"Ceramic mug\",\"itemModel\":\"M-1\",\"unit\":\"PCS\"}");
        JsonObject goods = call(sellerToken, "GET", "order/v1/item/selfItems?pageNum=1&pageSize=10", null).getAsJsonObject("model")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        goods.addProperty("num", 10);
        goods.addProperty("unitPrice", 25);
        long day = 86_400_000L;
        JsonObject order = new JsonObject();
        order.addProperty("userId", userId(sellerToken));
        order.addProperty("frontMoneyPercent", 30);
        order.addProperty("timeFront", System.currentTimeMillis() + day);
        order.addProperty("timeEnd", System.currentTimeMillis() + 30 * day);
        order.addProperty("timeHouse", System.currentTimeMillis() + 20 * day);
        order.addProperty("houseNo", "WH-SH-01");
        order.addProperty("houseName", "Shanghai Pudong Warehouse");
        order.addProperty("houseAddress", "88 Gangcheng Road, Pudong, Shanghai");
        order.add("items", new com.google.gson.JsonArray());
        order.getAsJsonArray("items").add(goods);
        return call(buyerToken, "POST", "order/v1/info", order.toString()).getAsJsonObject("model").get("orderNo").getAsString();
    }

    /** The whole order packed in one box by the seller: an in-store entry waiting for delivery. */
    public static void inStore(String sellerToken, String orderNo) throws Exception {
        JsonObject item = call(sellerToken, "GET", "order/v1/info/items?orderNo=" + orderNo, null).getAsJsonArray("model").get(0).getAsJsonObject();
        call(sellerToken, "POST", "order/v1/instore", "{\"orderNo\":\"" + orderNo + "\",\"boxInfo\":[{\"depth\":40,\"width\":30,\"height\":20,"
                + "\"weight\":8,\"boxItems\":[{\"orderItemId\":\"" + item.get("orderItemId").getAsString() + "\",\"itemNum\":10}]}]}");
    }

    /** Boxed, the front money paid, the box received in the warehouse and sent on the buyer's waybill. */
    public static void shipOrder(String sellerToken, String buyerToken, String orderNo) throws Exception {
        inStore(sellerToken, orderNo);
        setPayPassword(buyerToken, "123456");
        call(buyerToken, "POST", "order/v1/cash/frontMoney?orderNo=" + orderNo, "payPassword=123456");
        call(buyerToken, "POST", "order/v1/info/inHouse", "{\"orderNo\":\"" + orderNo + "\",\"houseNo\":\"WH-SH-01\",\"houseName\":"
                + "\"Shanghai Pudong Warehouse\",\"houseAddress\":\"88 Gangcheng Road, Pudong, Shanghai\",\"timeHouse\":0}");
        JsonObject box = call(buyerToken, "GET", "order/v1/way/houseItems?houseNo=WH-SH-01", null).getAsJsonArray("model").get(0).getAsJsonObject();
        call(buyerToken, "POST", "order/v1/way", "{\"recvName\":\"Hans Buyer\",\"destCityName\":\"Hamburg\","
                + "\"destCountryName\":\"Germany\",\"boxIds\":[" + box.get("boxId").getAsLong() + "]}");
    }

    /** Runs the main looper until the condition holds, with the network threads running beside it. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown in the view and its children, joined with " | ". */
    public static String texts(View view) {
        ArrayList<String> out = new ArrayList<>();
        texts(view, out);
        return String.join(" | ", out);
    }

    /** Every text of the view and its children, shown or not, each followed by " | ". */
    public static String textsOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The first view of the type in the view and its children, depth first; null when there is none. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row itself, or where its binding listens for clicks (the row's first view with a click listener). */
    public static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void texts(View view, ArrayList<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Waits until the screen shows the text, and says which screen was reached. */
    public static void waitForText(Activity activity, String text) throws InterruptedException {
        try {
            waitUntil(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + texts(activity));
        }
        System.out.println("Reached " + activity.getClass().getSimpleName() + ": " + texts(activity));
    }

    /** The activity that the given one started last, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** From the launcher, logged out: splash, main screen, onboarding. */
    public static OnBoardingAct launch() {
        try {
            // each start is a new process: FileProvider's cache of an earlier test's folders goes
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            // and the fast-click guard's last tap, kept from an earlier test whose clock ran on
            ReflectionHelpers.setStaticField(BindingAdapters.class, "lastClickTime", Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Android creates the manifest's providers when the app starts, Robolectric only on first use
        Robolectric.setupContentProvider(UpdateInstallProvider.class, "com.belldigi.android.updatefileprovider");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(next(splash, MainAct.class), OnBoardingAct.class);
    }

    /** From the launcher through the login screen's own fields and button to the main screen. */
    public static MainAct logIn(String account, String password) throws InterruptedException {
        LoginAct login = next(click(launch(), R.id.zb), LoginAct.class);
        ((TextView) login.findViewById(R.id.fj)).setText(account);
        ((TextView) login.findViewById(R.id.gy)).setText(password);
        click(login, R.id.zc);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainAct.class);
    }

    /** Lets the app's fast-click guard (half a second) pass: the main looper runs 600 ms on. */
    public static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The device's document picker, which answers the screens' ACTION_OPEN_DOCUMENT for images. */
    public static void documentPicker(Activity activity) {
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.android.documentsui";
        picker.activityInfo.name = "com.android.documentsui.picker.PickActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("image/*"), picker);
    }

    /** A user's tap: a moment after the last one, so the app's fast-click guard lets it through. */
    public static void tap(View view) {
        assertNotNull(view);
        pause();
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap on the activity's view: a moment after the last one. */
    public static <T extends Activity> T tap(T activity, int id) {
        pause();
        return click(activity, id);
    }

    /** Hands the finished activity's result back to the one that started it, as Android does when it finishes. */
    public static void returnResult(Activity finished, Activity caller) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click on the activity's view, the main looper run after it. */
    public static <T extends Activity> T click(T activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(activity.getClass().getSimpleName() + " has no view " + Integer.toHexString(id), view);
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}

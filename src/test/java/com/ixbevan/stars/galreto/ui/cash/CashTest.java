package com.ixbevan.stars.galreto.ui.cash;

import static com.belldigi.android.TestRun.click;
import static com.belldigi.android.TestRun.logIn;
import static com.belldigi.android.TestRun.next;
import static com.belldigi.android.TestRun.waitForText;
import static com.belldigi.android.TestRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belldigi.android.R;
import com.belldigi.android.TestRun;
import com.ixbevan.stars.galreto.ui.account.BalanceInfoAct;
import com.ixbevan.stars.galreto.ui.account.CashReceiveAct;
import com.ixbevan.stars.galreto.ui.account.ICBCAccountAct;
import com.ixbevan.stars.galreto.ui.currency.CurrencyExchangeAct;
import com.ixbevan.stars.galreto.ui.currency.WithdrawAct;
import com.ixbevan.stars.galreto.ui.main.MainAct;
import com.ixbevan.stars.galreto.ui.my.PayPswCheckAct;
import com.sahooz.library.countrypicker.PickActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import common.util.BindingAdapters;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CashTest {

    @BeforeClass
    public static void backend() {
        TestRun.backend();
    }

    /** The app ignores a click within 0.5 s of the last one (BindingAdapters.isFastClick); the clock restarts with each test. */
    @Before
    public void noRecentClick() throws Exception {
        Field last = BindingAdapters.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -10_000L);
    }

    @Test
    public void theCashCardListsTheAccountsAndOneOpensItsBalanceAndFlow() throws Exception {
        TestRun.register("i14-card@example.com", "secret1", "SHOP");
        MainAct main = logIn("i14-card@example.com", "secret1");
        waitForText(main, "10000.00");
        waitForText(main, "3 items");
        BalanceInfoAct balance = openAccount(main, "USD");
        waitForText(balance, "Opening deposit");
        waitForText(balance, "Available to withdraw: $10000.00");
    }

    @Test
    public void receivingCashSendsTheVoucherAndTheFlowListsIt() throws Exception {
        TestRun.register("i14-receive@example.com", "secret1", "SHOP");
        BalanceInfoAct balance = openAccount(logIn("i14-receive@example.com", "secret1"), "USD");
        waitForText(balance, "Opening deposit");
        tap(balance, R.id.a0l);
        Intent opened = shadowOf(balance).peekNextStartedActivityForResult().intent;
        CashReceiveAct receive = next(balance, CashReceiveAct.class);

        receive.binding.remitterInput.setText("Hans Remitter");
        tap(receive, R.id.t5);
        Intent countries = shadowOf(receive).getNextStartedActivityForResult().intent;
        PickActivity pick = Robolectric.buildActivity(PickActivity.class, countries).setup().get();
        first(pick.getWindow().getDecorView(), EditText.class).setText("DE");
        shadowOf(Looper.getMainLooper()).idle();
        tap(clickable(find(pick.getWindow().getDecorView(), "德国")));
        shadowOf(receive).receiveResult(countries, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());

        tap(receive, R.id.ku);
        allowStorage(receive);
        Intent picker = shadowOf(receive).getNextStartedActivityForResult().intent;
        shadowOf(receive).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(receive))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(shadowOf(receive).clickMenuItem(R.id.iu));
        waitUntil(receive::isFinishing);

        shadowOf(balance).receiveResult(opened, shadowOf(receive).getResultCode(), shadowOf(receive).getResultIntent());
        waitForText(balance, "Hans Remitter");
    }

    /** The user allows the storage permission the screen asks for. */
    private static void allowStorage(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        shadowOf(activity).getNextStartedActivityForResult(); // the system's permission prompt
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    /** A user's click: a moment after the last one. */
    private static <T extends Activity> T tap(T activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return click(activity, id);
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File png(Activity activity) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(activity.getCacheDir(), "voucher.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The home page's cash card row of the currency, clicked: the balance screen it opens. */
    private static BalanceInfoAct openAccount(MainAct main, String currency) throws Exception {
        waitForText(main, currency);
        tap(clickable(find(main.getWindow().getDecorView(), currency)));
        return next(main, BalanceInfoAct.class);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}

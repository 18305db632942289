package com.ixbevan.stars.galreto.ui.cash;

import static com.belldigi.android.TestRun.documentPicker;
import static com.belldigi.android.TestRun.logIn;
import static com.belldigi.android.TestRun.next;
import static com.belldigi.android.TestRun.tap;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixbevan.stars.tabbar.TitleToolbar;

import com.belldigi.android.R;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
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

    @Test
    public void theCashCardListsTheAccountsAndOneOpensItsBalanceAndFlow() throws Exception {
        TestRun.register("cash-card@example.com", "secret1", "SHOP");
        MainAct main = logIn("cash-card@example.com", "secret1");
        waitForText(main, "10000.00");
        waitForText(main, "3 accounts");
        BalanceInfoAct balance = openAccount(main, "USD");
        waitForText(balance, "Opening deposit");
        waitForText(balance, "Available to withdraw: $10000.00");
    }

    @Test
    public void receivingCashSendsTheVoucherAndTheFlowListsIt() throws Exception {
        String token = TestRun.register("cash-receive@example.com", "secret1", "SHOP");
        BalanceInfoAct balance = openAccount(logIn("cash-receive@example.com", "secret1"), "USD");
        waitForText(balance, "Opening deposit");
        tap(balance, R.id.a0l);
        Intent opened = shadowOf(balance).getNextStartedActivityForResult().intent;
        CashReceiveAct receive = next(balance, CashReceiveAct.class);

        receive.binding.remitterInput.setText("Hans Remitter");
        tap(receive, R.id.t5);
        Intent countries = shadowOf(receive).getNextStartedActivityForResult().intent;
        shadowOf(receive).getNextStartedActivity();
        PickActivity pick = Robolectric.buildActivity(PickActivity.class, countries).setup().get();
        TestRun.find(pick.getWindow().getDecorView(), EditText.class).setText("DE");
        shadowOf(Looper.getMainLooper()).idle();
        tap(clickable(find(pick.getWindow().getDecorView(), "德国")));
        shadowOf(receive).receiveResult(countries, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        MaterialSpinner relation = receive.findViewById(R.id.t4);
        waitUntil(() -> relation.getItems() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        relation.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        relation.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        ListView relations = relation.getListView();
        for (int i = 0; i < relations.getAdapter().getCount(); i++) {
            if ("Family".equals(String.valueOf(relations.getAdapter().getItem(i)))) {
                relations.performItemClick(relations.getAdapter().getView(i, null, relations), i, i);
            }
        }

        documentPicker(receive);
        tap(receive, R.id.ku);
        allowStorage(receive);
        Intent picker = shadowOf(receive).getNextStartedActivityForResult().intent;
        shadowOf(receive).getNextStartedActivity();
        shadowOf(receive).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(receive))));
        tap(receive, R.id.iu);
        waitUntil(receive::isFinishing);

        shadowOf(balance).receiveResult(opened, shadowOf(receive).getResultCode(), shadowOf(receive).getResultIntent());
        waitForText(balance, "Hans Remitter");
        JsonObject flow = TestRun.call(token, "GET", "cash/v1/account/cashFlow?currency=USD", null)
                .getAsJsonObject("model").getAsJsonArray("cashFlows").get(0).getAsJsonObject();
        assertEquals("FAMILY", flow.get("relation").getAsString());
        assertTrue(flow.get("transferVoucher").getAsString().contains("/files/"));
    }

    @Test
    public void exchangingCurrencyMovesMoneyFromOneAccountToTheOther() throws Exception {
        String token = TestRun.register("cash-exchange@example.com", "secret1", "SHOP");
        TestRun.setPayPassword(token, "123456");
        // 5.26 and 4.53 USD already changed into 37.35 and 32.16 yuan by another client: 69.51 yuan
        exchanged(token, "5.26");
        exchanged(token, "4.53");
        BalanceInfoAct balance = openAccount(logIn("cash-exchange@example.com", "secret1"), "USD");
        waitForText(balance, "USD to CNY");
        tap(balance, R.id.yr);
        Intent opened = shadowOf(balance).getNextStartedActivityForResult().intent;
        CurrencyExchangeAct exchange = next(balance, CurrencyExchangeAct.class);
        waitForText(exchange, "1 USD = 7.1 CNY");

        tap(exchange, R.id.t6);
        Dialog picker = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // yuan to euro, as picked on the two wheels
        tap(clickable(find(picker.findViewById(R.id.spv_currency), "CNY")));
        tap(clickable(find(picker.findViewById(R.id.spv_target_currency), "EUR")));
        tap(picker.findViewById(R.id.tv_next));
        waitForText(exchange, "1 CNY = 0.1296 EUR");

        TextView amount = exchange.findViewById(R.id.hb);
        // a cent more than the balance is refused, the whole balance goes
        amount.setText("69.52");
        assertEquals("The amount exceeds your available balance", ShadowToast.getTextOfLatestToast());
        amount.setText("69.51");
        waitForText(exchange, "Converted amount: 9.01");
        tap(exchange, R.id.a1b);
        payPassword(exchange, "123456");
        Dialog done = dialogWith("Exchange succeeded");
        tap(done.findViewById(R.id.btnConfirm));
        assertTrue(exchange.isFinishing());

        shadowOf(balance).receiveResult(opened, shadowOf(exchange).getResultCode(), shadowOf(exchange).getResultIntent());
        waitForText(balance, "Available to withdraw: ¥0.00");
        waitForText(balance, "Available to withdraw: €9.01");
    }

    @Test
    public void withdrawingToTheBankAccountLowersTheBalance() throws Exception {
        String token = TestRun.register("cash-withdraw@example.com", "secret1", "GB");
        TestRun.setPayPassword(token, "123456");
        buyerKyc(token);
        exchanged(token, "100");
        BalanceInfoAct balance = openAccount(logIn("cash-withdraw@example.com", "secret1"), "CNY");
        waitForText(balance, "USD to CNY");
        tap(balance, R.id.a2j);
        Intent opened = shadowOf(balance).getNextStartedActivityForResult().intent;
        WithdrawAct withdraw = next(balance, WithdrawAct.class);
        waitForText(withdraw, "Hamburger Sparkasse");
        // the form withdraws from the yuan account it was opened from
        assertTrue(withdraw.withdrawBinding.bankSpinner.getText().toString().startsWith("CNY"));

        ((TextView) withdraw.findViewById(R.id.hb)).setText("20");
        tap(withdraw, R.id.a1b);
        payPassword(withdraw, "123456");
        Dialog done = dialogWith("Your withdrawal request has been submitted");
        tap(done.findViewById(R.id.btnConfirm));
        assertTrue(withdraw.isFinishing());

        shadowOf(balance).receiveResult(opened, shadowOf(withdraw).getResultCode(), shadowOf(withdraw).getResultIntent());
        waitForText(balance, "Available to withdraw: ¥690.00");
        waitForText(balance, "Frozen: ¥20.00");
        waitForText(balance, "Withdraw");
    }

    @Test
    public void theIcbcAccountScreenShowsTheBankDetails() throws Exception {
        String token = TestRun.register("cash-icbc@example.com", "secret1", "GB");
        buyerKyc(token);
        BalanceInfoAct balance = openAccount(logIn("cash-icbc@example.com", "secret1"), "USD");
        waitForText(balance, "Opening deposit");
        Toolbar toolbar = ((TitleToolbar) balance.findViewById(R.id.toolbar_main)).getToolbar();
        waitUntil(() -> toolbar.getMenu().findItem(R.id.oa) != null);
        MenuItem icbc = toolbar.getMenu().findItem(R.id.oa);
        assertTrue(icbc.isVisible());
        tap(balance, R.id.oa);
        ICBCAccountAct account = next(balance, ICBCAccountAct.class);
        waitForText(account, "Hamburger Sparkasse");
        waitForText(account, "DE89370400440532013000");
        waitForText(account, "HASPDEHHXXX");
    }

    /** The amount of dollars changed into yuan by another client. */
    private static void exchanged(String token, String amount) throws Exception {
        String receipt = TestRun.call(token, "POST", "user/v1/auth/checkPayPassword", "payPassword=123456")
                .getAsJsonObject("data").get("receipt").getAsString();
        TestRun.call(token, "POST", "cash/v1/action/exchange", "{\"currency\":\"USD\",\"targetCurrency\":\"CNY\",\"amount\":" + amount + ","
                + "\"payPasswordReceipt\":\"" + receipt + "\"}");
    }

    /** The shown dialog with the text, once it shows. */
    private static Dialog dialogWith(String text) throws Exception {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The buyer's KYC with a bank card, as the buyer certification screens submit it. */
    private static void buyerKyc(String token) throws Exception {
        TestRun.call(token, "POST", "user/v1/auth/buyerKyc", "{\"kycType\":\"Personal\",\"surname\":\"Muller\",\"givenName\":\"Hans\","
                + "\"nationality\":\"Germany\",\"address\":\"Hafenstrasse 1, Hamburg\",\"openBankName\":\"Hamburger Sparkasse\","
                + "\"openBankAccount\":\"DE89370400440532013000\",\"openBankOwner\":\"Hans Muller\",\"swiftCode\":\"HASPDEHHXXX\","
                + "\"ibanNo\":\"DE89370400440532013000\"}");
    }

    /** The pay password screen the activity opened: the password typed and confirmed, its receipt handed back. */
    private static void payPassword(Activity from, String password) throws Exception {
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        PayPswCheckAct pay = next(from, PayPswCheckAct.class);
        ((TextView) pay.findViewById(R.id.ha)).setText(password);
        tap(pay, R.id.xt);
        waitUntil(pay::isFinishing);
        shadowOf(from).receiveResult(asked, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    /** The user allows the storage permission the screen asks for. */
    private static void allowStorage(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        shadowOf(activity).getNextStartedActivityForResult(); // the system's permission prompt
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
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

    private static View clickable(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}

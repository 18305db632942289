/*
 * Robolectric tests follow orders from creation through changes, payment and closing against the
 * shared backend, each with its own buyer and seller accounts. Screens started for a result are
 * answered by hand: the test reads the recorded intent, fakes or builds the answering screen and
 * hands its result back with receiveResult. When the answering screen is a real activity, answer
 * does the handing back. Amounts are checked as text on screen, and payment is also checked
 * against the sum of the buyer's cash accounts on the backend. Dates are picked through pickDate
 * and compared with inDays or with pickDate's own formatted result.
 */
package com.ixbevan.stars.galreto.ui.order;

import static com.belldigi.android.TestRun.clickable;
import static com.belldigi.android.TestRun.find;
import static com.belldigi.android.TestRun.logIn;
import static com.belldigi.android.TestRun.next;
import static com.belldigi.android.TestRun.pause;
import static com.belldigi.android.TestRun.tap;
import static com.belldigi.android.TestRun.texts;
import static com.belldigi.android.TestRun.waitForText;
import static com.belldigi.android.TestRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.belldigi.android.TestRun;
import com.google.gson.Gson;
import com.lornelio.malt.api.model.GoodsInfo;
import com.ixbevan.stars.galreto.ui.goods.MyGoodsListAct;
import com.ixbevan.stars.galreto.ui.main.MainAct;
import com.ixbevan.stars.galreto.ui.search.SearchAct;
import com.lornelio.malt.api.model.SearchEntityInfo;
import com.lornelio.malt.api.model.SearchWarehouseInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

import app.account.view.OrderCardView;
import app.dialog.ActionDialog;
import app.dialog.ConfirmDialog;
import app.dialog.ForgetAgainDialog;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test of the class, so all tests share one backend.
        TestRun.backend();
    }

    @Test
    public void aBuyerCreatesAnOrderInTwoStepsAndFindsItInProgress() throws Exception {
        String seller = TestRun.register("orders-create-seller@example.com", "secret1", "SHOP");
        TestRun.register("orders-create-buyer@example.com", "secret2", "GB");
        // The seller's single item is what the shop's goods count and the goods picker show later.
        TestRun.call(seller, "POST", "order/v1/item", "{\"itemName\":\"Linen shirt\",\"itemModel\":\"LS-7\",\"unit\":\"PCS\"}");

        MainAct main = logIn("orders-create-buyer@example.com", "secret2");
        OrderListAct list = openOrderList(main);
        pause();
        // The list's menu item starts the first creation step.
        shadowOf(list).clickMenuItem(R.id.o6);
        CreateOrderStepAct1 step1 = next(list, CreateOrderStepAct1.class);

        // the counterpart: none yet, then the search screen's answer; a buyer picks a shop and sees its goods count
        tap(step1, R.id.zo);
        // Submitting with no shop chosen is refused with this toast.
        assertEquals("Please choose the shop", ShadowToast.getTextOfLatestToast());
        tap(step1, R.id.wf);
        // The search screen is never run; its intent is answered with a SearchEntityInfo for the
        // seller, as its pick would be.
        Intent search = shadowOf(step1).getNextStartedActivityForResult().intent;
        assertEquals(SearchAct.class.getName(), search.getComponent().getClassName());
        SearchEntityInfo shop = new SearchEntityInfo();
        shop.userId = TestRun.userId(seller);
        shop.name = "orders-create-seller";
        shadowOf(step1).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("entity_info_key", shop));
        // goodsCount reaching 1 shows the shop's single item was counted.
        waitUntil(() -> step1.goodsCount.get() == 1);
        waitForText(step1, "Shop");
        waitForText(step1, "Goods: 1");

        // the shop's goods: the goods picker answers with the goods the backend lists for the shop
        tap(step1, R.id.zv);
        Intent pick = shadowOf(step1).getNextStartedActivityForResult().intent;
        assertEquals(MyGoodsListAct.class.getName(), pick.getComponent().getClassName());
        ArrayList<GoodsInfo> picked = new ArrayList<>();
        // The goods picker's answer is built from the first item the backend lists for the shop,
        // parsed by Gson into GoodsInfo.
        picked.add(new Gson().fromJson(TestRun.call(seller, "GET", "order/v1/item/shopItems?userId=" + TestRun.userId(seller), null)
                .getAsJsonObject("model").getAsJsonArray("data").get(0), GoodsInfo.class));
        shadowOf(step1).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("goods_list_key", picked));
        waitForText(step1, "Linen shirt");

        // quantity 4 with the plus button, price 12.5 in the price dialog
        RecyclerView rows = step1.binding.mList;
        // Four taps on the row's plus button make the quantity 4; with 12.5 in the price dialog
        // the total becomes 4 × 12.5 = 50.00.
        for (int i = 0; i < 4; i++) {
            tap(rows.getChildAt(0).findViewById(R.id.wd));
        }
        tap(rows.getChildAt(0).findViewById(R.id.xp));
        Dialog price = ShadowDialog.getLatestDialog();
        ((TextView) price.findViewById(R.id.et_box_num)).setText("12.5");
        tap(price.findViewById(R.id.btnConfirm));
        waitForText(step1, "50.00");

        tap(step1, R.id.zo);
        // Step 2 carries the 50.00 total over from step 1.
        CreateOrderStepAct2 step2 = next(step1, CreateOrderStepAct2.class);
        waitForText(step2, "50.00");

        // front money 30 %, the warehouse, and the three dates: the front date after the end date first
        tap(step2, R.id.h1);
        // 12.5 is refused with the percentage toast, and 30 is then accepted and shown as 30%.
        Dialog ratio = ShadowDialog.getLatestDialog();
        ((TextView) ratio.findViewById(R.id.et_box_num)).setText("12.5");
        tap(ratio.findViewById(R.id.btnConfirm));
        assertEquals("Please enter a front money percentage between 1 and 100", ShadowToast.getTextOfLatestToast());
        ((TextView) ratio.findViewById(R.id.et_box_num)).setText("30");
        tap(ratio.findViewById(R.id.btnConfirm));
        waitForText(step2, "30%");
        tap(step2, R.id.a2f);
        Intent houseSearch = shadowOf(step2).getNextStartedActivityForResult().intent;
        assertEquals(SearchAct.class.getName(), houseSearch.getComponent().getClassName());
        // The warehouse search is answered with a SearchWarehouseInfo built here.
        SearchWarehouseInfo house = new SearchWarehouseInfo();
        house.houseNo = "WH-SH-01";
        house.name = "Shanghai Pudong Warehouse";
        house.detailAddress = "88 Gangcheng Road, Pudong, Shanghai";
        shadowOf(step2).receiveResult(houseSearch, Activity.RESULT_OK, new Intent().putExtra("entity_info_key", house));
        // 20 days out for the first date and 10 for the second put them in the wrong order, so the
        // submit below is refused; the third date is 40 days out.
        pickDate(step2, R.id.a06, 20);
        pickDate(step2, R.id.a05, 10);
        pickDate(step2, R.id.yp, 40);
        tap(step2, R.id.zo);
        assertEquals("The front payment date must be before the end payment date", ShadowToast.getTextOfLatestToast());

        // Five days out puts the first date before the ten-day one, so this submit passes the date
        // check.
        pickDate(step2, R.id.a06, 5);
        tap(step2, R.id.zo);
        // the buyer is not verified yet: the app offers the check; "later"
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ActionDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Later", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel));
        // Choosing Later finishes step 2; answer hands its result to step 1, which goes on to the
        // order detail.
        assertTrue(step2.isFinishing());
        answer(step1, step2);

        OrderDetailAct detail = next(step1, OrderDetailAct.class);
        waitForText(detail, "Awaiting deposit");
        waitForText(detail, "Linen shirt");
        waitForText(detail, "¥50.00");
        // ¥15.00 is 30 % of the ¥50.00 total.
        waitForText(detail, "¥15.00");

        // back on the list, step 1's result reloads the in-progress tab
        assertTrue(step1.isFinishing());
        // Step 1 has finished as well; its result makes the list reload until it shows the new
        // order number.
        answer(list, step1);
        waitForText(list, detail.getOrderDetail().getOrderNo());
    }


    @Test
    public void theDetailShowsTheOrderAndTakesANewFrontRateAndWarehouse() throws Exception {
        String seller = TestRun.register("orders-detail-seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register("orders-detail-buyer@example.com", "secret2", "GB");
        TestRun.order(seller, buyer); // 10 mugs at 25, 30 % front money, in WH-SH-01

        OrderListAct list = openOrderList(logIn("orders-detail-buyer@example.com", "secret2"));
        waitForText(list, "Order No.");
        // The rows belong to the fragment of the tab currently shown.
        RecyclerView rows = list.adapter.currentFragment.getView().findViewById(R.id.qp);
        waitUntil(() -> rows.getChildCount() > 0);
        // The first row is this buyer's only order; tapping it starts the detail.
        tap(clickable(rows.getChildAt(0)));
        OrderDetailAct detail = next(list, OrderDetailAct.class);
        waitForText(detail, "Awaiting deposit");
        waitForText(detail, "Ceramic mug");
        // TestRun.order's 10 mugs at 25 make ¥250.00, and 30 % of that is ¥75.00.
        waitForText(detail, "¥250.00");
        waitForText(detail, "¥75.00");
        waitForText(detail, "Shanghai Pudong Warehouse");

        // the front money rate opens with the order's 30 % and pay dates; 33 % makes cents
        tap(detail, R.id.a07);
        OrderFrontRateChangeAct rate = next(detail, OrderFrontRateChangeAct.class);
        // The rate screen opens with the order's pay dates, 1 and 30 days from today, in inDays'
        // format.
        waitForText(rate, inDays(1));
        waitForText(rate, inDays(30));
        assertEquals("30", rate.binding.amountInput.getText().toString());
        rate.binding.amountInput.setText("33");
        pickDate(rate, R.id.a06, 3);
        pickDate(rate, R.id.a05, 25);
        pause();
        // The menu item saves; waiting for the screen to finish shows it did, and answer passes
        // the result to the detail.
        shadowOf(rate).clickMenuItem(R.id.it);
        waitUntil(rate::isFinishing);
        answer(detail, rate);
        // 33 % of 250 is 82.50, the cents case.
        waitForText(detail, "¥82.50");

        // the warehouse (the search screen's answer) and the in-house date, from the order's own
        tap(detail, R.id.a1_);
        OrderWareHouseChangeAct house = next(detail, OrderWareHouseChangeAct.class);
        waitForText(house, "Shanghai Pudong Warehouse");
        // The order's own in-house date, 20 days out, must show before it is changed.
        waitForText(house, inDays(20));
        tap(house, R.id.a0v);
        Intent search = shadowOf(house).getNextStartedActivityForResult().intent;
        assertEquals(SearchAct.class.getName(), search.getComponent().getClassName());
        SearchWarehouseInfo yiwu = new SearchWarehouseInfo();
        yiwu.houseNo = "WH-YW-01";
        yiwu.name = "Yiwu International Warehouse";
        yiwu.detailAddress = "1 Chouzhou North Road, Yiwu, Zhejiang";
        shadowOf(house).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("entity_info_key", yiwu));
        // pickDate returns the picked day as yyyy-MM-dd, so the detail can be checked for the same
        // text.
        String day = pickDate(house, R.id.yp, 15);
        pause();
        shadowOf(house).clickMenuItem(R.id.it);
        waitUntil(house::isFinishing);
        answer(detail, house);
        waitForText(detail, "Yiwu International Warehouse");
        waitForText(detail, day);
    }

    @Test
    public void theBuyerPaysTheFrontMoneyWithThePayPassword() throws Exception {
        String seller = TestRun.register("orders-pay-seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register("orders-pay-buyer@example.com", "secret2", "GB");
        TestRun.order(seller, buyer);
        TestRun.setPayPassword(buyer, "135790");
        // The balance is summed over all the buyer's cash accounts before paying, to measure what
        // the payment takes.
        double before = balance(buyer);

        // the home page's order card opens the order
        MainAct main = logIn("orders-pay-buyer@example.com", "secret2");
        waitForText(main, "Awaiting deposit");
        // The home page's order card is found by type in the view tree; its first row opens the
        // order.
        OrderCardView card = find(main.getWindow().getDecorView(), OrderCardView.class);
        RecyclerView cardRows = card.binding.recyclerView;
        waitUntil(() -> cardRows.getChildCount() > 0);
        tap(clickable(cardRows.getChildAt(0)));
        OrderDetailAct detail = next(main, OrderDetailAct.class);
        waitForText(detail, "Awaiting deposit");

        tap(detail, R.id.a08);
        OrderPayAct pay = next(detail, OrderPayAct.class);
        waitForText(pay, "75.00");

        // a wrong pay password: the backend's message
        pay.binding.codeEdit.setText("111111");
        // A wrong six-digit password shows the backend's message in a ForgetAgainDialog; btnAgain
        // dismisses it, and the balance must be unchanged within 0.001.
        tap(pay, R.id.xt);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ForgetAgainDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog wrong = ShadowDialog.getLatestDialog();
        assertEquals("wrong pay password", ((TextView) wrong.findViewById(R.id.tvMsg)).getText().toString());
        tap(wrong.findViewById(R.id.btnAgain));
        assertEquals(before, balance(buyer), 0.001);

        pay.binding.codeEdit.setText("135790");
        tap(pay, R.id.xt);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        // After confirming, the pay screen finishes, and exactly the 75 of front money has left
        // the buyer's accounts.
        assertTrue(pay.isFinishing());
        assertEquals(before - 75, balance(buyer), 0.001);
        answer(detail, pay);
        // The paid order's status moves on once the detail gets the pay screen's result.
        waitForText(detail, "Awaiting warehousing");
    }

    @Test
    public void anOrderClosedWithAReasonAndAPhotoMovesToTheFinishedTab() throws Exception {
        String seller = TestRun.register("orders-close-seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register("orders-close-buyer@example.com", "secret2", "GB");
        TestRun.order(seller, buyer);

        OrderListAct list = openOrderList(logIn("orders-close-seller@example.com", "secret1"));
        waitForText(list, "Order No.");
        RecyclerView rows = list.adapter.currentFragment.getView().findViewById(R.id.qp);
        waitUntil(() -> rows.getChildCount() > 0);
        tap(clickable(rows.getChildAt(0)));
        OrderDetailAct detail = next(list, OrderDetailAct.class);
        waitForText(detail, "Awaiting deposit");

        pause();
        // The detail's menu item opens the close screen.
        shadowOf(detail).clickMenuItem(R.id.o9);
        CloseOrderReasonAct close = next(detail, CloseOrderReasonAct.class);
        // the reason, and a photo picked in the album (the album's own pick answered with a file)
        ((TextView) close.findViewById(R.id.h2)).setText("The buyer cancelled the purchase");
        RecyclerView photos = close.findViewById(R.id.qp);
        waitUntil(() -> photos.getChildCount() > 0);
        // Tapping the first cell of the photo list starts the album for a result.
        tap(clickable(photos.getChildAt(0)));
        Intent albumIntent = shadowOf(close).getNextStartedActivityForResult().intent;
        // The album is built from that intent and starts its own pick for a result, which the test
        // answers with a small temporary file.
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, albumIntent).setup().get();
        File photo = File.createTempFile("damaged-box", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // The album's result code and data, as the album set them, are passed on to the close
        // screen.
        shadowOf(close).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // One entry in tempPaths shows the photo was taken in.
        waitUntil(() -> close.tempPaths.size() == 1);
        pause();
        shadowOf(close).clickMenuItem(R.id.iu);
        waitUntil(close::isFinishing);
        // A non-empty closePictures after the submit shows the photo went with the request.
        assertTrue(close.closeOrderReq.closePictures.length() > 0);
        answer(detail, close);
        waitForText(detail, "Closed");
        answer(list, detail);

        // the finished tab lists it as closed
        ((com.google.android.material.tabs.TabLayout) list.findViewById(R.id.u8)).getTabAt(1).select();
        // Selecting tab index 1 switches the adapter's current fragment to the finished order
        // type, which waitUntil polls for.
        waitUntil(() -> OrderListFrg.ORDER_FINISH.equals(list.adapter.currentFragment.orderType));
        View finished = list.adapter.currentFragment.getView();
        // The finished row shows the order number and status as "Order No. <number> | Closed".
        waitUntil(() -> texts(finished).contains("Order No. " + detail.getOrderDetail().getOrderNo() + " | Closed"));
        System.out.println("Finished tab: " + texts(finished));
    }

    // ---- helpers ----

    /** Hands the finished screen's result to the screen that started it. */
    private static void answer(Activity from, Activity finished) {
        // The finished screen's own intent stands for the request; its result code and data go to
        // from, and the idle runs from's handling of them.
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static double balance(String token) throws Exception {
        double sum = 0;
        // Sums amount over every account in the model array; an empty array gives 0, and since the
        // sum is a double, callers compare with a 0.001 tolerance.
        for (com.google.gson.JsonElement account : TestRun.call(token, "GET", "cash/v1/account", null).getAsJsonArray("model")) {
            sum += account.getAsJsonObject().get("amount").getAsDouble();
        }
        return sum;
    }

    /** The home page's order card header opens the order list. */
    private static OrderListAct openOrderList(MainAct main) throws Exception {
        // Waits until the card is in the view tree before reading it.
        waitUntil(() -> find(main.getWindow().getDecorView(), OrderCardView.class) != null);
        OrderCardView card = find(main.getWindow().getDecorView(), OrderCardView.class);
        // Tapping the card's header starts the order list, and the idle runs that start before
        // next looks for it.
        tap(card.findViewById(R.id.bh));
        shadowOf(Looper.getMainLooper()).idle();
        return next(main, OrderListAct.class);
    }

    /** Opens the date picker behind the view and picks the day the given number of days from today. */
    private static String inDays(int days) {
        // Adds days × 86,400,000 ms to now and formats the result as yyyy-MM-dd; the long literal
        // keeps 30 days, 2,592,000,000 ms, from overflowing int.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    private static String pickDate(Activity activity, int id, int days) {
        tap(activity, id);
        // The tap opens the date dialog, taken as the latest dialog and cast to AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls the month and year over, so 40 days from the 25th lands in a later
        // month.
        day.add(Calendar.DAY_OF_MONTH, days);
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        // Calendar.MONTH is zero-based, as updateDate expects, so the value passes straight
        // through.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button confirms the date, and the idle lets the screen show it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Formats the picked day in the same pattern as inDays, so callers can look for it on
        // screen.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }
}

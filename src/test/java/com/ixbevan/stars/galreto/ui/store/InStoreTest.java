/*
 * Robolectric tests that drive the seller's warehouse-entry screens against a backend started once
 * for the whole class. Each test registers its own seller and buyer and creates a paid order
 * through backend calls. It then logs in and walks from the home screen through the chain of
 * activities, using next() to reach each one. It taps views and menu items, and reads the screens
 * back with waitForText. A child screen's result is handed to its caller by hand with
 * receiveResult, and backend calls are used both to set up state and to learn numbers the server
 * assigns.
 */
package com.ixbevan.stars.galreto.ui.store;

import static com.belldigi.android.TestRun.logIn;
import static com.belldigi.android.TestRun.next;
import static com.belldigi.android.TestRun.pause;
import static com.belldigi.android.TestRun.waitForText;
import static com.belldigi.android.TestRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belldigi.android.R;
import com.belldigi.android.TestRun;
import com.ixbevan.stars.galreto.ui.main.MainAct;
import com.ixbevan.stars.galreto.ui.order.OrderListAct;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;

import app.account.view.InStoreCardView;
import app.account.view.OrderCardView;

@RunWith(RobolectricTestRunner.class)
public class InStoreTest {

    @BeforeClass
    public static void backend() {
        // The backend is shared by all tests, so the accounts and orders one test creates stay
        // there for the next; each test therefore uses its own pair of addresses.
        TestRun.backend();
    }

    /**
     * Counts the tests begun so far, so the clock advances one hour in the first test, two in the
     * second and three in the third.
     */
    private static int tests;

    /** The fast-click guard keeps the last click's time across tests, while each test's clock starts anew: start an hour later each time. */
    @Before
    public void clockPastTheLastTestsClicks() {
        ShadowSystemClock.advanceBy(Duration.ofHours(++tests));
    }

    @Test
    public void applyForWarehouseEntryFromTheOrderList() throws Exception {
        String seller = TestRun.register("instore-entry-seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register("instore-entry-buyer@example.com", "secret2", "GB");
        String orderNo = paidOrder(seller, buyer);

        // home: the order card's header opens the order list; the order's in-store button opens its entries
        MainAct main = logIn("instore-entry-seller@example.com", "secret1");
        // The order card must have loaded before TestRun.find searches the decor view for it.
        waitForText(main, "Awaiting warehousing");
        tap(TestRun.find(main.getWindow().getDecorView(), OrderCardView.class).findViewById(R.id.bh));
        OrderListAct orders = next(main, OrderListAct.class);
        waitForText(orders, orderNo);
        // The seller is new and has this one order, so the first view with this id in the list
        // belongs to it.
        tap(orders.findViewById(R.id.z7));
        InStoreListAct list = next(orders, InStoreListAct.class);
        // A fresh order has no entries yet, so the list shows its empty text.
        waitForText(list, "Nothing here yet");

        // the menu opens the entry application for the order's goods
        pause();
        shadowOf(list).clickMenuItem(R.id.o6);
        EntryApplicationAct entry = next(list, EntryApplicationAct.class);
        waitForText(entry, "Ceramic mug");
        tap(entry.findViewById(R.id.ra));
        for (int i = 0; i < 4; i++) {
            tap(entry.findViewById(R.id.wd));
        }
        // The tap on ra followed by four taps on wd must leave this field at 4.
        assertEquals("4", ((TextView) entry.findViewById(R.id.yf)).getText().toString());

        // pack them in a box of 40 x 30 x 20 cm, 8 kg
        tap(entry.findViewById(R.id.z8));
        BoxSizeAct size = next(entry, BoxSizeAct.class);
        ((TextView) size.findViewById(R.id.fp)).setText("B-1");
        // The summary awaited below shows the weight 8 as 8.0.
        size.binding.weightEdit.setText("8");
        size.binding.widthEdit.setText("40");
        size.binding.remarkEdit.setText("30");
        size.binding.lengthEdit.setText("20");
        pause();
        // Saving the size must finish the screen at once; its result then reaches the entry screen
        // only through returnResult.
        shadowOf(size).clickMenuItem(R.id.it);
        assertTrue(size.isFinishing());
        returnResult(entry, size);
        waitForText(entry, "40*30*20*8.0");

        // submit: the entry shows in the list, and its QR code screen shows the entry number's code
        pause();
        shadowOf(entry).clickMenuItem(R.id.is);
        // The submit may finish the screen later than the click, so this polls rather than
        // asserting at once as for the box size.
        waitUntil(entry::isFinishing);
        returnResult(list, entry);
        // The entry number is assigned by the backend, so it is read from the first item of the
        // list endpoint's model. It tells the test which text to wait for and what the QR code
        // must hold.
        String inStoreNo = TestRun.call(seller, "GET", "order/v1/instore/list?orderNo=" + orderNo, null)
                .getAsJsonArray("model").get(0).getAsJsonObject().get("inStoreNo").getAsString();
        waitForText(list, inStoreNo);
        tap(list.findViewById(R.id.lc));
        InStoreQrCodeAct qr = next(list, InStoreQrCodeAct.class);
        waitForText(qr, "Shanghai Pudong Warehouse");
        // The code on screen must carry exactly the entry number.
        assertEquals(inStoreNo, decode(qr));
    }

    @Test
    public void setTheTransportDriverOfAnEntry() throws Exception {
        String seller = TestRun.register("instore-driver-seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register("instore-driver-buyer@example.com", "secret2", "GB");
        String orderNo = paidOrder(seller, buyer);
        // Creates the entry through the backend before logging in, so the home screen already
        // shows an in-store card with this number.
        TestRun.inStore(seller, orderNo);
        String inStoreNo = TestRun.call(seller, "GET", "order/v1/instore/list?orderNo=" + orderNo, null)
                .getAsJsonArray("model").get(0).getAsJsonObject().get("inStoreNo").getAsString();

        // home: the in-store card's header opens the entries; an entry's QR code; its driver
        MainAct main = logIn("instore-driver-seller@example.com", "secret1");
        waitForText(main, inStoreNo);
        tap(TestRun.find(main.getWindow().getDecorView(), InStoreCardView.class).findViewById(R.id.bh));
        InStoreListAct list = next(main, InStoreListAct.class);
        waitForText(list, inStoreNo);
        tap(list.findViewById(R.id.lc));
        InStoreQrCodeAct qr = next(list, InStoreQrCodeAct.class);
        waitForText(qr, "Shanghai Pudong Warehouse");
        tap(qr.findViewById(R.id.m9));
        TransportDriverAct driver = next(qr, TransportDriverAct.class);

        // a phone with letters is refused by its filter; then name, phone and a plate number
        TextView name = driver.findViewById(R.id.driver_name_input), phone = driver.findViewById(R.id.driver_tel_input);
        // A phone text with a letter leaves the field empty, so the filter refuses the whole text
        // rather than dropping the letter.
        phone.setText("1380013800a");
        assertEquals("", phone.getText().toString());
        name.setText("Wang Lei");
        assertEquals("Wang Lei", name.getText().toString());
        phone.setText("13800138000");
        assertEquals("13800138000", phone.getText().toString());
        RecyclerView plates = driver.findViewById(R.id.qp);
        // The plate row appears only once the list has laid out its adapter's items, so this polls
        // until an EditText is found in it.
        waitUntil(() -> TestRun.find(plates, EditText.class) != null);
        TestRun.find(plates, EditText.class).setText("HU-A 1234");
        // a single plate row can't be removed: neither its remove button nor the button's word shows
        assertEquals("HU-A 1234 | Add a plate number", TestRun.texts(plates));
        pause();
        shadowOf(driver).clickMenuItem(R.id.it);
        waitUntil(driver::isFinishing);
        // The driver's details appear on the QR screen only after this result is delivered.
        returnResult(qr, driver);
        waitForText(qr, "Wang Lei");
        waitForText(qr, "13800138000");
        waitForText(qr, "HU-A 1234");
    }

    @Test
    public void openABoxAndItsGoodsThenEditAndDeleteABoxOfAnApplication() throws Exception {
        String seller = TestRun.register("instore-box-seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register("instore-box-buyer@example.com", "secret2", "GB");
        String orderNo = paidOrder(seller, buyer);
        // The box item below needs the id of the order's first item.
        String itemId = TestRun.call(seller, "GET", "order/v1/info/items?orderNo=" + orderNo, null)
                .getAsJsonArray("model").get(0).getAsJsonObject().get("orderItemId").getAsString();
        // Posts an entry straight to the backend: box A-7, 50 by 40 by 30 at 6 kg, holding 3 of
        // the item. The application opened later shows 7 remaining.
        TestRun.call(seller, "POST", "order/v1/instore", "{\"orderNo\":\"" + orderNo + "\",\"boxInfo\":[{\"innerBoxNo\":\"A-7\","
                + "\"depth\":50,\"width\":40,\"height\":30,\"weight\":6,\"boxItems\":[{\"orderItemId\":\"" + itemId + "\",\"itemNum\":3,"
                + "\"itemName\":\"Ceramic mug\",\"itemModel\":\"M-1\"}]}]}");

        // an entry's box: its info, then its goods
        MainAct main = logIn("instore-box-seller@example.com", "secret1");
        waitForText(main, "Awaiting warehousing");
        tap(TestRun.find(main.getWindow().getDecorView(), OrderCardView.class).findViewById(R.id.bh));
        OrderListAct orders = next(main, OrderListAct.class);
        waitForText(orders, orderNo);
        tap(orders.findViewById(R.id.z7));
        InStoreListAct list = next(orders, InStoreListAct.class);
        waitForText(list, "1 pcs");
        // find counts the root itself when it has the type, so index 1 passes over a RecyclerView
        // at qp and takes the first one nested inside it.
        RecyclerView boxes = find(list.findViewById(R.id.qp), RecyclerView.class, 1);
        tap(boxes.getChildAt(0));
        InStoreBoxInfoAct box = next(list, InStoreBoxInfoAct.class);
        waitForText(box, "Ceramic mug");
        tap(box.findViewById(R.id.z6));
        InBoxGoodsListAct goods = next(box, InBoxGoodsListAct.class);
        waitForText(goods, "M-1");
        // goods changed there: the box screen takes the result and keeps the change
        goods.setResult(Activity.RESULT_OK);
        goods.finish();
        TestRun.returnResult(goods, box);
        assertTrue(box.hasChanges);
        box.finish();

        // the entry application of the rest: two boxes of the same size, edit them, delete one after the confirm dialog
        pause();
        shadowOf(list).clickMenuItem(R.id.o6);
        EntryApplicationAct entry = next(list, EntryApplicationAct.class);
        waitForText(entry, "Remaining: 7");
        // Each pass taps wd twice, so the two boxes take 4 of the 7, leaving the "Remaining: 3"
        // awaited below.
        for (String boxNo : new String[]{"B-1", "B-2"}) {
            tap(entry.findViewById(R.id.ra));
            tap(entry.findViewById(R.id.wd));
            tap(entry.findViewById(R.id.wd));
            tap(entry.findViewById(R.id.z8));
            BoxSizeAct size = next(entry, BoxSizeAct.class);
            ((TextView) size.findViewById(R.id.fp)).setText(boxNo);
            size.binding.weightEdit.setText("8");
            size.binding.widthEdit.setText("40");
            size.binding.remarkEdit.setText("30");
            size.binding.lengthEdit.setText("20");
            pause();
            shadowOf(size).clickMenuItem(R.id.it);
            returnResult(entry, size);
        }
        waitForText(entry, "Remaining: 3");
        tap(entry.findViewById(R.id.m3));
        InStoreBoxInfoAct edit = next(entry, InStoreBoxInfoAct.class);
        waitForText(edit, "B-2");
        pause();
        shadowOf(edit).clickMenuItem(R.id.o_);
        tap(find(edit.findViewById(R.id.qp), RecyclerView.class, 0).getChildAt(0).findViewById(R.id.jg));
        tap(edit.findViewById(R.id.cp));
        // The delete tap must have opened the confirm dialog; it is the latest dialog Robolectric
        // has recorded.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pause();
        // Of B-1 and B-2 only one box is left after the confirmed delete.
        assertEquals(1, find(edit.findViewById(R.id.qp), RecyclerView.class, 0).getAdapter().getItemCount());
        pause();
        shadowOf(edit).clickMenuItem(android.R.id.home);
        returnResult(entry, edit);
        // The deleted box's 2 pieces count as remaining again: 3 + 2 = 5.
        waitForText(entry, "Remaining: 5");
    }

    /** An order whose front money the buyer has paid: the seller may box its goods. */
    private static String paidOrder(String seller, String buyer) throws Exception {
        String orderNo = TestRun.order(seller, buyer);
        // The pay password must be set first, as the front-money call sends it as a form field.
        TestRun.setPayPassword(buyer, "123456");
        TestRun.call(buyer, "POST", "order/v1/cash/frontMoney?orderNo=" + orderNo, "payPassword=123456");
        return orderNo;
    }

    /** The text of the QR code the screen shows. */
    private static String decode(InStoreQrCodeAct qr) throws Exception {
        // Throws ClassCastException if the image holds anything other than a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qr_code_image)).getDrawable()).getBitmap();
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Fills the array with ARGB ints, row by row, with a stride of one row width.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // RGBLuminanceSource turns the pixels to grey and HybridBinarizer turns them to black and
        // white. decode throws NotFoundException when no QR code is found.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
    }

    private static void returnResult(Activity to, Activity from) {
        ShadowActivity finished = shadowOf(from);
        // receiveResult uses the intent that started the child to find the request it answers.
        // Call it only after the child has set its result and finished, or the caller sees no
        // result code.
        shadowOf(to).receiveResult(from.getIntent(), finished.getResultCode(), finished.getResultIntent());
        pause();
    }

    private static void tap(View view) {
        assertNotNull(view);
        pause();
        // performClick returns true only when a click listener ran, so this fails on a view that
        // handles no clicks.
        assertTrue(view.performClick());
        pause();
    }

    /** The index-th view of the type, depth first. */
    private static <T extends View> T find(View root, Class<T> type, int index) {
        java.util.List<T> found = new java.util.ArrayList<>();
        collect(root, type, found);
        // Throws IndexOutOfBoundsException when there are no more than index matches.
        return found.get(index);
    }

    private static <T extends View> void collect(View root, Class<T> type, java.util.List<T> found) {
        // The root itself is checked first, ahead of its children.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            // Children are visited in order and each is searched fully before the next, giving
            // depth-first order.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
    }
}

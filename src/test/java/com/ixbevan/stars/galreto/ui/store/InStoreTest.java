package com.ixbevan.stars.galreto.ui.store;

import static com.belldigi.android.TestRun.logIn;
import static com.belldigi.android.TestRun.next;
import static com.belldigi.android.TestRun.waitForText;
import static com.belldigi.android.TestRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;

import app.account.view.InStoreCardView;
import app.account.view.OrderCardView;

@RunWith(RobolectricTestRunner.class)
public class InStoreTest {

    @BeforeClass
    public static void backend() {
        TestRun.backend();
    }

    @Test
    public void applyForWarehouseEntryFromTheOrderList() throws Exception {
        String seller = TestRun.register("i13-entry-seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register("i13-entry-buyer@example.com", "secret2", "GB");
        String orderNo = paidOrder(seller, buyer);

        // home: the order card's header opens the order list; the order's in-store button opens its entries
        MainAct main = logIn("i13-entry-seller@example.com", "secret1");
        waitForText(main, "Awaiting warehousing");
        tap(find(main.getWindow().getDecorView(), OrderCardView.class).findViewById(R.id.bh));
        OrderListAct orders = next(main, OrderListAct.class);
        waitForText(orders, orderNo);
        tap(orders.findViewById(R.id.z7));
        InStoreListAct list = next(orders, InStoreListAct.class);
        waitForText(list, "Nothing here yet");

        // the menu opens the entry application for the order's goods
        idle();
        shadowOf(list).clickMenuItem(R.id.o6);
        EntryApplicationAct entry = next(list, EntryApplicationAct.class);
        waitForText(entry, "Ceramic mug");
        tap(entry.findViewById(R.id.ra));
        for (int i = 0; i < 4; i++) {
            tap(entry.findViewById(R.id.wd));
        }
        assertEquals("4", ((TextView) entry.findViewById(R.id.yf)).getText().toString());

        // pack them in a box of 40 x 30 x 20 cm, 8 kg
        tap(entry.findViewById(R.id.z8));
        BoxSizeAct size = next(entry, BoxSizeAct.class);
        ((TextView) size.findViewById(R.id.fp)).setText("B-1");
        size.binding.weightEdit.setText("8");
        size.binding.widthEdit.setText("40");
        size.binding.remarkEdit.setText("30");
        size.binding.lengthEdit.setText("20");
        idle();
        shadowOf(size).clickMenuItem(R.id.it);
        assertTrue(size.isFinishing());
        returnResult(entry, size);
        waitForText(entry, "40*30*20*8.0");

        // submit: the entry shows in the list, and its QR code screen shows the entry number's code
        idle();
        shadowOf(entry).clickMenuItem(R.id.is);
        waitUntil(entry::isFinishing);
        returnResult(list, entry);
        String inStoreNo = TestRun.call(seller, "GET", "order/v1/instore/list?orderNo=" + orderNo, null)
                .getAsJsonArray("model").get(0).getAsJsonObject().get("inStoreNo").getAsString();
        waitForText(list, inStoreNo);
        tap(list.findViewById(R.id.lc));
        InStoreQrCodeAct qr = next(list, InStoreQrCodeAct.class);
        waitForText(qr, "Shanghai Pudong Warehouse");
        assertEquals(inStoreNo, decode(qr));
    }

    @Test
    public void setTheTransportDriverOfAnEntry() throws Exception {
        String seller = TestRun.register("i13-driver-seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register("i13-driver-buyer@example.com", "secret2", "GB");
        String orderNo = paidOrder(seller, buyer);
        TestRun.inStore(seller, orderNo);
        String inStoreNo = TestRun.call(seller, "GET", "order/v1/instore/list?orderNo=" + orderNo, null)
                .getAsJsonArray("model").get(0).getAsJsonObject().get("inStoreNo").getAsString();

        // home: the in-store card's header opens the entries; an entry's QR code; its driver
        MainAct main = logIn("i13-driver-seller@example.com", "secret1");
        waitForText(main, inStoreNo);
        tap(find(main.getWindow().getDecorView(), InStoreCardView.class).findViewById(R.id.bh));
        InStoreListAct list = next(main, InStoreListAct.class);
        waitForText(list, inStoreNo);
        tap(list.findViewById(R.id.lc));
        InStoreQrCodeAct qr = next(list, InStoreQrCodeAct.class);
        waitForText(qr, "Shanghai Pudong Warehouse");
        tap(qr.findViewById(R.id.m9));
        TransportDriverAct driver = next(qr, TransportDriverAct.class);

        // a phone with letters is refused by its filter; then name, phone and a plate number
        TextView name = driver.findViewById(R.id.driver_name_input), phone = driver.findViewById(R.id.driver_tel_input);
        phone.setText("1380013800a");
        assertEquals("", phone.getText().toString());
        name.setText("Wang Lei");
        assertEquals("Wang Lei", name.getText().toString());
        phone.setText("13800138000");
        assertEquals("13800138000", phone.getText().toString());
        RecyclerView plates = driver.findViewById(R.id.qp);
        waitUntil(() -> find(plates, EditText.class) != null);
        find(plates, EditText.class).setText("HU-A 1234");
        idle();
        shadowOf(driver).clickMenuItem(R.id.it);
        waitUntil(driver::isFinishing);
        returnResult(qr, driver);
        waitForText(qr, "Wang Lei");
        waitForText(qr, "13800138000");
        waitForText(qr, "HU-A 1234");
    }

    /** An order whose front money the buyer has paid: the seller may box its goods. */
    private static String paidOrder(String seller, String buyer) throws Exception {
        String orderNo = TestRun.order(seller, buyer);
        TestRun.setPayPassword(buyer, "123456");
        TestRun.call(buyer, "GET", "order/v1/cash/frontMoney?orderNo=" + orderNo + "&payPassword=123456", null);
        return orderNo;
    }

    /** The text of the QR code the screen shows. */
    private static String decode(InStoreQrCodeAct qr) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qr_code_image)).getDrawable()).getBitmap();
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
    }

    private static void returnResult(Activity to, Activity from) {
        ShadowActivity finished = shadowOf(from);
        shadowOf(to).receiveResult(from.getIntent(), finished.getResultCode(), finished.getResultIntent());
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void tap(View view) {
        assertNotNull(view);
        idle();
        assertTrue(view.performClick());
        idle();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

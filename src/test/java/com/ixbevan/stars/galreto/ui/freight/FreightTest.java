/*
 * Robolectric tests that drive the waybill screens against the test backend. The three cases are:
 * boxes received into warehouse WH-SH-01 become a waybill through three create steps; a waybill's
 * ticket is edited and its four documents are saved; and step three's forwarder form is checked
 * with an empty company. Fixtures are built with HTTP calls through TestRun (register, order,
 * deposit, in-house). The app is then logged in and walked by tapping views, answering started
 * activities with receiveResult, and passing each finished screen's result back to the screen that
 * started it. Each test registers its own accounts under distinct emails, and the session is
 * cleared before each test.
 */
package com.ixbevan.stars.galreto.ui.freight;

import static com.belldigi.android.TestRun.call;
import static com.belldigi.android.TestRun.clickable;
import static com.belldigi.android.TestRun.find;
import static com.belldigi.android.TestRun.logIn;
import static com.belldigi.android.TestRun.next;
import static com.belldigi.android.TestRun.returnResult;
import static com.belldigi.android.TestRun.tap;
import static com.belldigi.android.TestRun.waitForText;
import static com.belldigi.android.TestRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.belldigi.android.TestRun;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ixbevan.stars.galreto.ui.main.MainAct;

import app.account.view.FreightBillListView;
import common.util.BindingAdapters;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FreightTest {

    /**
     * Runs once before the first test of the class, so all tests share one backend and keep apart
     * only by the emails they register.
     */
    @BeforeClass
    public static void backend() {
        TestRun.backend();
    }

    /** Each test starts logged out. */
    @Before
    public void freshApp() throws Exception {
        // Tests log in as different accounts, so a session left by one test is dropped before the
        // next starts.
        BindingAdapters.clearSession();
    }

    /** A seller's order to the buyer, boxed, the deposit paid and the box received in warehouse WH-SH-01. */
    private static String boxInWarehouse(String name) throws Exception {
        String seller = TestRun.register(name + "-seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register(name + "-buyer@example.com", "secret2", "GB");
        String orderNo = TestRun.order(seller, buyer);
        TestRun.inStore(seller, orderNo);
        // The pay password has to exist before the deposit call, which sends the same 123456 as
        // its form body.
        TestRun.setPayPassword(buyer, "123456");
        call(buyer, "POST", "order/v1/cash/frontMoney?orderNo=" + orderNo, "payPassword=123456");
        // The order goes into the warehouse only after the deposit; houseName is the text the
        // warehouse list is later searched for.
        call(buyer, "POST", "order/v1/info/inHouse", "{\"orderNo\":\"" + orderNo + "\",\"houseNo\":\"WH-SH-01\",\"houseName\":"
                + "\"Shanghai Pudong Warehouse\",\"houseAddress\":\"88 Gangcheng Road, Pudong, Shanghai\",\"timeHouse\":0}");
        // The buyer's token is returned, but the one caller ignores it and logs in through the UI
        // instead.
        return buyer;
    }

    private static void menu(Activity activity, int id) {
        // Gives posted main-thread work 600 ms of clock before the click, then idles again so
        // whatever the click posted has run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the spinner's drop-down and picks the row. */
    private static void pick(MaterialSpinner spinner, int row) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // After the same 600 ms idle the drop-down is expanded; performItemClick gets a null view
        // and uses row both as the position and as the id.
        spinner.expand();
        spinner.getListView().performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapRow(RecyclerView list, int position) throws InterruptedException {
        // RecyclerView makes no children until it is measured and laid out, so each poll lays it
        // out at 1080 by 5000 px and checks that the child at position exists; position 1 needs at
        // least two children.
        waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 5000);
            return list.getChildCount() > position;
        });
        tap(clickable(list.getChildAt(position)));
    }

    /** The home page's waybill card, its header tapped. */
    private static FreightBillListAct openWaybills(MainAct main) throws InterruptedException {
        // A one-element array lets the lambda keep the found card, since a captured local must be
        // effectively final.
        View[] card = new View[1];
        waitUntil(() -> (card[0] = find(main.getWindow().getDecorView(), FreightBillListView.class)) != null);
        // The header tap starts the waybill list, which next hands back as FreightBillListAct.
        tap(card[0].findViewById(R.id.bh));
        return next(main, FreightBillListAct.class);
    }

    @Test
    public void boxesInAWarehouseBecomeAWaybillThroughTheThreeSteps() throws Exception {
        // The name ties the fixture's emails to the logIn on the next line.
        boxInWarehouse("freight-create");
        MainAct main = logIn("freight-create-buyer@example.com", "secret2");
        FreightBillListAct list = openWaybills(main);
        // The menu item starts the warehouse list, the first of the screens that lead to a new
        // waybill.
        menu(list, R.id.o6);
        WarehouseListAct warehouses = next(list, WarehouseListAct.class);
        waitForText(warehouses, "Shanghai Pudong Warehouse");
        tapRow(warehouses.findViewById(R.id.qp), 0);
        BoxListInWarehouseAct boxes = next(warehouses, BoxListInWarehouseAct.class);
        waitForText(boxes, "40x30x20cm");
        // Ticking row 0 of the boxes must show 1 selected before the button that goes on to step 1
        // is tapped.
        tapRow(boxes.findViewById(R.id.qp), 0);
        waitForText(boxes, "1 selected");
        tap(boxes.findViewById(R.id.y4));

        // step 1: way type, destination (the country search answered as it answers), port, containers
        CreateFreightStepAct1 step1 = next(boxes, CreateFreightStepAct1.class);
        // The three container specs have to be loaded before the spec dialog below can offer them.
        waitUntil(() -> step1.containerSpecs.size() == 3);
        Intent picked = new Intent().putExtra("freight_order_country_name", "Germany").putExtra("freight_order_country_code", "DE")
                .putExtra("freight_order_city_name", "Hamburg");
        // the destination chosen under way type 1 gives the ports once way type 3 is picked
        tap(step1.binding.body);
        tap(step1.binding.countView);
        // getNextStartedActivity takes the picker's request off the queue, so the second answer
        // below pairs with the request made by the second countView tap.
        shadowOf(step1).receiveResult(shadowOf(step1).getNextStartedActivity(), Activity.RESULT_OK, picked);
        tap(step1.binding.filter);
        waitUntil(() -> step1.binding.secondSpinner.getText().toString().equals("Hamburg"));
        tap(step1.binding.countView);
        shadowOf(step1).receiveResult(shadowOf(step1).getNextStartedActivity(), Activity.RESULT_OK, picked);
        waitUntil(() -> step1.binding.secondSpinner.getText().toString().equals("Hamburg"));
        // The port is picked only after secondSpinner shows Hamburg, and row 0 of filterSpinner is
        // taken.
        pick(step1.binding.filterSpinner, 0);
        tap(step1.binding.form);
        Dialog specs = ShadowDialog.getLatestDialog();
        // Row 1 of the spec list is expected to put 40GP on step 1, which the waitForText below
        // checks.
        tapRow(specs.findViewById(R.id.qp), 1);
        tap(specs.findViewById(R.id.wd));
        tap(specs.findViewById(R.id.zo));
        waitForText(step1, "40GP");
        tap(step1.findViewById(R.id.zo));

        // step 2: receiver and notify party
        CreateFreightStepAct2 step2 = next(step1, CreateFreightStepAct2.class);
        assertEquals("Next", step2.binding.tvLabel1.getText().toString());
        // The receiver's name is set here because the waybill list is later searched for Hans
        // Buyer to find the new waybill.
        step2.binding.etInput3.setText("Hans Buyer");
        step2.binding.etInput1.setText("Am Sandtorkai 1, Hamburg");
        step2.binding.etInput4.setText("40123456");
        step2.binding.etInput2.setText("hans@example.com");
        step2.binding.etInput6.setText("Greta Notify");
        step2.binding.etInput5.setText("Hafenstrasse 2, Hamburg");
        step2.binding.etInput7.setText("40654321");
        tap(step2.findViewById(R.id.zo));

        // step 3: the forwarder, the terms agreed, the waybill made
        CreateFreightStepAct3 step3 = next(step2, CreateFreightStepAct3.class);
        step3.binding.edt3.setText("Blue Ocean Logistics");
        step3.binding.edt2.setText("Li Wei");
        step3.binding.edt4.setText("21998877");
        step3.binding.edt1.setText("ops@blueocean.example.com");
        tap(step3.findViewById(R.id.zo));
        // With every field filled, the button opens the terms dialog; its rb_ view is tapped
        // before btnConfirm.
        Dialog terms = ShadowDialog.getLatestDialog();
        tap(terms.findViewById(R.id.rb_));
        tap(terms.findViewById(R.id.btnConfirm));
        // The terms dialog stays the latest until the next one appears, so the wait needs both a
        // different dialog and one that is showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != terms && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("OK", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        // Results go back from the deepest screen outward, step 3 to step 2 to step 1 to the box
        // list, each reaching the screen that started it; the box list then opens the new
        // waybill's detail.
        returnResult(step3, step2);
        returnResult(step2, step1);
        returnResult(step1, boxes);

        FreightBillInfoAct info = next(boxes, FreightBillInfoAct.class);
        waitForText(info, "Hamburg");
        waitForText(info, "Waiting for quote");
        waitForText(info, "40GP");
        waitForText(info, "8.0Kg");
        returnResult(boxes, warehouses);
        // The warehouse list is finished before its result is passed to the waybill list, which
        // then shows the receiver.
        warehouses.finish();
        returnResult(warehouses, list);
        waitForText(list, "Hans Buyer");

        // the operators declare it for export: its tab lists it
        TestRun.server.moveWaybill(info.freightNo, 1);
        // The test server moves the waybill to status 1 just before this line, and that status is
        // expected to list it on the second tab, index 1.
        list.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The current fragment may have no view until the tab switch has run, so both the view and
        // its text are polled.
        waitUntil(() -> list.pageAdapter.currentFragment.getView() != null
                && TestRun.textsOf(list.pageAdapter.currentFragment.getView()).contains("Hans Buyer"));
    }

    @Test
    public void aWaybillsTicketIsEditedAndItsFourDocumentsDownload() throws Exception {
        String seller = TestRun.register("freight-ticket-seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register("freight-ticket-buyer@example.com", "secret2", "GB");
        // two orders' boxes on one waybill
        TestRun.setPayPassword(buyer, "123456");
        StringBuilder boxIds = new StringBuilder();
        // The pay password was set once before this loop because both deposits send 123456. Each
        // order is stored, paid and moved into WH-SH-01 without a house name, so the warehouse
        // holds boxes from both orders.
        for (String orderNo : new String[]{TestRun.order(seller, buyer), TestRun.order(seller, buyer)}) {
            TestRun.inStore(seller, orderNo);
            call(buyer, "POST", "order/v1/cash/frontMoney?orderNo=" + orderNo, "payPassword=123456");
            call(buyer, "POST", "order/v1/info/inHouse", "{\"orderNo\":\"" + orderNo + "\",\"houseNo\":\"WH-SH-01\",\"timeHouse\":0}");
        }
        for (com.google.gson.JsonElement box : call(buyer, "GET", "order/v1/way/houseItems?houseNo=WH-SH-01", null).getAsJsonArray("model")) {
            // The ids are joined with commas and no leading comma: ids 7 and 8 give "7,8", which
            // fills the boxIds JSON array below.
            boxIds.append(boxIds.length() == 0 ? "" : ",").append(box.getAsJsonObject().get("boxId").getAsLong());
        }
        // The waybill is made over HTTP here, without the three steps, for Hans Buyer in Hamburg,
        // Germany.
        call(buyer, "POST", "order/v1/way", "{\"recvName\":\"Hans Buyer\",\"destCityName\":\"Hamburg\",\"destCountryName\":\"Germany\",\"boxIds\":[" + boxIds + "]}");
        MainAct main = logIn("freight-ticket-buyer@example.com", "secret2");
        waitForText(main, "Hamburg Germany");
        // The home page's waybill card is expected to show this waybill as Hamburg Germany, and
        // its first row opens the detail.
        tapRow(((FreightBillListView) find(main.getWindow().getDecorView(), FreightBillListView.class)).binding.recyclerView, 0);
        FreightBillInfoAct info = next(main, FreightBillInfoAct.class);
        waitForText(info, "Waiting for quote");

        // the ticket, in yuan (25 USD a mug): each box's goods declared under a new name, saved and read back
        tap(info.findViewById(R.id.a1p));
        FreightTicketEditorAct editor = next(info, FreightTicketEditorAct.class);
        waitForText(editor, "¥177.50");
        RecyclerView groups = editor.findViewById(R.id.qq);
        for (String declared : new String[]{"Wall hangings, woven", "Tableware"}) {
            // Row 0 is laid out again each round because the previous rename's save may have
            // rebuilt the list.
            waitUntil(() -> {
                groups.measure(0, 0);
                groups.layout(0, 0, 1080, 5000);
                return groups.getChildCount() > 0;
            });
            // sf and then wj are tapped on row 0 to reach the rename dialog.
            tap(groups.getChildAt(0).findViewById(R.id.sf));
            tap(groups.getChildAt(0).findViewById(R.id.wj));
            // the rename dialog, not the loading dialog that the last save may have left as the latest
            Dialog name = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.gf) != null).reduce((a, b) -> b).get();
            ((TextView) name.findViewById(R.id.gf)).setText(declared);
            tap(name.findViewById(R.id.a0u));
            // A round ends only when the editor shows the new name, so the second rename starts
            // after the first save has come back.
            waitForText(editor, declared);
        }
        String wayNo = info.freightNo;
        // The bill is read back over HTTP: two adjusted items, the second renamed Tableware, and
        // the bill's total.
        JsonObject bill = call(buyer, "GET", "order/v1/way/feeBillDetail?wayOrderNo=" + wayNo, null).getAsJsonObject("model");
        assertEquals(2, bill.getAsJsonArray("adjustItems").size());
        assertEquals("Tableware", bill.getAsJsonArray("adjustItems").get(1).getAsJsonObject().get("boxItemName").getAsString());
        assertEquals(3550, bill.get("totalMoney").getAsDouble(), 0.001);

        // the documents: invoice, box bill, contract and contract detail, as PDF or as a spreadsheet
        tap(info.findViewById(R.id.a1o));
        FreightTicketInfoAct documents = next(info, FreightTicketInfoAct.class);
        // The permission is granted before any download, so saving to external storage needs no
        // prompt.
        shadowOf(documents.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String[] names = {"invoice.pdf", "boxBill.csv", "contract.pdf", "contractDetail.csv"};
        // Even i picks the a0b option and odd i picks the yq option, matching names: 0
        // invoice.pdf, 1 boxBill.csv, 2 contract.pdf, 3 contractDetail.csv.
        for (int i = 0; i < 4; i++) {
            tapRow(documents.findViewById(R.id.qp), i);
            tap(ShadowDialog.getLatestDialog().findViewById(i % 2 == 0 ? R.id.a0b : R.id.yq));
            String file = names[i];
            // While no toast has been shown, String.valueOf gives "null", which never ends with a
            // file name, so the wait keeps polling.
            waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith(file));
            // The toast reads "Saved to " followed by the path, and cutting those 9 characters
            // leaves the saved file's path.
            String path = ShadowToast.getTextOfLatestToast().toString().substring("Saved to ".length());
            // ISO-8859-1 maps each byte to one char, so a binary PDF reads without decoding errors
            // and content.length() equals the file's byte count.
            String content = new String(java.nio.file.Files.readAllBytes(new java.io.File(path).toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
            System.out.println("Downloaded " + path + ": " + content.length() + " bytes");
            // a spreadsheet's name with a comma stays one field
            assertTrue(content, content.contains(file.endsWith(".pdf") ? "%PDF" : ",\"Wall hangings, woven\","));
        }
    }

    @Test
    public void stepThreeWithTheCompanyEmptySaysSoThenSavesTheForwarder() throws Exception {
        String seller = TestRun.register("freight-org-seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register("freight-org-buyer@example.com", "secret2", "GB");
        // After shipOrder the home page is expected to list a waybill to Hamburg Germany for this
        // buyer.
        TestRun.shipOrder(seller, buyer, TestRun.order(seller, buyer));
        MainAct main = logIn("freight-org-buyer@example.com", "secret2");
        waitForText(main, "Hamburg Germany");
        tapRow(((FreightBillListView) find(main.getWindow().getDecorView(), FreightBillListView.class)).binding.recyclerView, 0);
        FreightBillInfoAct info = next(main, FreightBillInfoAct.class);
        waitForText(info, "Waiting for quote");

        // From the detail, this button opens step 3 on its own, without steps 1 and 2.
        tap(info.findViewById(R.id.a1_));
        CreateFreightStepAct3 step3 = next(info, CreateFreightStepAct3.class);
        step3.binding.edt2.setText("Li Wei");
        step3.binding.edt4.setText("21998877");
        step3.binding.edt1.setText("ops@blueocean.example.com");
        // The latest dialog is recorded so the checks below can tell whether a save opened a new
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(step3.findViewById(R.id.zo));
        assertEquals("Please enter the forwarder's company name", ShadowToast.getTextOfLatestToast());
        // Identity comparison: with the company empty, the save stops at the toast and shows no
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() == before);

        step3.binding.edt3.setText("Blue Ocean Logistics");
        tap(step3.findViewById(R.id.zo));
        // With the company filled in, the save goes on to a confirmation dialog, which must differ
        // from the one recorded before.
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        returnResult(step3, info);
        // The forwarder is read back from the waybill to prove that the company and email were
        // stored.
        JsonObject way = call(buyer, "GET", "order/v1/way?wayOrderNo=" + info.freightNo, null).getAsJsonObject("model");
        assertEquals("Blue Ocean Logistics", way.get("wayOrgName").getAsString());
        assertEquals("ops@blueocean.example.com", way.get("wayOrgEmail").getAsString());
    }
}

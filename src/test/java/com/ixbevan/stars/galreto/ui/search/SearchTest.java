/*
 * Robolectric tests of the search pickers: a counterpart, a warehouse, a unit, an HS code and a
 * port's country and city. Each test reaches a screen that starts a picker for a result, builds
 * that picker from its own Intent, and types into its h4 field. It then checks the "No results"
 * state or a filtered row count, taps a row, and uses returnResult to hand the choice back. The
 * test ends by checking the caller now shows the chosen value. Lists are measured and laid out by
 * hand at 1080 by up to 5000 pixels, so their rows exist as children before they are counted or
 * tapped.
 */
package com.ixbevan.stars.galreto.ui.search;

import static com.belldigi.android.TestRun.call;
import static com.belldigi.android.TestRun.clickable;
import static com.belldigi.android.TestRun.find;
import static com.belldigi.android.TestRun.logIn;
import static com.belldigi.android.TestRun.next;
import static com.belldigi.android.TestRun.returnResult;
import static com.belldigi.android.TestRun.tap;
import static com.belldigi.android.TestRun.textsOf;
import static com.belldigi.android.TestRun.waitForText;
import static com.belldigi.android.TestRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.belldigi.android.TestRun;
import com.ixbevan.stars.galreto.ui.freight.BoxListInWarehouseAct;
import com.ixbevan.stars.galreto.ui.freight.CreateFreightStepAct1;
import com.ixbevan.stars.galreto.ui.freight.FreightBillListAct;
import com.ixbevan.stars.galreto.ui.freight.WarehouseListAct;
import com.ixbevan.stars.galreto.ui.goods.AddMyGoodsAct;
import com.ixbevan.stars.galreto.ui.goods.HSCodePickerAct;
import com.ixbevan.stars.galreto.ui.goods.MyGoodsListAct;
import com.ixbevan.stars.galreto.ui.main.MainAct;
import com.ixbevan.stars.galreto.ui.my.SettingsAct;
import com.ixbevan.stars.galreto.ui.my.UserInfoAct;
import com.ixbevan.stars.galreto.ui.order.CreateOrderStepAct1;
import com.ixbevan.stars.galreto.ui.order.OrderDetailAct;
import com.ixbevan.stars.galreto.ui.order.OrderListAct;
import com.ixbevan.stars.galreto.ui.order.OrderWareHouseChangeAct;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.account.view.OrderCardView;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void backend() {
        TestRun.backend();
    }

    /** The picker the caller asked for a result, created from the caller's own Intent. */
    private static <T extends Activity> T picker(Activity caller, Class<T> type) {
        // Takes the next Intent the caller started for a result, checks it targets the expected
        // class, and builds the picker from it so the picker gets the caller's extras.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity picker, String text) {
        // Idles before and after setting the text so pending work finishes and the list reacts to
        // the change before the next check.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) picker.findViewById(R.id.h4)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and taps the row that shows the text. */
    private static void tapRow(Activity picker, String text) throws InterruptedException {
        RecyclerView list = picker.findViewById(R.id.qp);
        View[] row = new View[1];
        waitUntil(() -> {
            // Measuring and laying out again on every poll picks up rows the adapter added since
            // the last try.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 5000);
            // Cleared on each poll so a match from an earlier layout is not reused.
            row[0] = null;
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                if (textsOf(list.getChildAt(i)).contains(text)) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        // TestRun.clickable finds the clickable view for the row, and that view is tapped.
        tap(clickable(row[0]));
    }

    /**
     * Counts only laid-out rows that have a clickable view, so a row without one is not counted;
     * the empty-state checks expect 0.
     */
    private static int rows(Activity picker) {
        RecyclerView list = picker.findViewById(R.id.qp);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (clickable(list.getChildAt(i)) != null) {
                n++;
            }
        }
        return n;
    }

    private static OrderListAct openOrderList(MainAct main) throws Exception {
        // The home screen's order card appears asynchronously; its bh view opens the order list.
        waitUntil(() -> find(main.getWindow().getDecorView(), OrderCardView.class) != null);
        tap(find(main.getWindow().getDecorView(), OrderCardView.class).findViewById(R.id.bh));
        return next(main, OrderListAct.class);
    }

    /**
     * Walks home, then settings, profile and the goods list, to the add-goods screen, taking each
     * screen that the previous tap started.
     */
    private static AddMyGoodsAct addMyGoods(MainAct main) {
        tap(main, R.id.l3);
        SettingsAct settings = next(main, SettingsAct.class);
        tap(settings, R.id.a2v);
        UserInfoAct profile = next(settings, UserInfoAct.class);
        tap(profile, R.id.a2w);
        MyGoodsListAct list = next(profile, MyGoodsListAct.class);
        tap(list, R.id.xh);
        return next(list, AddMyGoodsAct.class);
    }

    @Test
    public void aCounterpartFoundByNameGoesToTheNewOrderAndANameWithoutMatchShowsTheEmptyState() throws Exception {
        TestRun.register("search-entity-seller@example.com", "secret1", "SHOP");
        TestRun.register("search-entity-buyer@example.com", "secret2", "GB");
        OrderListAct list = openOrderList(logIn("search-entity-buyer@example.com", "secret2"));
        // Runs 600 ms of looper time before the menu click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        shadowOf(list).clickMenuItem(R.id.o6);
        CreateOrderStepAct1 step1 = next(list, CreateOrderStepAct1.class);
        tap(step1, R.id.wf);
        SearchAct search = picker(step1, SearchAct.class);
        // the clear button and its word show only while there is text to clear
        assertFalse(TestRun.texts(search).contains("Clear"));

        type(search, "search-nobody");
        // Typing brings up both the clear control and the empty state.
        waitForText(search, "Clear");
        waitForText(search, "No results");
        assertEquals(0, rows(search));

        // A partial name is enough for the seller's row to appear.
        type(search, "search-entity-se");
        tapRow(search, "search-entity-seller");
        // Hands the picker's result to the order step, which must then show the chosen seller.
        returnResult(search, step1);
        waitForText(step1, "search-entity-seller");
    }

    @Test
    public void aWarehouseFoundByNameGoesToTheOrdersWarehouseChangeAndANameWithoutMatchShowsTheEmptyState() throws Exception {
        String seller = TestRun.register("search-house-seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register("search-house-buyer@example.com", "secret2", "GB");
        TestRun.order(seller, buyer);
        OrderListAct list = openOrderList(logIn("search-house-buyer@example.com", "secret2"));
        // The orders are listed inside the list adapter's current fragment, not directly in the
        // activity.
        RecyclerView orders = list.adapter.currentFragment.getView().findViewById(R.id.qp);
        waitUntil(() -> orders.getChildCount() > 0);
        tap(clickable(orders.getChildAt(0)));
        OrderDetailAct detail = next(list, OrderDetailAct.class);
        // The order starts in the Shanghai warehouse, so the later Yiwu check proves the change.
        waitForText(detail, "Shanghai Pudong Warehouse");
        tap(detail, R.id.a1_);
        OrderWareHouseChangeAct house = next(detail, OrderWareHouseChangeAct.class);
        tap(house, R.id.a0v);
        SearchAct search = picker(house, SearchAct.class);

        // Before anything is typed the picker already lists warehouses.
        waitForText(search, "Shenzhen Yantian Warehouse");
        type(search, "Atlantis");
        waitForText(search, "No results");
        assertEquals(0, rows(search));

        type(search, "Yiwu");
        tapRow(search, "Yiwu International Warehouse");
        returnResult(search, house);
        waitForText(house, "Yiwu International Warehouse");
    }

    @Test
    public void aUnitFilteredByNameGoesToTheNewGoods() throws Exception {
        TestRun.register("search-unit@example.com", "secret1", "SHOP");
        AddMyGoodsAct add = addMyGoods(logIn("search-unit@example.com", "secret1"));
        tap(add, R.id.gh);
        SearchAct search = picker(add, SearchAct.class);
        // The unfiltered list holds Piece; the screen ends up showing Kilogram, the last row
        // tapped.
        tapRow(search, "Piece");

        type(search, "kilo");
        // "kilo" leaves exactly one row, the Kilogram row.
        waitUntil(() -> rows(search) == 1);
        tapRow(search, "Kilogram");
        returnResult(search, add);
        waitForText(add, "Kilogram");
    }

    @Test
    public void anHsCodeSearchedInsideItsClassGoesThroughTheClassTreeToTheNewGoodsAndNoMatchShowsTheEmptyState() throws Exception {
        TestRun.register("search-hs@example.com", "secret1", "SHOP");
        AddMyGoodsAct add = addMyGoods(logIn("search-hs@example.com", "secret1"));
        tap(add, R.id.i7);
        HSCodePickerAct tree = next(add, HSCodePickerAct.class);
        // Kept so the tree's result can be delivered to the add-goods screen by hand after the
        // tree finishes.
        Intent treeIntent = tree.getIntent();
        waitForText(tree, "Machinery and electrical");
        ExpandableListView groups = tree.findViewById(R.id.qp);
        // Two levels of the class tree are opened; the second tap starts the search picker inside
        // that class.
        tapTreeRow(groups, "Machinery and electrical");
        waitForText(tree, "Machines");
        tapTreeRow(groups, "Machines");
        SearchAct search = picker(tree, SearchAct.class);

        type(search, "zeppelin");
        waitForText(search, "No results");
        assertEquals(0, rows(search));

        type(search, "wash");
        tapRow(search, "8450110000");
        returnResult(search, tree);
        // The tree finishes itself once it has the search result.
        assertTrue(tree.isFinishing());
        // The tree's result code and data are passed to the add-goods screen, which must then show
        // the code.
        shadowOf(add).receiveResult(treeIntent, shadowOf(tree).getResultCode(), shadowOf(tree).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        waitForText(add, "8450110000");
    }

    private static void tapTreeRow(ListView list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // Only the visible children are checked; the row's adapter position is the first visible
        // position plus its child index.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (textsOf(row).contains(text)) {
                // Runs 600 ms of looper time before the item click.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                list.performItemClick(row, list.getFirstVisiblePosition() + i, list.getItemIdAtPosition(list.getFirstVisiblePosition() + i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails when no visible row shows the text.
        throw new AssertionError("no row \"" + text + "\"");
    }

    @Test
    public void aPortCountryAndCityGoToTheWaybillsFirstStep() throws Exception {
        String seller = TestRun.register("search-port-seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register("search-port-buyer@example.com", "secret2", "GB");
        String orderNo = TestRun.order(seller, buyer);
        // The seller puts the order in store, and the buyer pays the front money with a freshly
        // set pay password and records the order as in the Shanghai warehouse, so a waybill can
        // start from there.
        TestRun.inStore(seller, orderNo);
        TestRun.setPayPassword(buyer, "123456");
        call(buyer, "POST", "order/v1/cash/frontMoney?orderNo=" + orderNo, "payPassword=123456");
        call(buyer, "POST", "order/v1/info/inHouse", "{\"orderNo\":\"" + orderNo + "\",\"houseNo\":\"WH-SH-01\",\"houseName\":"
                + "\"Shanghai Pudong Warehouse\",\"houseAddress\":\"88 Gangcheng Road, Pudong, Shanghai\",\"timeHouse\":0}");
        MainAct main = logIn("search-port-buyer@example.com", "secret2");
        View[] card = new View[1];
        // Assigning inside the lambda goes through a one-element array, since a lambda cannot
        // assign a local variable.
        waitUntil(() -> (card[0] = find(main.getWindow().getDecorView(), app.account.view.FreightBillListView.class)) != null);
        tap(card[0].findViewById(R.id.bh));
        FreightBillListAct bills = next(main, FreightBillListAct.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        shadowOf(bills).clickMenuItem(R.id.o6);
        WarehouseListAct warehouses = next(bills, WarehouseListAct.class);
        tapRow(warehouses, "Shanghai Pudong Warehouse");
        BoxListInWarehouseAct boxes = next(warehouses, BoxListInWarehouseAct.class);
        tapRow(boxes, "40x30x20cm");
        // The selection counter confirms the box row was chosen before continuing.
        waitForText(boxes, "1 selected");
        tap(boxes, R.id.y4);
        CreateFreightStepAct1 step1 = next(boxes, CreateFreightStepAct1.class);
        // Waits for three container specs to load before the first step is used.
        waitUntil(() -> step1.containerSpecs.size() == 3);
        tap(step1.binding.filter);
        tap(step1.binding.countView);

        SearchPortCountryAct countries = picker(step1, SearchPortCountryAct.class);
        // Before typing, the country list holds more than one row.
        waitUntil(() -> rows(countries) > 1);
        type(countries, "germ");
        waitUntil(() -> rows(countries) == 1);
        // Choosing a country starts a second picker for the city from the country picker.
        tapRow(countries, "Germany");
        SearchAct cities = picker(countries, SearchAct.class);
        type(cities, "ham");
        tapRow(cities, "Hamburg");
        // Results go back in reverse order: city to country picker, then country picker to the
        // first step.
        returnResult(cities, countries);
        returnResult(countries, step1);
        waitForText(step1, "Germany Hamburg");
        // The step stores the country code and the city name as codes on its order data.
        assertEquals("DE", step1.orderDto.destCountryCode);
        assertEquals("Hamburg", step1.orderDto.destCityCode);
        waitUntil(() -> step1.binding.secondSpinner.getText().toString().equals("Hamburg"));
    }
}

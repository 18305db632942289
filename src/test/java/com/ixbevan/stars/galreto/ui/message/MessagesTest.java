/*
 * Robolectric tests that drive the message screens and a web page against a backend started once
 * for the class. Each test registers users through TestRun, logs in, and moves between screens by
 * tapping views. Each started Intent is turned into a live activity with
 * Robolectric.buildActivity. The tests check both what the screens show and what the backend
 * reports: unread notices come from msg/v1/inner/sum and chat history from msg/v1/inner/list.
 * Every helper shares the main looper, so taps advance its clock before clicking and idle it
 * afterwards, letting queued work run before the next assertion.
 */
package com.ixbevan.stars.galreto.ui.message;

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
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.belldigi.android.TestRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixbevan.stars.galreto.ui.account.BalanceInfoAct;
import com.ixbevan.stars.galreto.ui.freight.FreightBillInfoAct;
import com.ixbevan.stars.galreto.ui.main.MainAct;
import com.ixbevan.stars.galreto.ui.my.AboutAct;
import com.ixbevan.stars.galreto.ui.my.SettingsAct;
import com.ixbevan.stars.galreto.ui.my.UserInfoAct;
import com.ixbevan.stars.galreto.ui.order.OrderDetailAct;
import com.ixbevan.stars.galreto.ui.store.InStoreQrCodeAct;
import com.ixbevan.stars.galreto.ui.web.WeWebAct;

import common.util.BindingAdapters;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @BeforeClass
    public static void backend() {
        TestRun.backend();
    }

    @Test
    public void businessMessagesListOpenTheirOrderAndAreRead() throws Exception {
        // The string register returns is later passed as the token to TestRun.call, through
        // unreadNotices and history.
        String seller = TestRun.register("messages-biz-seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register("messages-biz-buyer@example.com", "secret2", "GB");
        String orderNo = TestRun.order(seller, buyer);
        TestRun.shipOrder(seller, buyer, orderNo);

        // the home badge counts the seller's unread notices; it opens the messages
        int unread = unreadNotices(seller);
        // Three notices are opened below and each lowers the count by one, so more than two must
        // be unread.
        assertTrue(unread > 2);
        MainAct main = logIn("messages-biz-seller@example.com", "secret1");
        TextView badge = main.findViewById(R.id.zk);
        // getText returns a CharSequence, so the expected count is compared as a string through
        // contentEquals.
        waitUntil(() -> String.valueOf(unread).contentEquals(badge.getText()) && badge.isShown());
        MyMessageAct messages = openMessages(main);

        // the Notices tab lists the notices from the backend; each opens what it names and is read
        tab(messages, "Notices");
        waitForText(messages, "messages-biz-buyer created order " + orderNo);
        // Opening a notice asserts the target screen and its order-number extra; waiting on the
        // backend count then shows the tap marked that notice read.
        OrderDetailAct detail = openNotice(messages, "created order", OrderDetailAct.class, "ORDER_NUM", orderNo);
        waitForText(detail, "Ceramic mug");
        waitUntil(() -> unreadNotices(seller) == unread - 1);

        // A null value only requires the extra to be present; openNotice rejects an extra whose
        // string form is "null".
        openNotice(messages, "is in the warehouse", InStoreQrCodeAct.class, "in_store_no_key", null);
        waitUntil(() -> unreadNotices(seller) == unread - 2);

        // The text is matched as a substring of the row, trailing space included.
        openNotice(messages, "Cash ", BalanceInfoAct.class, "currency_name_key", "USD");
        waitUntil(() -> unreadNotices(seller) == unread - 3);

        // back on the home page the badge falls
        messages.finish();
        // MyMessageAct was started for a result, so finishing it is followed by handing main a
        // cancelled result by hand; the badge check waits for main to react.
        backTo(main, messages);
        // With unread at 5 the badge must read "2"; only when unread was exactly 3 may the badge
        // be hidden instead.
        waitUntil(() -> String.valueOf(unread - 3).contentEquals(badge.getText()) || (unread == 3 && !badge.isShown()));

        // the buyer's notice of the waybill opens the waybill
        BindingAdapters.clearSession();
        // Empties the started-intent queue so no later lookup returns an Intent the seller's
        // screens started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens the seller's session started are behind us
        }
        // Read before the buyer opens anything, as the baseline for the drop of one checked at the
        // end.
        int buyerUnread = unreadNotices(buyer);
        MainAct buyerMain = logIn("messages-biz-buyer@example.com", "secret2");
        MyMessageAct buyerMessages = openMessages(buyerMain);
        tab(buyerMessages, "Notices");
        waitForText(buyerMessages, "was created");
        openNotice(buyerMessages, "Waybill ", FreightBillInfoAct.class, "freight_no_key", null);
        waitUntil(() -> unreadNotices(buyer) == buyerUnread - 1);
    }

    /** Taps the notice row showing the text; the screen it opens, with the extra it names. */
    private static <T extends Activity> T openNotice(MyMessageAct messages, String text, Class<T> screen, String key, String value) {
        // Only rows currently attached to the RecyclerView are searched, so the notice must
        // already be laid out.
        RecyclerView list = list(messages, SysMsgListFragment.class);
        View row = null;
        // withText searches each row's views by substring; the loop stops at the first row that
        // matches.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            row = withText(list.getChildAt(i), text) != null ? list.getChildAt(i) : null;
        }
        assertNotNull("no notice " + text, row);
        // Advances the looper a second before clicking, the same spacing tap() puts between taps.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(row.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(messages).getNextStartedActivity();
        assertNotNull(text + " opened nothing", opened);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        // String.valueOf turns a missing extra into "null", which the next check treats as absent
        // when no value is expected.
        String extra = String.valueOf(opened.getExtras().get(key));
        assertTrue(key + "=" + extra, value == null ? !"null".equals(extra) : value.equals(extra));
        // setup takes the built screen through create, start and resume, and the live activity is
        // returned for further checks.
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    @Test
    public void aChatShowsTheHistoryAndSendsAMessage() throws Exception {
        String seller = TestRun.register("messages-chat-seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register("messages-chat-buyer@example.com", "secret2", "GB");
        // The buyer sends both messages through the backend in this order, so the chat must list
        // "Is the mug in stock?" at position 0.
        TestRun.call(buyer, "POST", "msg/v1/inner/send", "{\"userId\":\"" + TestRun.userId(seller) + "\",\"content\":\"Is the mug in stock?\"}");
        TestRun.call(buyer, "POST", "msg/v1/inner/send", "{\"userId\":\"" + TestRun.userId(seller) + "\",\"content\":\"And in blue?\"}");

        MainAct main = logIn("messages-chat-seller@example.com", "secret1");
        MyMessageAct messages = openMessages(main);
        waitForText(messages, "And in blue?");
        // The first row of the chats tab is taken as the conversation with the buyer.
        View row = list(messages, BizMsgFragment.class).getLayoutManager().findViewByPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(row.performClick());
        shadowOf(Looper.getMainLooper()).idle();

        // the chat shows the history with the buyer, oldest first
        ChatListAct chat = next(messages, ChatListAct.class);
        waitForText(chat, "And in blue?");
        RecyclerView list = chat.findViewById(R.id.qp);
        assertEquals("Is the mug in stock?", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.zf)).getText().toString());

        // pulling down asks for the next, older page: there is none, so the history stays as it was
        chat.refreshLayout.autoRefresh();
        // Waits for the chat's page field to reach 3, the sign the refresh was handled, before
        // checking nothing was added.
        waitUntil(() -> chat.page == 3);
        assertEquals(2, list.getAdapter().getItemCount());

        // an empty message is not sent
        tap(chat, R.id.a0y);
        // Runs half a second of looper time so any send would have reached the backend before the
        // count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(2, history(seller, buyer).size());

        // a message sent shows at the bottom and is on the backend
        ((TextView) chat.findViewById(R.id.gp)).setText("Yes, 200 pieces.");
        tap(chat, R.id.a0y);
        // The sent message is the third item, so the test waits for a view at position 2.
        waitUntil(() -> list.getLayoutManager().findViewByPosition(2) != null);
        View last = list.getLayoutManager().findViewByPosition(2);
        assertEquals("Yes, 200 pieces.", ((TextView) last.findViewById(R.id.zf)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        JsonArray onBackend = history(seller, buyer);
        assertEquals(3, onBackend.size());
        // After a send the input field is emptied.
        assertEquals("", ((TextView) chat.findViewById(R.id.gp)).getText().toString());
    }

    @Test
    public void theWebPageLoadsWithItsTitle() throws Exception {
        TestRun.register("messages-web@example.com", "secret1", "SHOP");
        MainAct main = logIn("messages-web@example.com", "secret1");
        // The home layout fills in asynchronously, so l3 must exist before it is tapped.
        waitUntil(() -> main.findViewById(R.id.l3) != null);
        // Each tap returns its activity, and next picks up the screen that tap started.
        SettingsAct settings = next(tap(main, R.id.l3), SettingsAct.class);
        UserInfoAct info = next(tap(settings, R.id.a2v), UserInfoAct.class);
        AboutAct about = next(tap(info, R.id.bl), AboutAct.class);
        WeWebAct web = next(tap(about, R.id.bq), WeWebAct.class);

        WebView view = web.findViewById(R.id.a3d);
        String url = shadowOf(view).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/static/page/privacy_agreement/en.html"));
        TextView title = web.findViewById(R.id.center_text);
        assertEquals("Privacy Policy", title.getText().toString());
        // A second button on the same About screen opens another web screen, which has its own
        // title.
        WeWebAct factoring = next(tap(about, R.id.bn), WeWebAct.class);
        assertEquals("Factoring Agreement", ((TextView) factoring.findViewById(R.id.center_text)).getText().toString());

        // as Android calls the app's clients when the page loads: links stay in the page, the app's title stays
        assertTrue(!shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url));
        // The page's own title is fed to the chrome client; the toolbar must keep the app's title.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "Privacy");
        assertEquals("Privacy Policy", title.getText().toString());
    }

    /** A user's tap, a moment after the previous one. */
    private static <T extends Activity> T tap(T activity, int id) {
        // Advancing the clock by a second first means each click is never immediately after the
        // previous one; the activity is returned so calls chain into next().
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return click(activity, id);
    }

    private static MyMessageAct openMessages(MainAct main) throws Exception {
        waitUntil(() -> main.findViewById(R.id.lj) != null);
        tap(main, R.id.lj);
        // The messages screen is started for a result, which is why backTo answers main through
        // receiveResult.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the badge started nothing", started);
        assertEquals(MyMessageAct.class.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyMessageAct.class, started.intent).setup().get();
    }

    /** A tap on the tab's title in the indicator. */
    private static void tab(MyMessageAct messages, String title) {
        // Searches from the window's root for the first view whose text contains the title.
        View tab = withText(messages.findViewById(R.id.a1v).getRootView(), title);
        // The title text view may not be clickable itself, so the search climbs to the nearest
        // ancestor with a click listener.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(tab.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first TextView whose text contains the given string,
     * checking the view itself before its children; returns null when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Finds the fragment of the given class among the activity's fragments and returns its qp
     * list; throws AssertionError when no such fragment is attached.
     */
    private static RecyclerView list(MyMessageAct messages, Class<?> tab) {
        for (androidx.fragment.app.Fragment f : messages.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.qp);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    private static void backTo(MainAct main, Activity from) {
        // Delivers a cancelled result with no data, tagged with the finished screen's class, then
        // idles so main handles it.
        shadowOf(main).receiveResult(new Intent(main, from.getClass()), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int unreadNotices(String token) {
        try {
            // The unread count is the businessCount field inside the response's model object.
            return TestRun.call(token, "GET", "msg/v1/inner/sum", null).getAsJsonObject("model").get("businessCount").getAsInt();
        } catch (Exception e) {
            // Wrapping in AssertionError, which is unchecked, lets the waitUntil conditions call
            // this without handling a checked exception.
            throw new AssertionError(e);
        }
    }

    private static JsonArray history(String token, String other) throws Exception {
        // Lists the conversation between the token's user and the other user, looked up by the
        // other's user id; the messages are the model array.
        JsonObject result = TestRun.call(token, "GET", "msg/v1/inner/list?toUserId=" + TestRun.userId(other), null);
        return result.getAsJsonArray("model");
    }
}

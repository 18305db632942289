package com.ixbevan.stars.galreto.ui.main;

import static com.belldigi.android.TestRun.logIn;
import static com.belldigi.android.TestRun.waitForText;
import static org.junit.Assert.assertTrue;

import com.belldigi.android.R;
import com.belldigi.android.TestRun;
import com.ixbevan.stars.galreto.ui.login.OnBoardingAct;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import common.util.BindingAdapters;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric tests of where the launcher leads and what the home page shows for a seller and a
 * buyer.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() {
        TestRun.backend();
    }

    @Test
    public void loggedOutTheLauncherReachesOnboarding() throws Exception {
        OnBoardingAct onboarding = TestRun.launch();
        waitForText(onboarding, "Log In");
    }

    @Test
    public void loggedInTheHomePageShowsTheUsersAccountsOrdersEntriesAndWaybills() throws Exception {
        String seller = TestRun.register("seller@example.com", "secret1", "SHOP");
        String buyer = TestRun.register("buyer@example.com", "secret2", "GB");
        // Two orders between the pair, one shipped and one put in store.
        TestRun.shipOrder(seller, buyer, TestRun.order(seller, buyer));
        TestRun.inStore(seller, TestRun.order(seller, buyer));

        // a seller's home: accounts (with the front money received), orders, in-store entries on their way
        MainAct main = logIn("seller@example.com", "secret1");
        // The seller's 10075.00 and the buyer's 9925.00 lie 75.00 either side of 10000.00.
        waitForText(main, "10075.00");
        waitForText(main, "Awaiting deposit");
        waitForText(main, "In-store No. IS");
        // the settings and messages icons have no art of their own: a placeholder shape gives them a size to tap, a word says what they do
        assertTrue(main.findViewById(R.id.l3).getWidth() > 0 && main.findViewById(R.id.lj).getWidth() > 0);
        waitForText(main, "Settings");

        // a buyer's home: accounts, orders, waybills
        BindingAdapters.clearSession();
        main = logIn("buyer@example.com", "secret2");
        waitForText(main, "9925.00");
        waitForText(main, "Hamburg Germany");
    }
}

/*
 * Runs the three certification flows end to end under Robolectric against the TestRun backend: a
 * shop certifying as an organisation, a shop certifying as a legal person once its company is
 * certified, and a global buyer certifying with an identity document. Each test fills the forms
 * through their bindings, answers pickers and album requests by hand, checks the toasts shown for
 * missing input, and confirms through the backend API that the user is certified with the entered
 * data. pick, touch and giveResult do the work Robolectric leaves to the test: returning a picked
 * image, delivering a real touch, and carrying a finished screen's result back to the screen that
 * started it.
 */
package com.ixbevan.stars.galreto.ui.shop;

import static com.belldigi.android.TestRun.logIn;
import static com.belldigi.android.TestRun.next;
import static com.belldigi.android.TestRun.tap;
import static com.belldigi.android.TestRun.waitForText;
import static com.belldigi.android.TestRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belldigi.android.R;
import com.belldigi.android.TestRun;
import app.ui.binding.KycBankFormBinding;
import app.ui.binding.KycPersonalFormBinding;
import common.util.BindingAdapters;
import com.google.gson.JsonObject;
import com.ixbevan.stars.galreto.ui.buyer.GlobeBuyerAuthenticationAct;
import com.ixbevan.stars.galreto.ui.buyer.GlobeBuyerAuthenticationStep1Act;
import com.ixbevan.stars.galreto.ui.buyer.GlobeBuyerAuthenticationStep2Act;
import com.ixbevan.stars.galreto.ui.main.MainAct;
import com.sahooz.library.countrypicker.Country;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /**
     * Runs once before any test in the class, so each test can register and log in against the
     * same backend.
     */
    @BeforeClass
    public static void backend() {
        TestRun.backend();
    }

    @Test
    public void aShopCertifiesAsAnOrganisation() throws Exception {
        String token = TestRun.register("cert-org@example.com", "secret1", "SHOP");
        MainAct main = logIn("cert-org@example.com", "secret1");
        // The card is looked up by id only after the main screen has put it in place.
        waitUntil(() -> main.findViewById(R.id.i5) != null);

        // the cash card opens the shop's certification; not yet certified, Next leads to the company's licence
        CertificationStep0Act step0 = next(tap(main, R.id.i5), CertificationStep0Act.class);
        ShopCertificationStep1Act step1 = next(tap(step0, R.id.zo), ShopCertificationStep1Act.class);
        // Tapping Next opened the album for the licence; pick answers it with a small PNG.
        pick(tap(step1, R.id.zo), "licence.png");
        // Step 2 starts only after the licence upload finishes, so the test waits for the start
        // before taking the screen.
        waitUntil(() -> shadowOf(step1).peekNextStartedActivity() != null);

        // company details: a field left empty shows its message
        ShopCertificationStep2Act step2 = next(step1, ShopCertificationStep2Act.class);
        step2.binding.emailInput.setText("Acme Trading Co., Ltd.");
        step2.binding.phoneInput.setText("Acme Trading");
        step2.binding.companyNameInput.setText("");
        step2.binding.contactInput.setText("1 Harbour Road, Ningbo");
        step2.binding.addressInput.setText("Li Wei");
        tap(step2, R.id.zo);
        // With the licence field empty the tap shows the toast instead of starting step 3; the
        // second tap, with every field filled, starts it.
        assertEquals("Please enter the licence number", ShadowToast.getTextOfLatestToast());
        step2.binding.companyNameInput.setText("91330200MA2AXXXX1K");
        tap(step2, R.id.zo);
        waitUntil(() -> shadowOf(step2).peekNextStartedActivity() != null);

        // bank details, then the exporter's and the other documents
        ShopCertificationStep3Act step3 = next(step2, ShopCertificationStep3Act.class);
        step3.binding.fourthInput.setText("Bank of Ningbo");
        step3.binding.firstInput.setText("6222 0001 2345");
        ShopCertificationExporterAct exporter = next(tap(step3, R.id.ys), ShopCertificationExporterAct.class);
        // the empty photo tile takes a finger's tap
        pick(touch(exporter, R.id.jk), "customs.png");
        // Polls until the exporter screen has stored the uploaded customs certificate.
        waitUntil(() -> exporter.request.exporterCustomsCert != null);
        exporter.binding.numberEdit.setText("CR-3302");
        exporter.binding.nameEdit.setText("IC-7781");
        // The confirm tap finishes the exporter screen, and giveResult carries its result to
        // step3.
        giveResult(step3, tap(exporter, R.id.a1b));

        ShopCertificationOtherAct other = next(tap(step3, R.id.a03), ShopCertificationOtherAct.class);
        pick(tap(other, R.id.ju), "foreign-org.png");
        waitUntil(() -> other.request.otherForeignerOrgCert != null);
        pick(tap(other, R.id.jw), "trade-permit.png");
        // The second document goes into the selected-images list rather than a request field, so
        // the count is polled instead.
        waitUntil(() -> other.selectedImages.size() == 1);
        giveResult(step3, tap(other, R.id.a1b));

        // submitted: the status screen shows it under review, the backend's user is certified
        tap(step3, R.id.zo);
        // Submitting starts the status screen only after the backend accepts, hence the wait.
        waitUntil(() -> shadowOf(step3).peekNextStartedActivity() != null);
        CertificationStatusCheckAct status = next(step3, CertificationStatusCheckAct.class);
        waitForText(status, "Your shop certification is under review");
        // Reads back the backend's copy: the organisation flag and name come from base info, and
        // the bank fields from the KYC card.
        JsonObject user = TestRun.call(token, "GET", "user/v1/baseInfo", null).getAsJsonObject("model");
        assertTrue(user.get("orgKycAuth").getAsBoolean());
        assertEquals("Acme Trading Co., Ltd.", user.get("orgName").getAsString());
        JsonObject card = TestRun.call(token, "GET", "user/v1/kycCard", null).getAsJsonObject("model");
        assertEquals("Bank of Ningbo", card.get("bankName").getAsString());
        assertEquals("6222 0001 2345", card.get("bankCardNo").getAsString());
    }

    @Test
    public void aShopCertifiesAsALegalPerson() throws Exception {
        String token = TestRun.register("cert-legal@example.com", "secret1", "SHOP");
        // Certifies the company through the API first, so step 0's Next leads to the legal-person
        // form instead of the licence.
        TestRun.call(token, "POST", "user/v1/auth/shopOrgKyc", "{\"enterpriseName\":\"Harbour Tools Ltd.\",\"licenseNo\":\"LIC-I15-LEGAL\"}");
        MainAct main = logIn("cert-legal@example.com", "secret1");
        waitUntil(() -> main.findViewById(R.id.i5) != null);

        // the company is certified: Next leads to the legal person; the country from the picker
        CertificationStep0Act step0 = next(tap(main, R.id.i5), CertificationStep0Act.class);
        LegalPersonCertificationStep1Act step1 = next(tap(step0, R.id.zo), LegalPersonCertificationStep1Act.class);
        // The country picker is started for a result with request code 601; the test answers it
        // with a Country serialised to JSON under the "country" extra.
        ShadowActivity.IntentForResult picker = shadowOf(tap(step1, R.id.t0)).getNextStartedActivityForResult();
        assertEquals(601, picker.requestCode);
        Country china = new Country("China", "China", "China", "CN", 0);
        china.code = 86;
        shadowOf(step1).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("country", china.toJson()));
        waitForText(step1, "China");

        // the ID card's sample shows until its photo is uploaded
        assertNotNull(step1.binding.flagImage.getDrawable());
        // both sides of the ID card: without the back, its message
        shadowOf(step1).getNextStartedActivity();
        pick(tap(step1, R.id.a0z), "id-front.png");
        // Polls until the front image is stored in the KYC request, then checks that Next without
        // the back shows the toast.
        waitUntil(() -> !TextUtils.isEmpty(step1.kycRequest.getFrontImage()));
        tap(step1, R.id.zo);
        assertEquals("Please upload the back of the ID card", ShadowToast.getTextOfLatestToast());
        pick(tap(step1, R.id.a10), "id-back.png");
        waitUntil(() -> !TextUtils.isEmpty(step1.kycRequest.getBackImage()));

        // name, ID number and phone, submitted: under review, and the backend's user is certified
        LegalPersonCertificationStep2Act step2 = next(tap(step1, R.id.zo), LegalPersonCertificationStep2Act.class);
        ((TextView) step2.findViewById(R.id.gk)).setText("Li Wei");
        ((TextView) step2.findViewById(R.id.gj)).setText("330203198001011234");
        ((TextView) step2.findViewById(R.id.gx)).setText("13800138000");
        tap(step2, R.id.zo);
        waitUntil(() -> shadowOf(step2).peekNextStartedActivity() != null);
        CertificationStatusCheckAct status = next(step2, CertificationStatusCheckAct.class);
        waitForText(status, "Your shop certification is under review");
        // The backend marks the user KYC-certified after the legal-person submission.
        assertTrue(TestRun.call(token, "GET", "user/v1/baseInfo", null).getAsJsonObject("model").get("kycAuth").getAsBoolean());
    }

    @Test
    public void aBuyerCertifiesWithAnIdentityDocumentAndTheFormReadsItBack() throws Exception {
        String token = TestRun.register("cert-buyer@example.com", "secret1", "GB");
        MainAct main = logIn("cert-buyer@example.com", "secret1");
        waitUntil(() -> main.findViewById(R.id.i5) != null);

        // the cash card opens the global-buyer certification: personal, then the holder's details
        GlobeBuyerAuthenticationAct choice = next(tap(main, R.id.i5), GlobeBuyerAuthenticationAct.class);
        tap(choice, R.id.pu);
        GlobeBuyerAuthenticationStep1Act step1 = next(tap(choice, R.id.zo), GlobeBuyerAuthenticationStep1Act.class);
        // The step's binding is cast to the personal form layout so the test can fill its fields
        // directly.
        KycPersonalFormBinding form = (KycPersonalFormBinding) step1.binding;
        form.surnameEdit.setText("Schmidt");
        form.givenNameEdit.setText("Anna");
        ShadowActivity.IntentForResult picker = shadowOf(tap(step1, R.id.t5)).getNextStartedActivityForResult();
        assertEquals(601, picker.requestCode);
        Country germany = new Country("Germany", "Germany", "Germany", "DE", 0);
        germany.code = 49;
        shadowOf(step1).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("country", germany.toJson()));
        shadowOf(step1).getNextStartedActivity();
        waitForText(step1, "Germany");
        // The phone-code picker uses request code 600, apart from the country picker's 601, and
        // gets the same Germany value.
        ShadowActivity.IntentForResult phoneCode = shadowOf(tap(step1, R.id.a1f)).getNextStartedActivityForResult();
        assertEquals(600, phoneCode.requestCode);
        shadowOf(step1).receiveResult(phoneCode.intent, Activity.RESULT_OK, new Intent().putExtra("country", germany.toJson()));
        // Pops the plain-started entry of each picker, as in the legal-person test, so pick finds
        // the album next.
        shadowOf(step1).getNextStartedActivity();
        form.addressInput.setText("Hafenstrasse 12, Hamburg");
        form.idInput.setText("C01X00T47");
        form.nameInput.setText("15123456789");

        // the identity document's two sides: without them, the message
        tap(step1, R.id.zo);
        // Next with no document photo shows this toast and stays on step 1.
        assertEquals("Please upload the front of your ID", ShadowToast.getTextOfLatestToast());
        // Robolectric's package manager resolves no Intent unless one is registered, so an
        // activity is registered for OPEN_DOCUMENT on images, and the storage permission is
        // granted, before the document tiles are tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo documents = new ResolveInfo();
        documents.activityInfo = new ActivityInfo();
        documents.activityInfo.packageName = "com.android.documentsui";
        documents.activityInfo.name = "com.android.documentsui.picker.PickActivity";
        shadowOf(step1.getPackageManager()).addResolveInfoForIntent(
                new Intent("android.intent.action.OPEN_DOCUMENT").setType("image/*"), documents);
        pick(tap(step1, R.id.a2_), "passport-front.png");
        // Each side is picked and then polled until its photo field is no longer empty.
        waitUntil(() -> !step1.frontPhoto.isEmpty());
        pick(tap(step1, R.id.a2a), "passport-back.png");
        waitUntil(() -> !step1.backPhoto.isEmpty());

        // bank details, submitted: the status screen and the backend's user
        GlobeBuyerAuthenticationStep2Act step2 = next(tap(step1, R.id.zo), GlobeBuyerAuthenticationStep2Act.class);
        KycBankFormBinding bank = (KycBankFormBinding) step2.binding;
        bank.openBankNameEdit.setText("Hamburger Sparkasse");
        bank.openBankAccountEdit.setText("1234567890");
        bank.openBankOwnerEdit.setText("Anna Schmidt");
        bank.swiftCodeEdit.setText("HASPDEHHXXX");
        // Submits the bank form, then waits for the status screen to start.
        tap(step2, R.id.xt);
        waitUntil(() -> shadowOf(step2).peekNextStartedActivity() != null);
        CertificationStatusCheckAct status = next(step2, CertificationStatusCheckAct.class);
        waitForText(status, "Global buyer certification submitted");
        JsonObject user = TestRun.call(token, "GET", "user/v1/baseInfo", null).getAsJsonObject("model");
        assertTrue(user.get("kycAuth").getAsBoolean());
        assertEquals("Schmidt", user.get("surname").getAsString());
        JsonObject kyc = TestRun.call(token, "GET", "user/v1/auth/buyerKyc", null).getAsJsonObject("model");
        // The telephone zone comes from Germany's code 49 passed through the phone-code picker.
        assertEquals("49", kyc.getAsJsonObject("personalKyc").get("telZone").getAsString());

        // certified, the form opens again with what was saved
        choice = next(tap(main, R.id.i5), GlobeBuyerAuthenticationAct.class);
        tap(choice, R.id.pu);
        GlobeBuyerAuthenticationStep1Act again = next(tap(choice, R.id.zo), GlobeBuyerAuthenticationStep1Act.class);
        waitForText(again, "Hafenstrasse 12, Hamburg");
        KycPersonalFormBinding saved = (KycPersonalFormBinding) again.binding;
        assertEquals("Schmidt", saved.surnameEdit.getText().toString());
        assertEquals("C01X00T47", saved.idInput.getText().toString());
        assertEquals("Germany", saved.titleText.getText().toString());
        // The reopened form's photos must equal the ones uploaded in the first pass.
        assertEquals(step1.frontPhoto, again.frontPhoto);
        assertEquals(step1.backPhoto, again.backPhoto);
    }

    /** Answers the album the screen opened with a small PNG, as the picker returns a pick. */
    private static void pick(Activity activity, String name) throws Exception {
        // The screen must have started an album for a result; the message names the screen when it
        // did not.
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(activity.getClass().getSimpleName() + " opened no album", album);
        // Also pops the same Intent from the plain started list, so later checks of started
        // screens do not see the album.
        assertEquals(album.intent, shadowOf(activity).getNextStartedActivity());
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 4 x 4 RGB image is enough for a valid PNG file in the app's cache directory.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // The pick is returned as RESULT_OK with the file's URI as the data.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /** A finger's tap at the middle of the view, through the screen's touch handling. */
    private static Activity touch(Activity activity, int id) {
        TestRun.pause();
        View view = activity.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The point is the view's centre in window coordinates; a view at (100, 200) that is 300
        // by 100 px gets (250, 250).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN then UP at the same point, 50 ms apart, so the view's own touch handling sees a
        // tap; the idle after it runs the click it posts.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void giveResult(Activity to, Activity finished) {
        // Only a finished screen has a final result to hand back.
        assertTrue(finished.isFinishing());
        // Pops the next for-result start of the receiving screen, so it must be the start that
        // opened finished; results go back in the order the screens were opened.
        ShadowActivity.IntentForResult started = shadowOf(to).getNextStartedActivityForResult();
        shadowOf(to).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}

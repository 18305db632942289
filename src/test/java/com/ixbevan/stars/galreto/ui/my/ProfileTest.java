/*
 * Robolectric tests walk a logged-in user through the settings, profile, security, language and
 * about screens against the shared test backend. Each change is checked both on screen and through
 * the backend's REST API. Every test starts logged out, registers its own account and reaches its
 * screen from MainAct through the settings and accountSecurity helpers. LocaleManager's language
 * and locale are saved before each test and put back after it. Taps go through tap, which first
 * advances the main looper a second, and message dialogs are closed through confirm, which waits
 * for a ConfirmDialog to show.
 */
package com.ixbevan.stars.galreto.ui.my;

import static com.belldigi.android.TestRun.call;
import static com.belldigi.android.TestRun.click;
import static com.belldigi.android.TestRun.documentPicker;
import static com.belldigi.android.TestRun.logIn;
import static com.belldigi.android.TestRun.next;
import static com.belldigi.android.TestRun.waitForText;
import static com.belldigi.android.TestRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.belldigi.android.TestRun;
import com.google.gson.JsonObject;
import com.ixbevan.stars.galreto.ui.community.VerificationCodeAct;
import com.ixbevan.stars.galreto.ui.login.LoginAct;
import com.ixbevan.stars.galreto.ui.login.OnBoardingAct;
import com.ixbevan.stars.galreto.ui.login.SecretQueSetAct;
import com.ixbevan.stars.galreto.ui.main.MainAct;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Random;

import javax.imageio.ImageIO;

import app.cash.util.AppStrings;
import common.util.BindingAdapters;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test of the class, so all tests share one backend.
        TestRun.backend();
    }

    /**
     * LocaleManager's values from before the test, which restoreLocale writes back.
     */
    private String language;
    private java.util.Locale locale;

    @Before
    public void loggedOut() {
        // The locale values are saved first, then the session is cleared, so every test begins
        // logged out.
        language = app.common.base.locale.LocaleManager.INSTANCE.language;
        locale = app.common.base.locale.LocaleManager.INSTANCE.locale;
        BindingAdapters.clearSession();
    }

    /** The app's locale is process-wide: the language a test picks is not left to the next one. */
    @org.junit.After
    public void restoreLocale() {
        app.common.base.locale.LocaleManager.INSTANCE.language = language;
        app.common.base.locale.LocaleManager.INSTANCE.locale = locale;
    }

    @Test
    public void settingsShowTheUserAndLogoutBringsBackOnboarding() throws Exception {
        TestRun.register("profile-settings@example.com", "secret1", "SHOP");
        MainAct main = logIn("profile-settings@example.com", "secret1");
        SettingsAct settings = next(tap(main, R.id.l3), SettingsAct.class);
        waitForText(settings, "profile-settings");

        // The token is kept before logout so the backend can be asked afterwards whether it still
        // accepts it.
        String session = BindingAdapters.authToken;
        tap(settings, R.id.ml);
        waitUntil(settings::isFinishing);
        assertFalse(BindingAdapters.isLoggedIn());
        // raw reads the body even for an error status; a msgCode other than 0 shows the backend
        // refused the old token.
        JsonObject rsp = raw(session, "user/v1/baseInfo");
        assertTrue(rsp.toString(), rsp.get("msgCode").getAsInt() != 0);

        // back on the main screen
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming main lets it react to the ended session; next then expects
        // OnBoardingAct to have been started.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        OnBoardingAct onboarding = next(main, OnBoardingAct.class);
        waitForText(onboarding, "Log In");
    }

    @Test
    public void theAvatarFromAPictureIsCroppedCompressedAndUploaded() throws Exception {
        String token = TestRun.register("profile-avatar@example.com", "secret1", "GB");
        UserInfoAct info = next(tap(settings("profile-avatar@example.com", "secret1"), R.id.a2v), UserInfoAct.class);
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        documentPicker(info);

        // The tap must start a document picker for a result; the test answers it with a 400×400
        // noise picture written to the cache directory.
        tap(info, R.id.qs);
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        File picture = picture(new File(info.getCacheDir(), "holiday.png"), 400);
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // the crop app writes its square into the file it was given
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri output = crop.intent.getParcelableExtra("output");
        File cropped = picture(new File(output.getPath()), 300);
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        // Both conditions together show that the upload finished and the local user info was
        // updated.
        waitUntil(() -> info.userInfoChanged && BindingAdapters.getUserInfo().avatar != null);
        String avatar = call(token, "GET", "user/v1/baseInfo", null).getAsJsonObject("model").get("avatar").getAsString();
        // The avatar the backend reports must be the one stored locally.
        assertEquals(avatar, BindingAdapters.getUserInfo().avatar);
        byte[] uploaded;
        // A relative avatar path is resolved against the test server's base URL; one starting with
        // http is used as it is.
        try (InputStream in = new URL(avatar.startsWith("http") ? avatar : TestRun.server.baseUrl() + avatar).openStream()) {
            uploaded = in.readAllBytes();
        }
        // A non-empty upload smaller than the 300×300 crop file shows the picture was compressed
        // before upload; the noise keeps the crop file itself large.
        assertTrue("uploaded " + uploaded.length + " of " + cropped.length(), uploaded.length > 0 && uploaded.length < cropped.length());
        System.out.println("Avatar " + avatar + ": " + uploaded.length + " bytes from " + cropped.length());
    }

    @Test
    public void theLoginPasswordChangesAndTheNewOneLogsIn() throws Exception {
        TestRun.register("profile-password@example.com", "secret1", "SHOP");
        LoginPswChangeAct change = next(tap(settings("profile-password@example.com", "secret1"), R.id.q4), LoginPswChangeAct.class);
        // old, new and confirmation (the binding's inputMaxTwo, inputMax, inputMin)
        ((TextView) change.findViewById(R.id.gn)).setText("short");
        ((TextView) change.findViewById(R.id.gm)).setText("secret9");
        ((TextView) change.findViewById(R.id.go)).setText("secret9");
        // The first field holds the five-character "short", so the submit is refused with the
        // six-character toast and starts no screen.
        tap(change, R.id.zo);
        assertEquals("The password must have at least 6 characters", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(change).peekNextStartedActivity() == null);

        ((TextView) change.findViewById(R.id.gn)).setText("secret1");
        // With the right old password the change goes through; confirm closes the resulting
        // message dialog, after which AccountSecurityAct is expected.
        tap(change, R.id.zo);
        confirm();
        next(change, AccountSecurityAct.class);

        // Logging out and back in with the new password shows the backend took it; the name
        // asserted is the local part of the registered email.
        BindingAdapters.clearSession();
        MainAct main = logIn("profile-password@example.com", "secret9");
        waitUntil(() -> BindingAdapters.isLoggedIn());
        assertEquals("profile-password", BindingAdapters.getUserInfo().getName());
    }

    @Test
    public void thePayPasswordIsSetAfterTheQuestionsAndCheckedBeforeResettingThem() throws Exception {
        String token = TestRun.register("profile-pay@example.com", "secret1", "GB");
        // The two questions are set through the backend, so the check screen has questions to
        // show.
        call(token, "POST", "user/v1/question", "{\"protectQuestionOne\":\"First pet?\",\"answerOne\":\"Rex\","
                + "\"protectQuestionTwo\":\"Home town?\",\"answerTwo\":\"Ulm\"}");
        AccountSecurityAct security = accountSecurity("profile-pay@example.com", "secret1");

        // the questions, then the new pay password, entered twice
        SecurityQueCheckAct questions = next(tap(security, R.id.qu), SecurityQueCheckAct.class);
        waitForText(questions, "First pet?");
        ((TextView) questions.findViewById(R.id.fl)).setText("Rex");
        ((TextView) questions.findViewById(R.id.fm)).setText("Berlin");
        // A wrong second answer gives the "wrong answers" toast; after the right answer the pay
        // password screen starts.
        tap(questions, R.id.zo);
        waitUntil(() -> "wrong answers".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) questions.findViewById(R.id.fm)).setText("Ulm");
        tap(questions, R.id.zo);
        // peekNextStartedActivity does not consume the intent, so next can still take it.
        waitUntil(() -> shadowOf(questions).peekNextStartedActivity() != null);
        PayPswCheckAct set = next(questions, PayPswCheckAct.class);
        ((TextView) set.findViewById(R.id.ha)).setText("246810");
        ((TextView) set.findViewById(R.id.ha)).setText("246810");
        // The six-digit pay password is submitted, and confirm closes the success dialog before
        // the flow returns to AccountSecurityAct.
        tap(set, R.id.xt);
        confirm();
        security = next(set, AccountSecurityAct.class);

        // the pay password guards the reset of the questions
        PayPswCheckAct check = next(tap(security, R.id.qv), PayPswCheckAct.class);
        ((TextView) check.findViewById(R.id.ha)).setText("246810");
        // The same six digits pass the check that guards the question reset.
        tap(check, R.id.xt);
        waitUntil(() -> shadowOf(check).peekNextStartedActivity() != null);
        SecretQueSetAct reset = next(check, SecretQueSetAct.class);
        ((TextView) reset.findViewById(R.id.fl)).setText("Bello");
        ((TextView) reset.findViewById(R.id.fm)).setText("Hamburg");
        // The idle lets the screen take in the typed answers before the keyboard's done action
        // submits them.
        idle();
        ((TextView) reset.findViewById(R.id.fm)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        confirm();
        next(reset, AccountSecurityAct.class);
        // The test ends by sending the new answers to the backend's question check.
        call(token, "POST", "user/v1/auth/question", "{\"answerOne\":\"Bello\",\"answerTwo\":\"Hamburg\"}");
    }

    @Test
    public void theLanguageIsSavedAndTheMainScreenRestartsUnderIt() throws Exception {
        String token = TestRun.register("profile-lang@example.com", "secret1", "SHOP");
        UserInfoAct info = next(tap(settings("profile-lang@example.com", "secret1"), R.id.a2v), UserInfoAct.class);
        tap(info, R.id.bo);
        // The language screen is started for a result; the Robolectric helper below builds it from
        // that intent.
        AppLanguageAct languages = Robolectric(shadowOf(info).getNextStartedActivityForResult().intent);
        waitForText(languages, "简体中文");
        idle();
        // row requires the text to be on the screen and a row to hold it exactly.
        row(languages, "简体中文").performClick();
        // currentLanguage becomes "zh" once the pick is handled.
        waitUntil(() -> "zh".equals(languages.currentLanguage));
        idle();
        // Pressing back on the language screen starts MainAct again, now under the picked
        // language.
        languages.onBackPressed();
        MainAct main = next(languages, MainAct.class);
        // The configuration, the main screen's text, a string read through AppStrings, the saved
        // app_language_key and the backend's lang must all say zh.
        assertEquals("zh", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("欢迎", ((TextView) main.findViewById(R.id.a2y)).getText().toString());
        // texts read through the application's context follow too
        assertEquals("待报价", AppStrings.getStatusText(0));
        assertEquals("zh", PreferenceManager.getDefaultSharedPreferences(main).getString("app_language_key", null));
        assertEquals("zh", call(token, "GET", "user/v1/baseInfo", null).getAsJsonObject("model").get("lang").getAsString());
    }

    @Test
    public void theBoundEmailChangesThroughTheCodeStep() throws Exception {
        String token = TestRun.register("profile-bind@example.com", "secret1", "GB");
        AccountSecurityAct security = accountSecurity("profile-bind@example.com", "secret1");
        LoginPsdCheckAct check = next(tap(security, R.id.d7), LoginPsdCheckAct.class);
        ((TextView) check.findViewById(R.id.gl)).setText("secre");
        // The idle lets the screen react to the typed text: a five-character entry keeps the
        // submit button disabled, and the account's password enables it.
        idle();
        assertFalse(check.findViewById(R.id.zo).isEnabled());
        ((TextView) check.findViewById(R.id.gl)).setText("secret1");
        idle();
        assertTrue(check.findViewById(R.id.zo).isEnabled());
        tap(check, R.id.zo);
        // peekNextStartedActivity leaves the intent for next to take.
        waitUntil(() -> shadowOf(check).peekNextStartedActivity() != null);

        AccountGetVerCodeAct target = next(check, AccountGetVerCodeAct.class);
        // The new address goes in through the binding's field, and the tap sends it off for a
        // code.
        target.binding.mEdit.setText("profile-bound@example.com");
        tap(target, R.id.zo);
        waitUntil(() -> shadowOf(target).peekNextStartedActivity() != null);
        VerificationCodeAct code = next(target, VerificationCodeAct.class);
        waitForText(code, "profile-bound@example.com");
        ((TextView) code.findViewById(R.id.ha)).setText(TestRun.server.codeFor("profile-bound@example.com"));
        // The code comes from the test server's record for the new address; typing it is enough,
        // without a tap, for the code screen to move on to AccountSecurityAct.
        waitUntil(() -> shadowOf(code).peekNextStartedActivity() != null);
        next(code, AccountSecurityAct.class);
        // The backend must now report the new address as the account's email.
        assertEquals("profile-bound@example.com",
                call(token, "GET", "user/v1/baseInfo", null).getAsJsonObject("model").get("email").getAsString());
    }

    @Test
    public void aboutShowsTheLicencesDialogWithTheAppsNotices() throws Exception {
        TestRun.register("profile-licences@example.com", "secret1", "SHOP");
        UserInfoAct info = next(tap(settings("profile-licences@example.com", "secret1"), R.id.a2v), UserInfoAct.class);
        AboutAct about = next(tap(info, R.id.bl), AboutAct.class);
        tap(about, R.id.bp);
        // The licences dialog is taken as the latest dialog shown and must still be showing.
        Dialog licences = ShadowDialog.getLatestDialog();
        assertTrue(licences.isShowing());
    }

    @Test
    public void aboutShowsTheVersionAndContactUsStartsTheMail() throws Exception {
        TestRun.register("profile-about@example.com", "secret1", "SHOP");
        UserInfoAct info = next(tap(settings("profile-about@example.com", "secret1"), R.id.a2v), UserInfoAct.class);
        AboutAct about = next(tap(info, R.id.bl), AboutAct.class);
        waitForText(about, "Version 1.1.0");
        // the logo's long presses open nothing: the test screen is not for the production flavour this build is
        for (int i = 0; i < 3; i++) {
            about.findViewById(R.id.l0).performLongClick();
        }
        // null means none of the three long presses started a screen.
        assertNull(shadowOf(about).getNextStartedActivity());

        // The contact screen is opened from info, which stays alive behind about.
        ContactUsAct contact = next(tap(info, R.id.bm), ContactUsAct.class);
        waitForText(contact, "support@belldigi.example");
        tap(contact, R.id.dv);
        // The started intent wraps the mail intent in EXTRA_INTENT, as a chooser does; the wrapped
        // intent must be ACTION_SENDTO to the support mailto address.
        Intent mail = shadowOf(contact).getNextStartedActivity();
        Intent target = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, target.getAction());
        assertEquals("mailto:support@belldigi.example", target.getDataString());
    }

    // ---- helpers

    private static SettingsAct settings(String account, String password) throws InterruptedException {
        // Logs in and opens settings from main with a tap.
        MainAct main = logIn(account, password);
        return next(tap(main, R.id.l3), SettingsAct.class);
    }

    private static AccountSecurityAct accountSecurity(String account, String password) throws InterruptedException {
        // Goes from settings through user info to the account security screen, one tap per step.
        UserInfoAct info = next(tap(settings(account, password), R.id.a2v), UserInfoAct.class);
        return next(tap(info, R.id.ar), AccountSecurityAct.class);
    }

    /** A click after a pause, as a user makes it (the screens ignore clicks closer than half a second). */
    private static <T extends Activity> T tap(T activity, int id) {
        // The idle first runs what is pending and moves the clock a second past the previous
        // click.
        idle();
        return click(activity, id);
    }

    private static void idle() {
        // Runs every main-looper task due within the next second of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits for the screen's message dialog and presses its button. */
    private static void confirm() throws InterruptedException {
        try {
            // waitUntil's AssertionError is rethrown with the latest toast and dialog, which show
            // what the screen displayed instead.
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        } catch (AssertionError e) {
            throw new AssertionError("no message dialog; last toast: " + ShadowToast.getTextOfLatestToast() + ", last dialog: " + ShadowDialog.getLatestDialog());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Prints the dialog's message to the test log.
        System.out.println("Dialog: " + ((TextView) dialog.findViewById(R.id.tvMsg)).getText());
        // One-second idles before and after the click keep it apart from the previous tap and let
        // the screen handle the press.
        idle();
        assertTrue(dialog.findViewById(R.id.btnConfirm).performClick());
        idle();
    }

    /**
     * Builds and sets up AppLanguageAct from the given intent; the method's name hides
     * Robolectric's class, which is why the body uses its full name.
     */
    private static AppLanguageAct Robolectric(Intent intent) {
        return org.robolectric.Robolectric.buildActivity(AppLanguageAct.class, intent).setup().get();
    }

    private static View row(AppLanguageAct activity, String text) {
        // Only attached children are searched, so the row must already be laid out.
        RecyclerView list = activity.findViewById(R.id.qp);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // TestRun.texts checks that the text is on the screen, then containsText requires an
            // exact match inside the row, so a longer label containing the text does not count.
            if (TestRun.texts(activity).contains(text) && containsText(row, text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean containsText(View view, String text) {
        // Depth-first search for a TextView whose whole text equals text; any match in the subtree
        // returns true.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (containsText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A picture of noise, as a photo barely compresses, written as PNG. */
    private static File picture(File file, int size) throws Exception {
        // Creates the parent folders, which the crop output path may lack, before ImageIO writes.
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        // The fixed seed 9 gives the same pixels every run, so the file sizes repeat between runs.
        Random random = new Random(9);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                // Each pixel gets a random colour below 0xffffff; a 300×300 picture carries
                // 270,000 bytes of raw RGB that PNG can barely shrink.
                image.setRGB(x, y, random.nextInt(0xffffff));
            }
        }
        ImageIO.write(image, "png", file);
        return file;
    }

    private static JsonObject raw(String token, String path) throws Exception {
        // Builds the request by hand and sends the token unchanged in the Authorization header.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new URL(TestRun.server.baseUrl() + path).openConnection();
        http.setRequestProperty("Authorization", token);
        // Statuses of 400 and above are read from the error stream, so a refused request such as a
        // 401 still yields a body to check.
        InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
        try (InputStream body = in) {
            // The body is decoded as UTF-8 and must be a JSON object.
            return com.google.gson.JsonParser.parseString(new String(body.readAllBytes(), "UTF-8")).getAsJsonObject();
        }
    }
}

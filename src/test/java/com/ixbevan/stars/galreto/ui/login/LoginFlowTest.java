/*
 * Robolectric tests that drive the sign-up, log-in and forgot-password screens end to end against
 * a test backend, which is started once for the class. Each test launches the app and presses
 * views by id. It then uses the activity that the pressed screen started, as returned by next, and
 * enters text into it. Work done off the main thread is awaited with waitUntil or waitForText
 * before the test goes on. Verification codes come from TestRun.server, and accounts that must
 * already exist are created with TestRun.register.
 */
package com.ixbevan.stars.galreto.ui.login;

import static com.belldigi.android.TestRun.click;
import static com.belldigi.android.TestRun.next;
import static com.belldigi.android.TestRun.waitForText;
import static com.belldigi.android.TestRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.belldigi.android.TestRun;
import com.ixbevan.stars.galreto.ui.community.VerificationCodeAct;
import com.ixbevan.stars.galreto.ui.main.MainAct;
import com.ixbevan.stars.galreto.ui.my.AccountInfoAct;
import com.ixbevan.stars.galreto.ui.my.PswForgetAct;
import com.sahooz.library.countrypicker.PickActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import common.util.BindingAdapters;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    /**
     * Runs once before any test, so all three tests share one backend and must use different email
     * addresses to keep their accounts apart.
     */
    @BeforeClass
    public static void backend() {
        TestRun.backend();
    }

    @Test
    public void signUpByEmailWithCodePasswordQuestionsRoleAndNickname() throws Exception {
        OnBoardingAct onboarding = TestRun.launch();
        // The dialog shown by the launch has to be confirmed before the onboarding screen is
        // clicked.
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.btnConfirm).performClick();
        SignupAct signup = next(click(onboarding, R.id.a16), SignupAct.class);

        // by phone: the default country's dialling code shows; the country picker puts another, the code goes to that number
        assertEquals("+86", ((TextView) signup.findViewById(R.id.a1f)).getText().toString());
        click(signup, R.id.a1f);
        ShadowActivity.IntentForResult pickIntent = shadowOf(signup).getNextStartedActivityForResult();
        shadowOf(signup).getNextStartedActivity();
        // The picker is built from the very intent signup sent, so it gets the same extras it
        // would on a device.
        PickActivity picker = Robolectric.buildActivity(PickActivity.class, pickIntent.intent).setup().get();
        rowFor(picker, "DE").performClick();
        // Hands the picker's result code and intent back to signup, standing in for the system's
        // result delivery.
        shadowOf(signup).receiveResult(pickIntent.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("+49", ((TextView) signup.findViewById(R.id.a1f)).getText().toString());
        ((TextView) signup.findViewById(R.id.gx)).setText("15123456789");
        click(signup, R.id.zo);
        // The code request goes to the backend before the next screen opens, so the test polls
        // until a start is recorded.
        waitUntil(() -> shadowOf(signup).peekNextStartedActivity() != null);
        VerificationCodeAct phoneCode = next(signup, VerificationCodeAct.class);
        waitForText(phoneCode, "49 15123456789");
        // Closing the code screen leaves signup in front again for the email part.
        phoneCode.finish();

        // by e-mail: an empty address is refused, then the code, the password, the questions, role and nickname
        click(signup, R.id.x_);
        // A single space is treated as empty, so the toast below shows instead of a request.
        signup.binding.nameInput.setText(" ");
        click(signup, R.id.zo);
        assertEquals("Please enter your email", ShadowToast.getTextOfLatestToast());
        String email = "login-signup@example.com";
        signup.binding.nameInput.setText(email);
        click(signup, R.id.zo);
        waitUntil(() -> shadowOf(signup).peekNextStartedActivity() != null);
        VerificationCodeAct code = next(signup, VerificationCodeAct.class);
        waitForText(code, email);
        ((TextView) code.findViewById(R.id.ha)).setText(TestRun.server.codeFor(email));
        waitUntil(() -> shadowOf(code).peekNextStartedActivity() != null);

        LoginPasswordSetAct password = next(code, LoginPasswordSetAct.class);
        ((TextView) password.findViewById(R.id.gy)).setText("secret8");
        ((TextView) password.findViewById(R.id.g0)).setText("secret8");
        click(password, R.id.zo);
        waitUntil(() -> shadowOf(password).peekNextStartedActivity() != null);

        SecretQueSetAct questions = next(password, SecretQueSetAct.class);
        ((TextView) questions.findViewById(R.id.fl)).setText("Rex");
        ((TextView) questions.findViewById(R.id.fm)).setText("Berlin");
        click(questions, R.id.zo);
        waitUntil(() -> shadowOf(questions).peekNextStartedActivity() != null);

        AccountInfoAct info = next(questions, AccountInfoAct.class);
        info.findViewById(R.id.qk).performClick();
        ((app.ui.binding.UserInfoEditBinding) info.binding).nicknameEdit.setText("Signup Shop");
        ((app.ui.binding.UserInfoEditBinding) info.binding).regNameEdit.setText("Signup Trading Ltd");
        click(info, R.id.a0u);
        waitUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        MainAct main = next(info, MainAct.class);
        waitForText(main, "Signup Shop");
        // the two answers were stored with the new account
        TestRun.call(BindingAdapters.getUserInfo().getAuthToken(), "POST", "user/v1/auth/question",
                "{\"answerOne\":\"Rex\",\"answerTwo\":\"Berlin\"}");
    }

    @Test
    public void logInWrongPasswordEmptyAccountAndStaysLoggedInAcrossARestart() throws Exception {
        // The account exists on the backend before the UI runs, so only the log-in path is
        // exercised.
        TestRun.register("login-login@example.com", "secret8", "SHOP");
        LoginAct login = next(click(TestRun.launch(), R.id.zb), LoginAct.class);
        ((TextView) login.findViewById(R.id.gy)).setText("secret8");
        // With a password but no account filled in, the check fails locally and shows a toast.
        click(login, R.id.zc);
        assertEquals("Please enter your email or phone number", ShadowToast.getTextOfLatestToast());

        ((TextView) login.findViewById(R.id.fj)).setText("login-login@example.com");
        ((TextView) login.findViewById(R.id.gy)).setText("wrong88");
        click(login, R.id.zc);
        // The rejection comes back from the server, so the toast appears only after the request
        // finishes.
        waitUntil(() -> "wrong account or password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        ((TextView) login.findViewById(R.id.gy)).setText("secret8");
        click(login, R.id.zc);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        waitForText(next(login, MainAct.class), "login-login");

        // a restart: the process's memory is gone, the app starts again from its launcher with the saved user
        BindingAdapters.userInfo = null;
        BindingAdapters.authToken = null;
        RuntimeEnvironment.getApplication().onCreate();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper's clock 3 seconds ahead, so delayed tasks the splash posted run
        // and it can start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainAct main = next(splash, MainAct.class);
        waitForText(main, "login-login");
        // Reaching the main screen with no further start shows it did not send the user back to
        // log in.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordByEmailCodeNewPasswordThenLogIn() throws Exception {
        String email = "login-forgot@example.com";
        TestRun.register(email, "oldpass1", "SHOP");
        LoginAct login = next(click(TestRun.launch(), R.id.zb), LoginAct.class);
        PswForgetAct forget = next(click(login, R.id.yw), PswForgetAct.class);
        assertEquals("+86", forget.bindingPswForget.countText.getText().toString());
        click(forget, R.id.yg);
        forget.bindingPswForget.firstInput.setText(email);
        // Lets main-thread work posted after the text change run before the send button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(forget, R.id.zo);
        waitUntil(() -> shadowOf(forget).peekNextStartedActivity() != null);

        VerificationCodeAct code = next(forget, VerificationCodeAct.class);
        waitForText(code, email);
        ((TextView) code.findViewById(R.id.ha)).setText(TestRun.server.codeFor(email));
        waitUntil(() -> shadowOf(code).peekNextStartedActivity() != null);

        LoginPasswordSetAct password = next(code, LoginPasswordSetAct.class);
        ((TextView) password.findViewById(R.id.gy)).setText("newpass1");
        ((TextView) password.findViewById(R.id.g0)).setText("newpass1");
        click(password, R.id.zo);
        // A successful reset shows a dialog instead of starting a screen, so the test waits for
        // that dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Confirming the dialog is what leads from the password screen to a fresh LoginAct.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();

        LoginAct again = next(password, LoginAct.class);
        ((TextView) again.findViewById(R.id.fj)).setText(email);
        ((TextView) again.findViewById(R.id.gy)).setText("newpass1");
        click(again, R.id.zc);
        waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        waitForText(next(again, MainAct.class), "login-forgot");
    }

    /**
     * Finds the picker row for a country by typing it into the first child of the content root,
     * which acts as the filter. The row list is the second child.
     */
    private static android.view.View rowFor(Activity picker, String country) throws InterruptedException {
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) root.getChildAt(0)).setText(country);
        RecyclerView list = (RecyclerView) root.getChildAt(1);
        // Running queued main-thread work lets the filtered rows reach the adapter.
        shadowOf(Looper.getMainLooper()).idle();
        // If the list still has no row views, it is measured and laid out at 1080 by 1920 so the
        // RecyclerView creates them.
        if (list.getChildCount() == 0) {
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        // Gives back the first row, the top match. getChildAt gives null if nothing matched.
        return list.getChildAt(0);
    }
}

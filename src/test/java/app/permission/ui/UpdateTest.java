/*
 * Starts the app from its launcher against the shared test backend, with an update published
 * there, and checks what happens at login. An accepted update asks for storage permission,
 * downloads the package and hands it to the installer. Declining a forced update finishes the main
 * screen, and an older version brings no progress dialog. A separate test checks that the manifest
 * routes the boot-completed broadcast to the boot receiver. After each test the published update
 * is withdrawn, so the next test starts without one.
 */
package app.permission.ui;

import static com.belldigi.android.TestRun.logIn;
import static com.belldigi.android.TestRun.waitForText;
import static com.belldigi.android.TestRun.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.belldigi.android.R;
import com.belldigi.android.TestRun;
import com.ixbevan.stars.galreto.system.BootReceiver;
import com.ixbevan.stars.galreto.ui.main.MainAct;
import com.solnorio.android.permission.ShadowPermissionActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * These are the bytes the backend serves as the update package; the downloaded file is
     * compared against them.
     */
    private static final byte[] APK = "a new belldigi apk".getBytes();

    @BeforeClass
    public static void backend() {
        TestRun.backend();
    }

    @After
    public void withdraw() {
        TestRun.server.publish(null, 0, null, false, null);
    }

    private static Dialog dialogShowing(String text) throws InterruptedException {
        // Polls until the latest dialog is showing and its a2q text view holds the text, since the
        // dialog only appears after background calls return.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.a2q)).getText()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        // Runs the main looper a second ahead first so the app's fast-click guard lets the click
        // through. The idle() afterwards runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anUpdateAskedForAndAcceptedIsDownloadedAndHandedToTheInstaller() throws Exception {
        TestRun.register("update-update@example.com", "secret1", "GB");
        // Version 2.0.0 with number 200000, not forced; the no-update test uses 100000 as an older
        // build.
        TestRun.server.publish("2.0.0", 200000, "Faster freight booking", false, APK);
        MainAct main = logIn("update-update@example.com", "secret1");
        Dialog ask = dialogShowing("Faster freight booking");

        // without the storage permission, going on asks the system for it
        click(ask, R.id.ek);
        // Without the permission, the first tap starts the permission activity for
        // WRITE_EXTERNAL_STORAGE instead of downloading.
        Intent asked = shadowOf(main).getNextStartedActivity();
        assertEquals(ShadowPermissionActivity.class.getName(), asked.getComponent().getClassName());
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.getStringArrayExtra("permissions"));

        Application app = RuntimeEnvironment.getApplication();
        // With storage granted and package installs allowed, the second tap on the same button
        // starts the download.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        click(ask, R.id.ek);
        // A new dialog replaces the question; its m7 view becoming shown is the point at which its
        // ek button is clicked to install.
        waitUntil(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().findViewById(R.id.m7).isShown());
        click(ShadowDialog.getLatestDialog(), R.id.ek);

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri apk = install.getData();
        // The package reaches the installer through the update file provider that TestRun.launch
        // registers, with a content authority rather than a file path.
        assertEquals("com.belldigi.android.updatefileprovider", apk.getAuthority());
        // The file stored for the published update holds exactly the served bytes.
        assertArrayEquals(APK, Files.readAllBytes(new UpdateApkStore().getFile(UpdateManager.getInstance().updateInfo).toPath()));
    }

    @Test
    public void aForcedUpdateDeclinedClosesTheApp() throws Exception {
        TestRun.register("update-forced@example.com", "secret1", "GB");
        TestRun.server.publish("3.0.0", 300000, "Required security fix", true, APK);
        MainAct main = logIn("update-forced@example.com", "secret1");
        Dialog ask = dialogShowing("Required security fix");
        // A forced update labels its decline button "Exit", and tapping it finishes the main
        // screen.
        assertEquals("Exit", ((TextView) ask.findViewById(R.id.a2p)).getText().toString());
        click(ask, R.id.a2p);
        assertTrue(main.isFinishing());
    }

    @Test
    public void withNoNewerVersionNothingShows() throws Exception {
        TestRun.register("update-none@example.com", "secret1", "GB");
        TestRun.server.publish("1.0.0", 100000, "An older build", false, APK);
        MainAct main = logIn("update-none@example.com", "secret1");
        // Waiting for the home screen's USD text gives the update check time to run before
        // asserting that no progress dialog appeared.
        waitForText(main, "USD");
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateProgressDialog);
    }

    @Test
    public void bootCompletedReachesTheBootReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        // hasReceiverForIntent checks the manifest registration; the receiver is then run
        // directly, and the test passes as long as onReceive throws nothing.
        assertTrue(shadowOf(app).hasReceiverForIntent(boot));
        new BootReceiver().onReceive(app, boot);
    }
}

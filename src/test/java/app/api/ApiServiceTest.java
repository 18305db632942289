/*
 * Drives the app's own Retrofit service against a backend server that this class starts on a free
 * port and stops at the end. The test walks one account from start to finish: it sends an e-mail
 * code, verifies it to get a registration token, registers, checks that a wrong password is
 * refused, logs in, and then reads the user's info. The backend's address is handed over as a
 * system property before any test runs.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belldigi.backend.BackendServer;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.LoginReq;
import com.lornelio.malt.api.model.LoginRsp;
import com.lornelio.malt.api.model.RegInfoReq;
import com.lornelio.malt.api.model.UserInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import common.util.BindingAdapters;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        // Port 0 lets the server pick any free port, and baseUrl() then reports where it listens.
        server = BackendServer.start(0);
        System.setProperty("belldigi.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void registersLogsInAndReadsBaseInfoThroughTheAppsRetrofit() {
        ApiService api = BindingAdapters.retrofit.create(ApiService.class);
        Map<String, String> req = new HashMap<>();
        req.put("email", "buyer@example.com");
        req.put("type", "1");
        assertTrue(api.sendEmailCode(req).blockingFirst().isSuccess());
        // The server keeps the code it issued, so the test reads it back instead of from an inbox.
        // Reusing the same map adds the code beside the e-mail and type already in it.
        req.put("code", server.codeFor("buyer@example.com"));
        String token = api.verifyEmailCode(req).blockingFirst().data.token;
        assertTrue(api.register(new RegInfoReq("secret1", "secret1", token)).blockingFirst().isSuccess());

        assertFalse(api.login(new LoginReq("buyer@example.com", "wrong99")).blockingFirst().isSuccess());
        LoginRsp login = api.login(new LoginReq("buyer@example.com", "secret1")).blockingFirst();
        assertTrue(login.isSuccess());
        // getUserInfo takes no token argument, so the login token is stored on the shared user
        // info before it is called.
        BindingAdapters.userInfo.setAuthToken(login.data.getAuthToken());

        CommonResult<UserInfo> info = api.getUserInfo().blockingFirst();
        assertTrue(info.isSuccess());
        assertEquals("buyer@example.com", info.model.email);
    }
}

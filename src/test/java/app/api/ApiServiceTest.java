package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belldigi.backend.BackendServer;
import com.lornelio.malt.api.model.LoginReq;
import com.lornelio.malt.api.model.LoginRsp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import common.util.BindingAdapters;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("belldigi.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static String http(String method, String path, String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        conn.setRequestMethod(method);
        if (body != null) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = conn.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void loginGoesThroughTheAppsRetrofitToTheBackend() throws Exception {
        String email = "buyer@example.com";
        http("GET", "msg/v1/code/email?email=" + email + "&type=1", null);
        String verify = http("GET", "msg/v1/code/emailVerify?email=" + email + "&type=1&code=" + server.codeFor(email), null);
        String token = verify.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        http("POST", "user/v1/register", "{\"token\":\"" + token + "\",\"password\":\"secret1\",\"confirmPassword\":\"secret1\"}");

        ApiService api = BindingAdapters.retrofit.create(ApiService.class);
        LoginRsp ok = api.login(new LoginReq(email, "secret1")).blockingFirst();
        assertTrue(ok.isSuccess());
        assertFalse(ok.data.getAuthToken().isEmpty());
        LoginRsp refused = api.login(new LoginReq(email, "wrong99")).blockingFirst();
        assertFalse(refused.isSuccess());
        assertEquals(email, api.login(new LoginReq(email, "secret1")).blockingFirst().data.email);
    }
}

/*
 * Exercises the test backend server on its own over plain HTTP. One helper sends a request with an
 * optional Authorization token and JSON body and parses the JSON reply. Another registers and logs
 * in one e-mail account through the code, verify, register and login endpoints. The tests check
 * that the login token reads the account's info, that a wrong password and an unknown token are
 * refused, and that created goods appear in the seller's list.
 */
package com.belldigi.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

public class BackendServerTest {

    private BackendServer server;

    @Before
    public void setUp() {
        // A new server is started for each test rather than once per class, so accounts and goods
        // from one test are not on the server the next test uses.
        server = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The path is appended directly to baseUrl(), so it is written without a leading slash. Output
     * is enabled only when there is a body. The reply is read with getInputStream, which throws on
     * HTTP error statuses, so refusals are only seen here as a msgCode inside a normal reply.
     */
    private JsonObject call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        conn.setRequestMethod(method);
        if (token != null) {
            conn.setRequestProperty("Authorization", token);
        }
        if (body != null) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = conn.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private String registerAndLogin() throws Exception {
        call("GET", "msg/v1/code/email?email=ann@example.com&type=1", null, null);
        // The server keeps the code it issued for the address, so the test reads it instead of a
        // mailbox.
        String code = server.codeFor("ann@example.com");
        JsonObject verified = call("GET", "msg/v1/code/emailVerify?email=ann@example.com&type=1&code=" + code, null, null);
        // Registration takes this verification token in place of the e-mail address.
        String verifyToken = verified.getAsJsonObject("data").get("token").getAsString();
        JsonObject reg = call("POST", "user/v1/register", null,
                "{\"token\":\"" + verifyToken + "\",\"password\":\"secret1\",\"confirmPassword\":\"secret1\"}");
        assertEquals(0, reg.get("msgCode").getAsInt());
        JsonObject login = call("POST", "user/v1/login", null, "{\"account\":\"ann@example.com\",\"password\":\"secret1\",\"loginType\":\"1\"}");
        assertEquals(0, login.get("msgCode").getAsInt());
        return login.getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void registerThenLoginGivesToken() throws Exception {
        String token = registerAndLogin();
        assertNotNull(token);
        JsonObject info = call("GET", "user/v1/baseInfo", token, null);
        assertEquals("ann@example.com", info.getAsJsonObject("model").get("email").getAsString());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        registerAndLogin();
        JsonObject login = call("POST", "user/v1/login", null, "{\"account\":\"ann@example.com\",\"password\":\"wrong99\"}");
        assertNotEquals(0, login.get("msgCode").getAsInt());
        // An unknown token is answered with msgCode 401 in the JSON body, not as a failed request.
        assertEquals(401, call("GET", "user/v1/baseInfo", "not-a-token", null).get("msgCode").getAsInt());
    }

    @Test
    public void createdGoodsShowInTheList() throws Exception {
        String token = registerAndLogin();
        JsonObject saved = call("POST", "order/v1/item", token, "{\"itemName\":\"Cotton shirt\",\"itemModel\":\"CS-1\",\"num\":5,\"unitPrice\":3.5}");
        assertEquals(0, saved.get("msgCode").getAsInt());
        // The list is wrapped as model.data; with a single item created, entry 0 is the one just
        // saved.
        JsonObject list = call("GET", "order/v1/item/selfItems?page=1&size=20", token, null);
        JsonObject first = list.getAsJsonObject("model").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Cotton shirt", first.get("itemName").getAsString());
    }
}

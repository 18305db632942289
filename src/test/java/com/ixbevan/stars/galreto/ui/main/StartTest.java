package com.ixbevan.stars.galreto.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixbevan.stars.galreto.ui.login.OnBoardingAct;
import com.ixbevan.stars.galreto.ui.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.ApiService;
import com.belldigi.backend.BackendServer;
import com.lornelio.malt.api.model.LoginReq;
import com.lornelio.malt.api.model.RegInfoReq;
import common.util.BindingAdapters;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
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

    private static void texts(View view, ArrayList<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void loggedInTheHomePageShowsTheUsersAccounts() throws Exception {
        ApiService api = BindingAdapters.retrofit.create(ApiService.class);
        Map<String, String> req = new HashMap<>();
        req.put("email", "seller@example.com");
        req.put("type", "1");
        api.sendEmailCode(req).blockingFirst();
        req.put("code", server.codeFor("seller@example.com"));
        String token = api.verifyEmailCode(req).blockingFirst().data.token;
        api.register(new RegInfoReq("secret1", "secret1", token)).blockingFirst();
        BindingAdapters.userInfo.setAuthToken(api.login(new LoginReq("seller@example.com", "secret1")).blockingFirst().data.getAuthToken());

        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        ArrayList<String> shown = new ArrayList<>();
        for (int i = 0; i < 50 && !String.join(" ", shown).contains("USD"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            texts(main.getWindow().getDecorView(), shown);
        }
        assertTrue(String.join(" | ", shown), String.join(" ", shown).contains("USD"));
        System.out.println("Reached " + main.getClass().getSimpleName() + ": " + String.join(" | ", shown));
    }
    @Test
    public void loggedOutTheLauncherReachesOnboarding() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), toMain.getComponent().getClassName());

        MainAct main = Robolectric.buildActivity(MainAct.class, toMain).setup().get();
        Intent toOnboarding = shadowOf(main).getNextStartedActivity();
        assertEquals(OnBoardingAct.class.getName(), toOnboarding.getComponent().getClassName());
        OnBoardingAct onboarding = Robolectric.buildActivity(OnBoardingAct.class, toOnboarding).setup().get();
        ArrayList<String> shown = new ArrayList<>();
        texts(onboarding.getWindow().getDecorView(), shown);
        System.out.println("Reached " + onboarding.getClass().getSimpleName() + ": " + String.join(" | ", shown));
    }
}

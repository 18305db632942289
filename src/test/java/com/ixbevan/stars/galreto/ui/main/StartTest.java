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

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void loggedOutTheLauncherReachesOnboarding() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), toMain.getComponent().getClassName());

        MainAct main = Robolectric.buildActivity(MainAct.class, toMain).setup().get();
        Intent toOnboarding = shadowOf(main).getNextStartedActivity();
        assertEquals(OnBoardingAct.class.getName(), toOnboarding.getComponent().getClassName());
        Robolectric.buildActivity(OnBoardingAct.class, toOnboarding).setup();
    }
}
